/*
 * Receives callbacks from the MiPush SDK and forwards call-related messages to the PushExecutor
 * singleton. Each callback copies values from the incoming message into instance fields: content,
 * topic, alias, user account, registration id or accept-time window. A pass-through payload
 * containing "DoorbellCall" or "VisCall" opens the activity and is acknowledged. A clicked
 * notification opens the activity and is acknowledged whatever its content. A successful
 * registration result stores the registration id and, when PushExecutor.pushMode is 2, saves it as
 * the push token, first reporting it if no token was stored before.
 */
package com.example.receiver;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.example.pigeon.PushExecutor;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

/**
 * The fields hold whatever the most recent callback that set them wrote; nothing in this class
 * clears them between callbacks.
 */
public class XiaoMiMessageReceiver extends PushMessageReceiver {
    private String mRegId;
    private long mResultCode = -1L;
    private String mReason;
    private String mCommand;
    private String mMessage;
    private String mTopic;
    private String mAlias;
    private String mUserAccount;
    private String mStartTime;
    private String mEndTime;

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        mMessage = miPushMessage.getContent();
        // Only the first non-empty field of topic, alias and user account is recorded, in that
        // order; a message with both a topic and an alias updates mTopic and leaves mAlias at its
        // earlier value.
        if (!TextUtils.isEmpty(miPushMessage.getTopic())) {
            mTopic = miPushMessage.getTopic();
        } else if (!TextUtils.isEmpty(miPushMessage.getAlias())) {
            mAlias = miPushMessage.getAlias();
        } else if (!TextUtils.isEmpty(miPushMessage.getUserAccount())) {
            mUserAccount = miPushMessage.getUserAccount();
        }

        Log.i("PushExecutor", "push print, XiaoMi onReceivePassThroughMessage, mMessage = " + mMessage);

        // The doorbell and VisCall checks are separate ifs, so a payload containing both words
        // opens the activity and replies twice.
        if (mMessage != null && mMessage.contains("DoorbellCall")) {
            Log.i("PushExecutor", "push print, XiaoMi onReceivePassThroughMessage, doorbell call");
            // Returning here also skips the VisCall check below, so a refused doorbell payload is
            // neither opened nor acknowledged even if it also contains "VisCall".
            if (!PushExecutor.getInstance().canHandlePassThrough()) {
                Log.i("PushExecutor", "push print, XiaoMi return");
                return;
            }
            PushExecutor.getInstance().openActivity(context);
            PushExecutor.getInstance().replyDidReceive(mMessage);
        }

        if (mMessage != null && mMessage.contains("VisCall")) {
            Log.i("PushExecutor", "push print, XiaoMi onReceivePassThroughMessage, VisCall");
            PushExecutor.getInstance().openActivity(context);
            PushExecutor.getInstance().replyDidReceive(mMessage);
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        mMessage = miPushMessage.getContent();
        if (!TextUtils.isEmpty(miPushMessage.getTopic())) {
            mTopic = miPushMessage.getTopic();
        } else if (!TextUtils.isEmpty(miPushMessage.getAlias())) {
            mAlias = miPushMessage.getAlias();
        } else if (!TextUtils.isEmpty(miPushMessage.getUserAccount())) {
            mUserAccount = miPushMessage.getUserAccount();
        }

        Log.i("PushExecutor", "push print, XiaoMi onNotificationMessageClicked, mMessage = " + mMessage);

        // The activity is opened before the branches, so every click opens it; the three branches
        // send the same reply and differ only in their log line.
        PushExecutor.getInstance().openActivity(context);
        if (mMessage != null && mMessage.contains("DoorbellCall")) {
            Log.i("PushExecutor", "push print, XiaoMi onNotificationMessageClicked, doorbell call");
            PushExecutor.getInstance().replyDidReceive(mMessage);

        } else if (mMessage != null && mMessage.contains("VisCall")) {
            Log.i("PushExecutor", "push print, XiaoMi onNotificationMessageClicked, VisCall");
            PushExecutor.getInstance().replyDidReceive(mMessage);

        } else {
            Log.i("PushExecutor", "push print, XiaoMi onNotificationMessageClicked, normal alarm");
            PushExecutor.getInstance().replyDidReceive(mMessage);
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        // Arrival only records the message fields; it neither opens the activity nor replies.
        mMessage = miPushMessage.getContent();
        if (!TextUtils.isEmpty(miPushMessage.getTopic())) {
            mTopic = miPushMessage.getTopic();
        } else if (!TextUtils.isEmpty(miPushMessage.getAlias())) {
            mAlias = miPushMessage.getAlias();
        } else if (!TextUtils.isEmpty(miPushMessage.getUserAccount())) {
            mUserAccount = miPushMessage.getUserAccount();
        }
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        String command = miPushCommandMessage.getCommand();
        List<String> arg = miPushCommandMessage.getCommandArguments();
        // A missing or short argument list yields null instead of an IndexOutOfBoundsException; a
        // one-element list gives cmdArg1 = its element and cmdArg2 = null.
        String cmdArg1 = ((arg != null && arg.size() > 0) ? arg.get(0) : null);
        String cmdArg2 = ((arg != null && arg.size() > 1) ? arg.get(1) : null);
        // Each command updates its field only when the result code is 0; any other code keeps the
        // previous value, and command strings not listed here are ignored.
        if ("register".equals(command)) {
            if (miPushCommandMessage.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }
        } else if ("set-alias".equals(command)) {
            if (miPushCommandMessage.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (miPushCommandMessage.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (miPushCommandMessage.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (miPushCommandMessage.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            // The accept-time result carries the window as two arguments, stored as start and end.
            if (miPushCommandMessage.getResultCode() == 0L) {
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
            }
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {

        String command = miPushCommandMessage.getCommand();

        Log.i("PushExecutor", "push print, XiaoMi onReceiveRegisterResult, command = " + command);

        List<String> arg = miPushCommandMessage.getCommandArguments();
        String cmdArg1 = ((arg != null && arg.size() > 0) ? arg.get(0) : null);
        String cmdArg2 = ((arg != null && arg.size() > 1) ? arg.get(1) : null);

        if ("register".equals(command)) {
            if (miPushCommandMessage.getResultCode() == 0L) {
                mRegId = cmdArg1;
                Log.i("PushExecutor", "push print, XiaoMi get token = " + mRegId);

                // push mode 2 is XiaoMi push
                if (PushExecutor.pushMode == 2) {

                    // An empty stored token marks the first registration, so replyDidGet runs only
                    // then; setPushToken runs on every successful registration, so the stored
                    // token follows the latest id.
                    if (PushExecutor.getInstance().getPushToken(context).isEmpty()) {
                        Log.i("PushExecutor", "push print, XiaoMi get token, first");
                        PushExecutor.getInstance().replyDidGet(mRegId, 2);
                    }
                    PushExecutor.getInstance().setPushToken(context, mRegId);

                }
            }
        }
    }
}
