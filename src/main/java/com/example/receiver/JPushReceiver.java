/*
 * Handles JPush callbacks. It stores the registration id as the push token, and turns custom
 * pass-through messages and notification taps into activity launches and replyDidReceive calls on
 * PushExecutor. Messages are classified only by whether their text contains "DoorbellCall" or
 * "VisCall".
 */
package com.example.receiver;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.example.pigeon.PushExecutor;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class JPushReceiver extends JPushMessageReceiver {

    @Override
    public void onRegister(Context context, final String regId) {
        super.onRegister(context, regId);
        Log.i("PushExecutor", "push print, JPush onRegister, regId = "+regId);
        // The registration id is used only when PushExecutor.pushMode is 1; in any other mode it
        // is only logged.
        if(PushExecutor.pushMode == 1){
            // The stored token is read before it is written. replyDidGet therefore fires only
            // while nothing is stored yet, and later ids overwrite the stored token without being
            // reported.
            if(PushExecutor.getInstance().getPushToken(context).isEmpty()){
                Log.i("PushExecutor", "push print, JPush onRegister, first");
                PushExecutor.getInstance().replyDidGet(regId, 1);
            }
            PushExecutor.getInstance().setPushToken(context, regId);
        }
    }

    @Override
    public void onCommandResult(Context context, CmdMessage msg) {
        super.onCommandResult(context, msg);
        Log.i("PushExecutor", "push print, JPush onCommandResult = "+msg.errorCode);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        Log.i("PushExecutor", "push print, JPush onNotifyMessageArrived");
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        String mMessage = customMessage.message;
        Log.i("PushExecutor", "push print, JPush onMessage = "+mMessage);
        // A doorbell pass-through is dropped when canHandlePassThrough() is false; that return
        // also skips the VisCall check below.
        if(mMessage!=null && mMessage.contains("DoorbellCall")){
            Log.i("PushExecutor", "push print, JPush onMessage, doorbell call");
            if (!PushExecutor.getInstance().canHandlePassThrough()) {
                Log.i("PushExecutor", "push print, JPush return");
                return;
            }
            PushExecutor.getInstance().openActivity(context);
            PushExecutor.getInstance().replyDidReceive(mMessage);
        }
        // This check is separate from the doorbell one, so a VisCall message reaches
        // replyDidReceive without passing through the canHandlePassThrough gate.
        if(mMessage!=null && mMessage.contains("VisCall")){
            Log.i("PushExecutor", "push print, JPush onMessage, vis call");
            PushExecutor.getInstance().replyDidReceive(mMessage);
        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        // notificationExtras carries the extras JSON of the tapped notification; when it is null,
        // there is nothing to open or forward.
        String mMessage = notificationMessage.notificationExtras;
        Log.i("PushExecutor", "push print, JPush onNotifyMessageOpened, mMessage = "+mMessage);
        if(mMessage == null){
            Log.i("PushExecutor", "push print, JPush onNotifyMessageOpened, invalid return");
            return;
        }
        // The activity is opened for every tap that has extras, before the tap is classified.
        PushExecutor.getInstance().openActivity(context);

        if(mMessage!=null && mMessage.contains("VisCall")) {
            // The extras are parsed as a JSON object, and only their "advancedalarminfo" string is
            // forwarded. Extras that are not an object, or that lack that key, make this throw.
            JsonElement element = new JsonParser().parse(mMessage);
            JsonObject jsonObject = element.getAsJsonObject();
            String jsonStr = jsonObject.get("advancedalarminfo").getAsString();
            Log.i("PushExecutor", "push print, JPush onNotifyMessageOpened, doorbell call");
            PushExecutor.getInstance().replyDidReceive(jsonStr);
        }else{
            Log.i("PushExecutor", "push print, JPush onNotifyMessageOpened, normal alarm");
            // Taps on any other notification are reported to Dart with an empty string.
            PushExecutor.getInstance().replyDidReceive("");
        }
    }
}
