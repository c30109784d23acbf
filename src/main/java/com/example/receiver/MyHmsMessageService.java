/*
 * Receives callbacks from HmsMessageService. A new token is stored, and reported the first time,
 * when pushMode is 3. Data messages are parsed with Gson into HuaweiPushBean, and its content
 * string is checked for "DoorbellCall" and "VisCall" before being forwarded to PushExecutor.
 */
package com.example.receiver;

import android.util.Log;

import com.example.model.HuaweiPushBean;
import com.example.pigeon.PushExecutor;
import com.google.gson.Gson;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

public class MyHmsMessageService extends HmsMessageService {
    /**
     * 当系统为此应用分配新令牌时触发
     *
     * @param token
     */
    @Override
    public void onNewToken(String token) {
        // The callback gets no context, so the token is read and stored through the context held
        // by PushExecutor.
        Log.i("PushExecutor", "push print, HuaWei get token = " + token);
        if(PushExecutor.pushMode == 3){
            // Checking for an empty stored token before storing means that replyDidGet reports
            // only the first token; later tokens just overwrite it.
            if(PushExecutor.getInstance().getPushToken(PushExecutor.getInstance().getContext()).isEmpty()){
                Log.i("PushExecutor", "push print, HuaWei get token, first");
                PushExecutor.getInstance().replyDidGet(token, 3);
            }
            PushExecutor.getInstance().setPushToken(PushExecutor.getInstance().getContext(), token);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("PushExecutor", "push print, HuaWei HmsMessageService onCreate");

    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Log.i("PushExecutor", "push print, HuaWei onMessageReceived");
        if (message == null) return;
        // Every message with data is parsed, with or without a notification part. Its data JSON is
        // mapped to HuaweiPushBean and its content is checked.
        if(message.getData()!=null){
            Gson gson = new Gson();
            // The data string is mapped by Gson, and malformed JSON throws here because nothing in
            // this method catches it.
            HuaweiPushBean bean = gson.fromJson(message.getData(), HuaweiPushBean.class);
            if(bean != null){
                String mMessage = bean.getContent();
                Log.i("PushExecutor", "push print, HuaWei onMessageReceived, mMessage = "+mMessage);
                if(mMessage!=null && mMessage.contains("DoorbellCall")){
                    Log.i("PushExecutor", "push print, HuaWei onMessageReceived, doorbell call");
                    // This return leaves the whole method, so a blocked doorbell call also skips
                    // the visitor check and the processing call below.
                    if (!PushExecutor.getInstance().canHandlePassThrough()) {
                        Log.i("PushExecutor", "push print, HuaWei return");
                        return;
                    }
                    PushExecutor.getInstance().openActivity(this);
                    PushExecutor.getInstance().replyDidReceive(mMessage);
                }
                // This is an independent if, not an else, and the visitor path is not gated by
                // canHandlePassThrough().
                if(mMessage!=null && mMessage.contains("VisCall")){
                    Log.i("PushExecutor", "push print, HuaWei onMessageReceived, VisCall");
                    PushExecutor.getInstance().openActivity(this);
                    PushExecutor.getInstance().replyDidReceive(mMessage);
                }
            }
        }
        if (false) startWorkManagerJob(message);
        else processWithin10s(message);
    }

    private void startWorkManagerJob(RemoteMessage msg) {
    }

    private void processWithin10s(RemoteMessage message) {
    }
}
