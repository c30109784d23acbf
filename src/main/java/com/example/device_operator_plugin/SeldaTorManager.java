/*
 * Holds one shared registry of SeldaTor operators keyed by increasing Long ids. getInstance
 * creates the single instance under a lock the first time it is called. Callers add an operator to
 * get its id, look it up or remove it by id, or search for the id of a given operator.
 */
package com.example.device_operator_plugin;

import seldator.SeldaTor;

import java.util.HashMap;
import java.util.Map;

public class SeldaTorManager {

    private static SeldaTorManager mSeldaTorManager;
    private static final byte[] getInstanceLock = new byte[0];
    /**
     * Ids start at 0, not 1 as in DrameZoManager. They only ever increase, so an
     * id freed by removeOperator is never handed out again.
     */
    private Long operatorId = 0L;
    private Map<Long, SeldaTor> seldaTorMap = new HashMap<>();

    public static SeldaTorManager getInstance() {
        synchronized (getInstanceLock) {
            if (mSeldaTorManager == null) {
                mSeldaTorManager = new SeldaTorManager();
            }
            return mSeldaTorManager;
        }
    }

    /**
     * Returns the id before incrementing it, so the first operator gets 0 and the next gets 1.
     */
    public Long addOperator(SeldaTor operator) {
        long opId = this.operatorId;
        seldaTorMap.put(opId, operator);
        operatorId++;
        return opId;
    }

    public void removeOperator(long operatorId) {
        // Removing an id that is absent or already removed has no effect.
        seldaTorMap.remove(operatorId);
    }

    public SeldaTor getOperatorWithOperatorId(long operatorId) {
        return seldaTorMap.get(operatorId);
    }

    /**
     * Scans every entry with equals, so the cost grows with the size of the map. If the same
     * operator was added twice, which of its ids comes back depends on HashMap iteration order.
     * Returns null when nothing matches.
     */
    public Long getOperatorIdWithOperator(SeldaTor operator) {
        for (Map.Entry<Long, SeldaTor> entry : seldaTorMap.entrySet()) {
            if (entry.getValue().equals(operator)) {
                return entry.getKey();
            }
        }
        return null;
    }
}
