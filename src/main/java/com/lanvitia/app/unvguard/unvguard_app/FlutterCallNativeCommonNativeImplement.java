/*
 * Serves the two window and launch calls from Dart. startActivity brings MainActivity back to the
 * front only while MainActivity reports itself in the background. setShowWhenLocked changes
 * lock-screen flags on a window that MainActivity stores in a static field, so it fails until that
 * window has been supplied.
 */
package com.lanvitia.app.unvguard.unvguard_app;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.Window;

import androidx.annotation.NonNull;

public class FlutterCallNativeCommonNativeImplement implements FlutterCallNativeCommonNative.FlutterCallNativeCommonApi {

    private final Context context;
    /**
     * The window is static and shared by all instances. MainActivity sets it in onCreate and again
     * in onResume; it stays null until then.
     */
    private static Window currentWindow = null;

    public FlutterCallNativeCommonNativeImplement(Context context) {
        this.context = context;
    }

    public static void setCurrentWindow(Window window) {
        currentWindow = window;
    }

    @Override
    public void startActivity(@NonNull String activityName, @NonNull FlutterCallNativeCommonNative.Result<Void> result) {
        // "MainActivity" is the only recognised name; any other string ends in an error reply.
        switch (activityName) {
            case "MainActivity":
                // When the app is in the foreground, nothing is launched, yet the call still
                // reports success.
                if (MainActivity.isAppInBackground()) {
                    Log.i("startActivity", "start wake up app");
                    Intent intent = new Intent(context, MainActivity.class);
                    // NEW_TASK lets an activity start from a non-activity context such as the
                    // application context passed in by MainActivity. CLEAR_TOP with SINGLE_TOP
                    // reuses an existing instance and delivers the intent to its onNewIntent.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                } else {
                    Log.e("startActivity", "not need to wake up app, because is not in background");
                }
                result.success(null);
                break;

            default:
                 // A plain Throwable is not a FlutterError, so wrapError sends its toString, class
                 // name and stack trace.
                 result.error(new Throwable("Unknown activity name: " + activityName));
        }
    }

    @Override
    public void setShowWhenLocked(@NonNull Boolean showWhenLocked, @NonNull FlutterCallNativeCommonNative.Result<Void> result) {
        Log.d("FlutterCallNativeCommon", "setShowWhenLocked: " + showWhenLocked);
        // The window must have been set first; otherwise the call fails without touching any
        // flags.
        if (currentWindow == null) {
            Log.e("FlutterCallNativeCommon", "currentWindow is null, cannot set show when locked");
            result.error(new Throwable("Window reference not available"));
            return;
        }
        
        try {
            // true adds both the show-when-locked and turn-screen-on flags, and false clears both,
            // so the two always change together.
            if (showWhenLocked) {
                currentWindow.addFlags(android.view.WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
                currentWindow.addFlags(android.view.WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
                
                // This version branch only logs and changes no flags.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    Log.d("FlutterCallNativeCommon", "FLAG_SHOW_WHEN_LOCKED set for O_MR1+");
                }
                
                Log.d("FlutterCallNativeCommon", "Show when locked flag set");
            } else {
                currentWindow.clearFlags(android.view.WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
                currentWindow.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
                
                Log.d("FlutterCallNativeCommon", "Show when locked flag cleared");
            }
            result.success(null);
        } catch (Exception e) {
            Log.e("FlutterCallNativeCommon", "setShowWhenLocked error: " + e.getMessage());
            result.error(e);
        }
    }
}
