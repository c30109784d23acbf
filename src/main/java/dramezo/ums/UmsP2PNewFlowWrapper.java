/*
 * Java side of a native connection library: it loads the JNI plugin and declares native calls to
 * initialize the client, create and delete connections and read a connect result. Its protected
 * hooks turn connect success, loss or failure into P2PListener calls.
 */
package dramezo.ums;

import android.util.Log;

import dramezo.P2PListener;
import dramezo.bean.DeviceConnectResult;

public class UmsP2PNewFlowWrapper {
    private final static String TAG = "UmsP2PNewFlowWrapper";

    static {
        // Runs when the class is first initialized; if the library cannot be loaded,
        // UnsatisfiedLinkError is thrown and no native method can be used.
        System.loadLibrary("drameZo_JNI_plugin");
    }

    /**
     * While null, the hooks below only log.
     */
    protected P2PListener mP2PListener;

    public void setP2PListener(P2PListener p2PListener) {
        this.mP2PListener = p2PListener;
    }

    protected void onP2PConnectSuccess() {
        Log.d(TAG, "onP2PConnectSuccess");
        if (mP2PListener != null) {
            // Success reads the result through the native getConnectResult, and a null result is
            // dropped without notifying the listener.
            DeviceConnectResult deviceConnectResult = getConnectResult();
            if (deviceConnectResult != null) {
                mP2PListener.onConnectResult(deviceConnectResult);
            }
        }
    }

    protected void onP2PConnectLost() {
        Log.d(TAG, "onP2PConnectLost");
        if (mP2PListener != null) {
            // Loss passes null, so listeners get no result here.
            mP2PListener.onConnectLost(null);
        }
    }

    protected void onP2PConnectFailed(int error) {
        Log.e(TAG, "onP2PConnectFailed: " + error);
        if (mP2PListener != null) {
            DeviceConnectResult result = new DeviceConnectResult();
            // Failure reaches the listener through onConnectResult as a result whose RTSP port is
            // -1, and the error code is only logged.
            result.setRtspPort(-1);
            mP2PListener.onConnectResult(result);
        }
    }


    // 新流程 nat管理库
    public native int clientInit();

    public native void clientDestroy();

    public native DeviceConnectResult getConnectResult();

    public native long createConnection(String p2pToken, String deviceSerial, String stunKey, String stunServer, String p2pVersion, int connectMode, int tcpCount);

    public native void deleteConnection(long connectionId);
}
