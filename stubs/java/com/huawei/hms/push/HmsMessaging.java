// Push SDK stand-in (see README): plain, with the members the app calls.
package com.huawei.hms.push;

import android.content.Context;
import android.util.Log;

/** Turning auto-init on starts HMS's registration; the token then reaches the app's HmsMessageService. */
public class HmsMessaging {
    private final Context context;

    private HmsMessaging(Context context) {
        this.context = context;
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging(context);
    }

    public void setAutoInitEnabled(boolean enabled) {
        Log.i("HmsMessaging", "setAutoInitEnabled " + enabled + " for " + context.getPackageName());
    }
}
