/*
 * Process-wide single instance that forwards integer error codes to one registered RMListener.
 * getInstance creates the instance lazily under a lock. setListener replaces any earlier listener.
 * notifyRmError calls that listener on the caller's thread, or only logs when none is set.
 */
package galrario.rm;

import android.util.Log;

public class RMManager {
    private static RMManager RmManager;
    private static final byte[] getInstanceLock = new byte[0];
    private RMListener listener;
    public static RMManager getInstance() {
        synchronized (getInstanceLock) {
            if (RmManager == null) {
                RmManager = new RMManager();
            }
            return RmManager;
        }
    }
    public RMListener getListener() {
        return listener;
    }

    public void notifyRmError(int errorCode){
        if(listener != null){
            Log.e("rm-error","notifyRmError success");
            listener.notifyRmError(errorCode);
        } else {
            Log.e("rm-error","notifyRmError error , listener is null");
        }
    }

    public void setListener(RMListener listener) {
        Log.e("rm-error"," setListener");
        this.listener = listener;
    }
}
