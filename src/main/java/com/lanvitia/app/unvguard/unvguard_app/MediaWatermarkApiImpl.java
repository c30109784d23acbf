/*
 * Supplies a device identifier to Dart and can clear a stored fallback. getUniqueId prefers the
 * system ANDROID_ID, then an ID cached in private preferences, and finally generates a new one and
 * caches it. Every path, including failures, reports success, so the Dart side never receives an
 * error from this class.
 */
package com.lanvitia.app.unvguard.unvguard_app;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Random;

public class MediaWatermarkApiImpl implements FlutterCallNativeCommonNative.MediaWatermarkApi {
    private static final String PREFS_NAME = "media_watermark_prefs";
    private static final String KEY_UNIQUE_ID = "unique_id";
    private static final String TAG = "MediaWatermarkApiImpl";

    private final Context context;

    public MediaWatermarkApiImpl(Context context) {
        this.context = context;
    }

    @Override
    public void getUniqueId(@NonNull FlutterCallNativeCommonNative.Result<String> result) {
        try {
            // Use Android ID as a stable unique identifier
            String androidId = Settings.Secure.getString(
                    this.context.getContentResolver(),
                    Settings.Secure.ANDROID_ID
            );

            // Because a non-empty ANDROID_ID returns here, the preference cache is consulted only
            // when that ID is null or empty.
            if (androidId != null && !androidId.isEmpty()) {
                Log.d(TAG, "getUniqueId: using ANDROID_ID=" + androidId);
                result.success(androidId);
                return;
            }

            // Fallback: if ANDROID_ID is unavailable, persist a generated ID
            SharedPreferences prefs = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            String existingId = prefs.getString(KEY_UNIQUE_ID, null);
            if (existingId != null && !existingId.isEmpty()) {
                Log.d(TAG, "getUniqueId: using cached ID=" + existingId);
                result.success(existingId);
                return;
            }

            String newId = generateUniqueId();
            // apply writes in the background, so the value is returned before it is known to be
            // saved.
            prefs.edit().putString(KEY_UNIQUE_ID, newId).apply();
            Log.d(TAG, "getUniqueId: generated new ID=" + newId);
            result.success(newId);
        } catch (Exception e) {
            // On any exception a fresh ID is returned without being stored, so repeated failures
            // give different IDs.
            Log.e(TAG, "getUniqueId error: " + e.getMessage());
            // On error, return a fresh generated id
            result.success(generateUniqueId());
        }
    }

    @Override
    public void clearUniqueId(@NonNull FlutterCallNativeCommonNative.Result<Void> result) {
        try {
            SharedPreferences prefs = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            // Only the cached fallback is removed. When ANDROID_ID is available, getUniqueId keeps
            // returning it after a clear.
            prefs.edit().remove(KEY_UNIQUE_ID).apply();
            Log.d(TAG, "clearUniqueId: done");
        } catch (Exception e) {
            Log.e(TAG, "clearUniqueId error: " + e.getMessage());
        }
        // Success is reported even if removing the key threw.
        result.success(null);
    }

    /**
     * Appends the millisecond clock and then random characters from the 36-symbol alphabet until
     * the text reaches 16 characters. A 13-digit clock value gets three random characters to reach
     * 16; a clock value longer than 16 digits would be cut to its first 16 digits by the final
     * substring.
     */
    private String generateUniqueId() {
        // Generate a 16-char id: combine timestamp + random alnum
        StringBuilder sb = new StringBuilder();
        sb.append(System.currentTimeMillis());
        Random rnd = new Random();
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        while (sb.length() < 16) {
            int idx = rnd.nextInt(alphabet.length());
            sb.append(alphabet.charAt(idx));
        }
        // Ensure maximum 16 chars
        return sb.length() > 16 ? sb.substring(0, 16) : sb.toString();
    }
}
