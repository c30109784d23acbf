/*
 * Serves as a brief entry screen for a notification tap. It reads the alarm text from its launch
 * intent, brings the app's launcher screen forward through the shared PushExecutor, sends or holds
 * that text for Flutter, and closes at once.
 */
package com.example.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.example.pigeon.PushExecutor;

/**
 * Opened from an FCM notification: brings the app forward and hands the notification's alarm info
 * to Flutter, then closes.
 */
public class FCMPushActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String advancedalarminfo = getIntent().getStringExtra("advancedalarminfo");
        Log.i("PushExecutor", "push print, FCMPushActivity, advancedalarminfo = " + advancedalarminfo);
        PushExecutor.getInstance().openActivity(this);
        // A missing extra reads as null and is sent as "" instead, so the text that is held or
        // sent is never null.
        PushExecutor.getInstance().replyDidReceive(advancedalarminfo == null ? "" : advancedalarminfo);
        finish();
    }
}
