/*
 * Answers Dart's permission queries by delegating to PermissionChecker with the application
 * context. Lock-screen state comes back either as a raw status code or as a Boolean derived from
 * it. Exceptions from the checker are logged and passed to the error callback, which turns them
 * into three-element error replies.
 */
package com.lanvitia.app.unvguard.unvguard_app;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

public class PermissionCheckApiImplement implements FlutterCallNativeCommonNative.PermissionCheckApi {

    private final Context context;

    public PermissionCheckApiImplement(Context context) {
        this.context = context;
    }

    @Override
    public void checkLockScreenPermission(@NonNull FlutterCallNativeCommonNative.Result<Boolean> result) {
        try {
            // Only status 0 counts as granted; every other value, negative ones included, yields
            // false.
            int status = PermissionChecker.getLockScreenPermissionStatus(context);
            result.success(status == 0);
        } catch (Exception e) {
            Log.e("PermissionCheck", "Error checking lock screen permission", e);
            result.error(e);
        }
    }

    @Override
    public void checkPopupInBackgroundPermission(@NonNull FlutterCallNativeCommonNative.Result<Boolean> result) {
        Log.d("PermissionCheck", "checkPopupInBackgroundPermission - Start");
        try {
            // The checker's Boolean is passed through unchanged.
            result.success(PermissionChecker.hasBackgroundStartPermission(context));
        } catch (Exception e) {
            Log.e("PermissionCheck", "Error checking popup in background permission", e);
            result.error(e);
        }
    }

    @Override
    public void setShowOnLockApiEnabled(@NonNull Boolean enabled, @NonNull FlutterCallNativeCommonNative.Result<Void> result) {
        Log.d("PermissionCheck", "setShowOnLockApiEnabled - Start, enabled: " + enabled);
        try {
            // 設定自定義 API 狀態標誌
            PermissionChecker.setShowOnLockApiEnabled(context, enabled);
            result.success(null);
        } catch (Exception e) {
            Log.e("PermissionCheck", "Error setting show on lock API flag", e);
            result.error(e);
        }
    }

    @Override
    public void getLockScreenPermissionStatus(@NonNull FlutterCallNativeCommonNative.Result<Long> result) {
        Log.d("PermissionCheck", "getLockScreenPermissionStatus - Start");
        try {
            int status = PermissionChecker.getLockScreenPermissionStatus(context);
            Log.d("PermissionCheck", "getLockScreenPermissionStatus - Status: " + status);
            // The int status is widened to long to match the Long result the channel sends back.
            result.success((long) status);
        } catch (Exception e) {
            Log.e("PermissionCheck", "Error getting lock screen permission status", e);
            result.error(e);
        }
    }


}
