/*
 * Keeps one process-wide registry that hands out numeric ids for GalraRio objects and finds them
 * again by id. getInstance creates the registry lazily under a lock, addGalraRio stores an object
 * under the next id, and getGalraRioWithStrategyId reads it back.
 */
package galrario;

import java.util.HashMap;
import java.util.Map;

public class GalraRioManager {

    private final static byte[] getInstanceLock = new byte[0];

    private static GalraRioManager galraRioManager;

    public static GalraRioManager getInstance() {
        // Every call takes the lock, not just the first, so two threads racing on the first call
        // still see a single instance.
        synchronized (getInstanceLock) {
            if (galraRioManager == null) {
                galraRioManager = new GalraRioManager();
            }
            return galraRioManager;
        }

    }

    private long nextStrategyId = 1;

    private final Map<Long, GalraRio> strategyMap = new HashMap<>();

    /**
     * Ids start at 1 and rise by one per call, so the first three additions get 1, 2 and 3. Adding
     * the same object twice gives it two ids, and the class offers no removal.
     */
    public long addGalraRio(GalraRio galraRio) {
        long resultId = nextStrategyId;
        strategyMap.put(resultId, galraRio);
        nextStrategyId++;
        return resultId;
    }

    public GalraRio getGalraRioWithStrategyId(long strategyId){
        // Returns null for an id that was never handed out, such as 0.
        return strategyMap.get(strategyId);
    }
}
