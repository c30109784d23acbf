/*
 * Receives callbacks from HonorMessageService. The token is stored, and reported the first time,
 * when pushMode is 7. Data messages are parsed into HonorPushBean, and its notify info is
 * dispatched to PushExecutor as a doorbell or visitor call.
 */
package com.example.receiver;

import android.util.Log;

import com.example.model.HonorPushBean;
import com.example.pigeon.PushExecutor;
import com.google.gson.Gson;
import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.HonorPushDataMsg;

public class MyHonorMsgService extends HonorMessageService {
    @Override
    public void onNewToken(String token) {
        Log.i("PushExecutor", "push print, HONOR get token = " + token);
        // Same rule as the other receivers: the token is reported only while no token is stored,
        // then always stored.
        if(PushExecutor.pushMode == 7){
            if(PushExecutor.getInstance().getPushToken(PushExecutor.getInstance().getContext()).isEmpty()){
                Log.i("PushExecutor", "push print, HONOR get token, first");
                PushExecutor.getInstance().replyDidGet(token, 7);
            }
            PushExecutor.getInstance().setPushToken(PushExecutor.getInstance().getContext(), token);
        }
    }



    @Override
    public void onMessageReceived(final HonorPushDataMsg msg) {
        Log.i("PushExecutor", "push print, Honor onMessageReceived");
        if(msg == null) return;

        Log.i("PushExecutor", "push print, Honor msg.getData() = " + msg.getData());

        if (msg.getData() != null) {
            // Parse and dispatch errors are caught and logged, so bad data ends the callback
            // without throwing.
            try {
                Gson gson = new Gson();
                HonorPushBean bean = gson.fromJson(msg.getData(), HonorPushBean.class);
                if(bean != null){
                    String mMessage = bean.getNotifyInfo();
                    Log.i("PushExecutor", "push print, Honor onMessageReceived, mMessage = "+mMessage);
                    // Doorbell takes precedence: because of the else-if, a message containing both
                    // markers follows only the doorbell path.
                    if(mMessage!=null && mMessage.contains("DoorbellCall")){
                        Log.i("PushExecutor", "push print, Honor onMessageReceived, doorbell call");
                        // When pass-through handling is not possible, the doorbell call is dropped
                        // after logging.
                        if (!PushExecutor.getInstance().canHandlePassThrough()) {
                            Log.i("PushExecutor", "push print, Honor return");
                            return;
                        }
                        PushExecutor.getInstance().openActivity(this);
                        PushExecutor.getInstance().replyDidReceive(mMessage);
                    }
                    else if(mMessage!=null && mMessage.contains("VisCall")){
                        Log.i("PushExecutor", "push print, Honor onMessageReceived, VisCall");
                        PushExecutor.getInstance().openActivity(this);
                        PushExecutor.getInstance().replyDidReceive(mMessage);
                    }
                }
            } catch (Exception e) {
                Log.e("PushExecutor", "push print, Honor onMessageReceived Exception = "+e);
                e.printStackTrace();
            }
        }
    }
}
