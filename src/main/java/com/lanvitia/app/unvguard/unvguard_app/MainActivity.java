/*
 * Hosts the Flutter UI and wires the three native API implementations onto the engine's messenger
 * when the engine is configured. Its pause and resume callbacks keep a static background flag that
 * the launch call reads. They also hand the current window to the lock-screen flag logic. Intents
 * that arrive at creation or as new intents are forwarded to Dart as an alarm event whenever they
 * carry extras.
 */
package com.lanvitia.app.unvguard.unvguard_app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

public class MainActivity extends FlutterActivity {
    private FlutterCallNativeCommonNativeImplement apiImpl;
    private PermissionCheckApiImplement permissionApiImpl;
    private MediaWatermarkApiImpl watermarkApiImpl;
    /**
     * Static so that FlutterCallNativeCommonNativeImplement can read it without an activity
     * reference. It starts false and flips on each onPause and onResume.
     */
    private static boolean isInBackground = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the engine is not available yet, handlePushMessage only logs, and the intent's extras
        // are not kept for later.
        handlePushMessage(getIntent());
        FlutterCallNativeCommonNativeImplement.setCurrentWindow(this.getWindow());
    }

    @Override
    protected void onPause() {
        super.onPause();
        isInBackground = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isInBackground = false;
        // Re-setting the window on every resume keeps the static reference pointing at this
        // activity's current window.
        FlutterCallNativeCommonNativeImplement.setCurrentWindow(this.getWindow());
    }

    public static boolean isAppInBackground() {
        return isInBackground;
    }

    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        // The application context is passed, so the implementations hold no reference to this
        // activity.
        setupChannels(flutterEngine.getDartExecutor().getBinaryMessenger(), this.getApplicationContext());
    }

    private void setupChannels(@NonNull BinaryMessenger messenger, @NonNull Context context) {
        // Setup FlutterCallNativeCommonApi
        this.apiImpl = new FlutterCallNativeCommonNativeImplement(context);
        FlutterCallNativeCommonNative.FlutterCallNativeCommonApi.setup(messenger, this.apiImpl);
        
        // Setup PermissionCheckApi
        this.permissionApiImpl = new PermissionCheckApiImplement(context);
        FlutterCallNativeCommonNative.PermissionCheckApi.setup(messenger, this.permissionApiImpl);
        
        // Setup MediaWatermarkApi
        this.watermarkApiImpl = new MediaWatermarkApiImpl(context);
        FlutterCallNativeCommonNative.MediaWatermarkApi.setup(messenger, this.watermarkApiImpl);
    }

    @Override
    protected void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        handlePushMessage(intent);
    }

    /**
     * Only the presence of extras matters; their contents are never read, and every such intent
     * sends the same "alarm" argument.
     */
    private void handlePushMessage(@NonNull Intent intent) {
        Bundle extras = intent.getExtras();
        FlutterEngine flutterEngine = this.getFlutterEngine();
        if (flutterEngine != null) {
            BinaryMessenger messenger = flutterEngine.getDartExecutor().getBinaryMessenger();
            // A new MethodChannel is created on each call; the channel name must match the one the
            // Dart side listens on.
            MethodChannel channel = new MethodChannel(messenger, "channel_push");
            if (extras != null) {
                // Send a generic alarm event
                channel.invokeMethod("sendAlarmEvent", "alarm");
            }
        } else {
            // FlutterEngine is not initialized yet
            Log.i("", "FlutterEngine is not initialized yet.");
        }
    }
}
