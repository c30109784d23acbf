// Push SDK stand-in (see README): plain, with the members the app calls.
package com.vivo.push;

import android.content.Context;
import android.util.Log;

/** Starts vivo Push; the registration id then reaches the app's OpenClientPushMessageReceiver. */
public class PushClient {
    private final Context context;

    private PushClient(Context context) {
        this.context = context;
    }

    public static PushClient getInstance(Context context) {
        return new PushClient(context);
    }

    public void initialize() {
        Log.i("PushClient", "initialize " + context.getPackageName());
    }
}
