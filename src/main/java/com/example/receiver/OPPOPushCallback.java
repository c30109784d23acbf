/*
 * Result callback for the push SDK's registration calls. Only onRegister acts: when code is 0 and
 * pushMode is 5, it stores the register id as the push token, and it reports the id through
 * replyDidGet the first time. The other callbacks ignore their results.
 */
package com.example.receiver;

import android.util.Log;

import com.example.pigeon.PushExecutor;
import com.heytap.msp.push.callback.ICallBackResultService;

public class OPPOPushCallback implements ICallBackResultService {

    @Override
    public void onGetPushStatus(int code, int status) {

    }

    @Override
    public void onGetNotificationStatus(int code, int status) {

    }

    @Override
    public void onRegister(int code, String registerID) {
        Log.i("PushExecutor", "push print, OPPO onRegister, responseCode = " + code + "----registerID = " + registerID);
        // A nonzero code skips everything, so a failed registration leaves any stored token
        // unchanged.
        if(code == 0 && PushExecutor.pushMode == 5){
            if(PushExecutor.getInstance().getPushToken(PushExecutor.getInstance().getContext()).isEmpty()){
                Log.i("PushExecutor", "push print, OPPO get token, first");
                PushExecutor.getInstance().replyDidGet(registerID, 5);
            }
            PushExecutor.getInstance().setPushToken(PushExecutor.getInstance().getContext(), registerID);
        }
    }

    @Override
    public void onUnRegister(int code) {

    }

    @Override
    public void onSetPushTime(int code, String s) {

    }

    @Override
    public void onError(int i, String s) {

    }
}
