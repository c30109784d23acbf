/*
 * Data-message service that passes onBind and processMessage straight to
 * CompatibleDataMessageCallbackService; it differs from OPPOPushAfterQService only in its base
 * class.
 */
package com.example.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;

public class OPPOPushService extends CompatibleDataMessageCallbackService {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        super.processMessage(context, dataMessage);
    }
}
