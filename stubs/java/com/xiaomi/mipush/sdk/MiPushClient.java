// Push SDK stand-in (see README): plain, with the members the app calls.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.util.Log;

/** Starts Xiaomi Push's registration; its result then reaches the app's PushMessageReceiver. */
public class MiPushClient {
    public static void registerPush(Context context, String appId, String appKey) {
        Log.i("MiPushClient", "registerPush " + appId + " for " + context.getPackageName());
    }
}
