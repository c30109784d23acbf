/*
 * Drives push registration and delivery for the whole process. One shared instance starts a vendor
 * library in initialize, chosen by the number Flutter passes, and keeps one token in shared
 * preferences. It forwards tokens, received messages and activation events to Dart on the main
 * thread. setContext must run before initialize, and initCallBackApi must run before any token or
 * activation event is sent; a received message that arrives earlier is held and sent once
 * initCallBackApi runs.
 */
package com.example.pigeon;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.example.push_plugin.PushPlugin;
import com.example.push_plugin.R;
import com.example.receiver.OPPOPushCallback;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.heytap.msp.push.HeytapPushManager;
import com.hihonor.push.sdk.HonorPushClient;
import com.huawei.hms.push.HmsMessaging;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import cn.jpush.android.api.JPushInterface;
import io.flutter.plugin.common.BinaryMessenger;

/**
 * Serves PushPlugin2HostApi and talks to Flutter through PushPlugin2FlutterApi. pushMode is the
 * vendor chosen by initialize: 1 JPush, 2 Xiaomi, 3 Huawei, 4 FCM, 5 OPPO, 6 vivo, 7 Honor. The
 * first token of that vendor is sent to Flutter; every token is stored.
 */
public class PushExecutor implements Messages.PushPlugin2HostApi {
    private static final String TAG = "PushExecutor";
    /**
     * The one preferences file and key that hold the stored token; the same slot serves every
     * vendor branch.
     */
    private static final String PREFS_NAME = "push_prefs";
    private static final String KEY_PUSH_TOKEN = "push_token";

    /**
     * Public and static so that other push code can read the active vendor. It stays 0 until
     * initialize runs, and the FCM listener checks it again because the token can arrive after a
     * later initialize has changed it.
     */
    public static int pushMode = 0;

    private static PushExecutor pushExecutor;
    /**
     * Zero-length array used only as the monitor for getInstance.
     */
    private static final byte[] instanceLock = new byte[0];

    /**
     * Flutter channel sends must run on the platform main thread, so every reply method posts
     * through this handler; the posted tasks are also the only place pendingMessage is written.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * initialize and the FCM listener dereference this without a null check, so setContext has to
     * come first.
     */
    private Context context;
    private Messages.PushPlugin2FlutterApi flutterApi;
    /** A message that came before any engine attached; initCallBackApi sends it. */
    private String pendingMessage;

    /**
     * Creates the instance lazily under the lock, so two threads racing here still share one
     * object, and every later call returns that same object.
     */
    public static PushExecutor getInstance() {
        synchronized (instanceLock) {
            if (pushExecutor == null) {
                pushExecutor = new PushExecutor();
            }
            return pushExecutor;
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Binds the Dart-side API to this messenger, then flushes a message that replyDidReceive held.
     * The flush posts again, and with flutterApi now set that task sends the message instead of
     * storing it. Clearing pendingMessage afterwards does not touch the text the task already
     * captured.
     */
    public void initCallBackApi(BinaryMessenger binaryMessenger) {
        flutterApi = new Messages.PushPlugin2FlutterApi(binaryMessenger);
        if (pendingMessage != null) {
            replyDidReceive(pendingMessage);
            pendingMessage = null;
        }
    }

    @Override
    public void initialize(Long notifyType, Boolean isProduction, Boolean enableVibrate) {
        // A null notifyType throws here. The value is stored before the switch, so an unlisted
        // number such as 0 or 9 still replaces pushMode but starts no library.
        pushMode = notifyType.intValue();
        Log.i(TAG, "push print, initialize, pushMode = " + pushMode);
        switch (pushMode) {
            case 1:
                // JPush debug logging is on exactly when isProduction is false.
                JPushInterface.setDebugMode(!isProduction);
                JPushInterface.init(context);
                break;
            case 2:
                MiPushClient.registerPush(context, context.getString(R.string.mi_push_app_id), context.getString(R.string.mi_push_app_key));
                break;
            case 3:
                // Only enables automatic init; no token is read or sent by this branch.
                HmsMessaging.getInstance(context).setAutoInitEnabled(true);
                break;
            case 4:
                FirebaseApp.initializeApp(context);
                // The token comes back asynchronously, and only the first one is announced. For
                // example, on a fresh install the stored value is "", so the token goes to Dart
                // with platform 4 and is saved. On a later launch a token is already stored, so
                // the new one only overwrites it.
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Log.e(TAG, "push print, FCM get token failed", task.getException());
                        return;
                    }
                    String token = task.getResult();
                    // Drops the result if initialize switched to another vendor before this
                    // listener ran.
                    if (pushMode == 4) {
                        if (getPushToken(context).isEmpty()) {
                            replyDidGet(token, 4);
                        }
                        setPushToken(context, token);
                    }
                });
                break;
            case 5:
                // Gets !isProduction as its flag, like the JPush branch; registration results go
                // to an OPPOPushCallback.
                HeytapPushManager.init(context, !isProduction);
                HeytapPushManager.register(context, context.getString(R.string.oppo_push_app_key),
                        context.getString(R.string.oppo_push_app_secret), new OPPOPushCallback());
                break;
            case 6:
                PushClient.getInstance(context).initialize();
                break;
            case 7:
                // Always passes true as the second init argument, whatever isProduction is.
                HonorPushClient.getInstance().init(context, true);
                break;
            default:
                break;
        }
    }

    /** The stored token, or "" when there is none. */
    public String getPushToken(Context context) {
        // The "" default is exactly what the FCM branch tests to decide whether a token was ever
        // saved.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_PUSH_TOKEN, "");
    }

    public void setPushToken(Context context, String token) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // apply() updates the in-memory preferences at once and writes to disk later, so a
        // getPushToken right afterwards already sees the new token.
        prefs.edit().putString(KEY_PUSH_TOKEN, token).apply();
    }

    public void replyDidGet(String token, int platform) {
        // Posts to the main thread and widens the platform number to long for the channel; the
        // Dart reply only produces a log line. flutterApi has to be set by initCallBackApi before
        // this task runs.
        mainHandler.post(() -> flutterApi.didGet(token, (long) platform, reply -> Log.i(TAG, "push print, didGet sent")));
    }

    public void replyDidReceive(String message) {
        // The null check runs inside the posted task. Only one message is held, so a second one
        // arriving before any engine attaches replaces the first.
        mainHandler.post(() -> {
            if (flutterApi == null) {
                pendingMessage = message;
                return;
            }
            flutterApi.didReceive(message, reply -> Log.i(TAG, "push print, didReceive sent"));
        });
    }

    public void replyApplicationDidBecomeActive() {
        // Uses the same main-thread hop as replyDidGet but holds nothing, so flutterApi must
        // already exist.
        mainHandler.post(() -> flutterApi.applicationDidBecomeActive(reply -> Log.i(TAG, "push print, applicationDidBecomeActive sent")));
    }

    /** A pass-through call is handled only once the push plugin is attached to an engine. */
    public boolean canHandlePassThrough() {
        // Reads a static flag kept by PushPlugin, so the answer changes as soon as that plugin
        // sets it.
        return PushPlugin.isPluginInitOK;
    }

    /** Brings the app's launch activity forward, from any context. */
    public void openActivity(Context context) {
        // Looks up the activity the package declares for the launcher. If there is none, the
        // method only logs and starts nothing.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            Log.e(TAG, "push print, openActivity, no launch intent");
            return;
        }
        // NEW_TASK allows starting from a context that is not an activity, such as a receiver.
        // SINGLE_TOP with CLEAR_TOP reuses a running launch activity and removes the screens above
        // it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
