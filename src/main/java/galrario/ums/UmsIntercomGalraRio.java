/*
 * Runs voice intercom over a stream URL. openStream checks the microphone permission, asks PCMUtil
 * to start input voice, and stores the port and session it returns. It then starts a thread that
 * records through PCMUtil. Incoming voice arrives through notifyJavaVoiceTalkData, which plays it
 * through PCMUtil and reports it to the delegate. The mute methods only toggle PCMUtil's input or
 * output mute, and closeStream stops input voice once per open. setContext must be called before
 * any method that reaches PCMUtil, since each of them passes the stored context.
 */
package galrario.ums;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.example.pigeon.galrario.Messages;

import io.flutter.Log;

import galrario.ErrorException;
import galrario.MutableLongBean;
import galrario.PCMUtil;
import galrario.GalraRio;

/**
 * ums语音对讲
 */
public class UmsIntercomGalraRio extends GalraRio {
    private long session;
    private long port;
    private String url;
    private boolean isFastIntercom;
    private Context context;
    private String ip;
    private long ipPort;
    private long inUmsChannelNo;
    private String inUmsDeviceId;
    private String dynamicPwd;
    private Messages.TransportType transportType;

    public void setContext(Context context) {
        this.context = context;
    }

    public UmsIntercomGalraRio(String ip, long ipPort, String inUmsDeviceId,
                                     long inUmsChannelNo, boolean isFastIntercom, String dynamicPwd,
                                     String url, Messages.TransportType transportType) {
        this.ip = ip;
        this.ipPort = ipPort;
        this.inUmsDeviceId = inUmsDeviceId;
        this.inUmsChannelNo = inUmsChannelNo;
        this.isFastIntercom = isFastIntercom;
        this.dynamicPwd = dynamicPwd;
        this.url = url;
        this.transportType = transportType;
    }

    @Override
    public int openStream() throws ErrorException {
        // Fails fast with code -1 before any native work when RECORD_AUDIO is not granted, so no
        // port or session is created.
        int permCheck = ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO");
        if (permCheck != PackageManager.PERMISSION_GRANTED) {
            Log.i("语音对讲", "UMSCloudDeviceInfoManager 没有麦克风权限");
            throw new ErrorException(-1, "openStream error 没有麦克风权限");
        } else {
            Log.i("语音对讲", "UMSCloudDeviceInfoManager 麦克风权限");
        }

        //获取port和session
        MutableLongBean mtPort = new MutableLongBean();
        MutableLongBean mtSession = new MutableLongBean();
        // transportType is passed by ordinal, so reordering the Messages.TransportType constants
        // changes the value sent.
        int ret = PCMUtil.getInstance(context).startInputVoice(url, isFastIntercom,
                mtPort, mtSession, this, transportType.ordinal());

        if (ret != SUCCESS) {
            throw new ErrorException(ret, "openStream error");
        }

        // Port and session are stored only after success, and nativeGetPortBySessionForVoiceTalk
        // matches lookups against them.
        port = mtPort.getValue();
        session = mtSession.getValue();
        isStrategyInvalid = false;

        //开始对讲
        new InputTalkThread().start();
        return ret;
    }

    /**
     * Set on close and cleared by a successful open, so a repeated closeStream returns at once
     * until the stream is opened again.
     */
    boolean isStrategyInvalid = false;
    @Override
    public void closeStream() throws ErrorException {
        //已经关闭了
        if (isStrategyInvalid) {
            return;
        }

        isStrategyInvalid = true;
        Log.i("语音对讲", "UMSCloudDeviceInfoManager closeStream");
        PCMUtil.getInstance(context).stopInputVoice();
    }

    @Override
    public void turnOnSoundWithError() throws ErrorException {
        PCMUtil.getInstance(context).setOutputMute(false);
    }

    @Override
    public void turnOffSoundWithError() throws ErrorException {
        PCMUtil.getInstance(context).setOutputMute(true);
    }

    @Override
    public void turnOnMicrophoneWithError() throws ErrorException {
        PCMUtil.getInstance(context).setInputMute(false);
    }

    @Override
    public void turnOffMicrophoneWithError() throws ErrorException {
        PCMUtil.getInstance(context).setInputMute(true);
    }

    @Override
    public long nativeGetPortBySessionForVoiceTalk(long sessionId) {
        // Answers a native lookup by returning the stored port only for the current session,
        // otherwise 0. For example, after a second open, the first session's id yields 0.
        if (sessionId == session) {
            return port;
        }
        return 0;
    }

    @Override
    public void notifyJavaVoiceTalkData(byte[] voiceData, int dataRate, int dataLength) {
        // Plays the data through PCMUtil with a frequency mapped from dataRate, then reports the
        // length to the delegate with 0 as the rate.
        PCMUtil.getInstance(context).playAudio(voiceData, dataLength, PCMUtil.getFrequency(dataRate), 2);
        delegate.onReceiveDecodedAudioData(dataLength, 0);
    }

    private class InputTalkThread extends Thread {
        @Override
        public void run() {
            PCMUtil.getInstance(context).recordToByteArr(8000, 2);
        }
    }

}
