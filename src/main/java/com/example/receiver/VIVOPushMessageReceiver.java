/*
 * Receives OpenClientPushMessageReceiver callbacks. A new registration id is stored as the push
 * token when pushMode is 6, and it is reported through replyDidGet the first time. Notification
 * clicks only log their skip content, and pass-through messages go to the base class.
 */
package com.example.receiver;

import android.content.Context;
import android.util.Log;

import com.example.pigeon.PushExecutor;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

@SuppressWarnings("unused")
public class VIVOPushMessageReceiver extends OpenClientPushMessageReceiver {
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
        Log.i("PushExecutor", "push print, vivo onNotificationMessageClicked, mMessage = "+message.getSkipContent());
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        Log.i("PushExecutor", "push print, vivo onReceiveRegId = "+regId);
        if(PushExecutor.pushMode == 6){
            // The stored token is read before it is overwritten, so only an empty stored token
            // triggers the report.
            if(PushExecutor.getInstance().getPushToken(context).isEmpty()){
                Log.i("PushExecutor", "push print, vivo get token, first");
                PushExecutor.getInstance().replyDidGet(regId, 6);
            }
            PushExecutor.getInstance().setPushToken(context, regId);
        }
    }

    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage msg) {
        super.onTransmissionMessage(context, msg);
    }

}
