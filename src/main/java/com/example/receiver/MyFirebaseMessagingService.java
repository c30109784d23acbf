/*
 * Handles Firebase Cloud Messaging messages by reading the "advancedalarminfo" data field and
 * sorting each message into doorbell, visitor or other. A message with a notification part is
 * shown as a local notification; tapping it opens FCMPushActivity with the alarm info as an extra.
 * Data-only doorbell and visitor messages go straight to PushExecutor, which opens an activity and
 * forwards the info to Dart.
 */
package com.example.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.example.activity.FCMPushActivity;
import com.example.pigeon.PushExecutor;
import com.example.push_plugin.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.i("PushExecutor", "push print, FCM onMessageReceived");
        // A missing key gives null, which fails both marker checks and lands in the normal-alarm
        // branch.
        String advancedalarminfo = remoteMessage.getData().get("advancedalarminfo");
        // 1、doorbell
        if (advancedalarminfo != null && advancedalarminfo.contains("DoorbellCall")) {
            // The presence of a notification part decides whether to post a local notification or
            // to handle the data immediately as a pass-through.
            if (remoteMessage.getNotification() != null) {
                Log.i("PushExecutor", "push print, FCM onMessageReceived, doorbell notification = " + remoteMessage.getNotification().getBody());
                sendNotification(remoteMessage.getNotification(), advancedalarminfo);
            } else {
                Log.i("PushExecutor", "push print, FCM onMessageReceived, doorbell PassThrough = " + advancedalarminfo);
                // Only doorbell pass-throughs are gated by canHandlePassThrough(); the visitor
                // pass-through below is not.
                if (!PushExecutor.getInstance().canHandlePassThrough()) {
                    Log.i("PushExecutor", "push print, FCM return");
                    return;
                }
                PushExecutor.getInstance().openActivity(this);
                PushExecutor.getInstance().replyDidReceive(advancedalarminfo);
            }
        }
        // 2、visitor
        else if (advancedalarminfo != null && advancedalarminfo.contains("VisCall")) {
            if (remoteMessage.getNotification() != null) {
                Log.i("PushExecutor", "push print, FCM onMessageReceived, doorbell notification = "
                        + remoteMessage.getNotification().getBody());
                sendNotification(remoteMessage.getNotification(), advancedalarminfo);
            } else {
                Log.i("PushExecutor", "push print, FCM onMessageReceived, doorbell PassThrough = " + advancedalarminfo);
                Log.i("PushExecutor", "push print, FCM handlePushMessage, visCall");
                PushExecutor.getInstance().openActivity(this);
                PushExecutor.getInstance().replyDidReceive(advancedalarminfo);
            }
        }
        // 3、normal alarm
        else {
            // Normal alarms with no notification part are not acted on at all.
            if (remoteMessage.getNotification() != null) {
                Log.i("PushExecutor", "push print, FCM onMessageReceived, normal notification = " + remoteMessage.getNotification().getBody());
                // Normal alarms carry an empty alarm info string into the notification extra.
                sendNotification(remoteMessage.getNotification(), "");
            }
        }
    }

    private void sendNotification(final RemoteMessage.Notification notification, String alarmInfo) {
        // The tapped notification starts FCMPushActivity, carrying the alarm info (empty for
        // normal alarms) under the "advancedalarminfo" key.
        Intent intent = new Intent(this, FCMPushActivity.class);
        intent.putExtra("advancedalarminfo", alarmInfo);
        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service context.
        // CLEAR_TOP reuses an existing instance of the activity and removes the activities above
        // it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request codes from the current time, cast to int, usually differ from call to call. Each
        // PendingIntent then keeps its own extras instead of matching and reusing an earlier one.
        // FLAG_IMMUTABLE is mandatory when targeting Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Notification localNotification;
        // 8.0版本后需要显式指定渠道id
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "AlarmPush";
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, "AlarmPush", NotificationManager.IMPORTANCE_DEFAULT));
            localNotification = new Notification.Builder(this)
                    .setSmallIcon(R.drawable.jpush_notification_icon)
                    .setContentTitle(notification.getTitle())
                    .setContentText(notification.getBody())
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri).setChannelId(channelId)
                    .setContentIntent(pendingIntent)
                    .build();
        } else {
            localNotification = new Notification.Builder(this)
                    .setSmallIcon(R.drawable.jpush_notification_icon)
                    .setContentTitle(notification.getTitle())
                    .setContentText(notification.getBody())
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent)
                    .build();
        }
        // The time-based id usually differs per call, so each message adds a new notification
        // instead of replacing the previous one.
        notificationManager.notify((int) System.currentTimeMillis(), localNotification);
    }
}
