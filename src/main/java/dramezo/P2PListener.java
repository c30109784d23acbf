/*
 * Callbacks for a connection's result and for its later loss.
 */
package dramezo;

import dramezo.bean.DeviceConnectResult;

public interface P2PListener {
    void onConnectResult(DeviceConnectResult result);

    void onConnectLost(DeviceConnectResult result);
}
