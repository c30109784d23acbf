// Push SDK stand-in (see README): plain, with the members the app calls.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

/** Starts JPush; the registration id then reaches the app's JPushMessageReceiver. */
public class JPushInterface {
    public static void setDebugMode(boolean debug) {
        Log.i("JPushInterface", "setDebugMode " + debug);
    }

    /**
     * Only logs; JPush's init starts its service.
     */
    public static void init(Context context) {
        Log.i("JPushInterface", "init " + context.getPackageName());
    }
}
