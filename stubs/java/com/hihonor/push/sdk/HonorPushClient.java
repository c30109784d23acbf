// Push SDK stand-in (see README): plain, with the members the app calls.
package com.hihonor.push.sdk;

import android.content.Context;
import android.util.Log;

/** Starts Honor Push; the token then reaches the app's HonorMessageService. */
public class HonorPushClient {
    private static final HonorPushClient instance = new HonorPushClient();

    public static HonorPushClient getInstance() {
        return instance;
    }

    public void init(Context context, boolean autoInit) {
        Log.i("HonorPushClient", "init " + autoInit + " for " + context.getPackageName());
    }
}
