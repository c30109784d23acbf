/*
 * Keeps one shared registry that maps numeric ids to DrameZo objects. getInstance creates the
 * single instance under a lock the first time it is called. addDrameZo stores an object under the
 * next id, and getOperatorWithOperatorId returns it by that id.
 */
package com.example.device_operation_strategy_plugin;

import dramezo.DrameZo;

import java.util.HashMap;
import java.util.Map;

public class DrameZoManager {
    private static DrameZoManager mDrameZoManager;
    private static final byte[] getInstanceLock = new byte[0];

    public static DrameZoManager getInstance() {
        synchronized (getInstanceLock) {
            if (mDrameZoManager == null) {
                mDrameZoManager = new DrameZoManager();
            }
            return mDrameZoManager;
        }
    }

    private final Map<Long, DrameZo> strategyMap = new HashMap<>();
    /**
     * The first id handed out is 1, then 2, 3 and so on. No method removes an entry, so a returned
     * id keeps resolving to the same object.
     */
    private long nextStrategyId = 1;

    public long addDrameZo(DrameZo drameZo) {
        long strategyId = nextStrategyId;
        strategyMap.put(strategyId, drameZo);
        nextStrategyId++;
        return strategyId;
    }

    public DrameZo getOperatorWithOperatorId(long id) {
        // An id that was never returned by addDrameZo gives null.
        return strategyMap.get(id);
    }
}
