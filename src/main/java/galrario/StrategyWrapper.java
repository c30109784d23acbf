package galrario;

import android.util.Log;
import android.view.Surface;

import galrario.rm.RMListener;
import galrario.rm.RMManager;

/**
 * Java side of the native player. Native calls go through the declared native methods, and results
 * come back through the protected callbacks below.
 */
public class StrategyWrapper {

    public long mNativePlayer = 0;

    protected OnNativeNotifyListener onNativeNotifyListener;
    protected RMListener rmListener;

    public OnNativeNotifyListener getOnNativeNotifyListener() {
        return onNativeNotifyListener;
    }

    public void setOnNativeNotifyListener(OnNativeNotifyListener listener) {
        this.onNativeNotifyListener = listener;
    }

    static {
        System.loadLibrary("strategywrapper_JNI");
        System.loadLibrary("cyassl");
        System.loadLibrary("MP4");
        System.loadLibrary("MP2");
        System.loadLibrary("dspvideomjpeg");
        System.loadLibrary("NDRender");
        System.loadLibrary("NDPlayer");
        System.loadLibrary("NDRSA");
        System.loadLibrary("curl");
        System.loadLibrary("mXML");
        System.loadLibrary("RM_Module");
        System.loadLibrary("RSA");
        System.loadLibrary("Discovery");
        System.loadLibrary("NDRtmp");
        System.loadLibrary("CloudSDK");
        System.loadLibrary("NetDEVSDK");
        System.loadLibrary("crypto");
        System.loadLibrary("ssl");
        System.loadLibrary("SMC");
        System.loadLibrary("yuv");
    }

    public native int SDKInit(String xmlInfoDirPath);

    public native int SDKCleanUp();

    public native int startPlay(PlayInfoBean playInfo,
                                MutableLongBean playTime, MutableLongBean resultOfHandler,
                                int streamConnectType);

    public native int initializeRenderer(long RenderHander, Surface surface);

    public native int releaseRenderer(long RenderHander);

    public native int stopRealPlay(long playTime, long handler, long streamConnectType);

    public native int voiceTalk(String audioDirectoryPath, int index, MutableLongBean talkRefender,
                                MutableLongBean audioEncType, int deviceType);

    public native int stopVoiceTalk(long talkHandler, long streamSwitchModel);

    public native int setPlaySpeed(long speedType, long RenderHander, int speedDouble,
                                   long playTime);

    public native int setPlayTime(long playTime, long streamType, long currentCount);

    public native int setNetAdjustParam(long RenderHander, long playFormat);

    public native int getPlayTime(long playTime, long RenderHander, MutableLongBean currentCount);

    public native int inputVoiceData(long audioEncType, byte[] voiceData, int dataLength);

    public native int capturePicture(String picPath, int type, long RenderHander);

    public native int pauseStream(long RenderHander, long streamType, long ErrorCode);

    public native int resumeStream(long RenderHander, long streamType, long ErrorCode, int speed,
                                   long playTime);

    public native int startRecord(String recordPath, long playTime);

    public native int stopRecord(long playTime);

    public native int startPlayAudio(long playTime);

    public native int stopPlayAudio(long playTime);

    public native int setPictureFluency(long RenderHander, boolean playFormat);

    public native int releaseANativeWindow(Surface surface);

    /*
     * Java implementation callbacks java
     */

    // callback of H264 decoding data
    protected void nativeNotifyDecodeVideoData(long streamPort, String dataYUV, long width, long height) {
        // With no listener set, decoded frames are dropped silently.
        if (null != onNativeNotifyListener) {
            onNativeNotifyListener.nativeNotifyDecodeVideoData(streamPort, dataYUV, width, height);
        }
    }

    protected void nativeNotifyDecodeAudioData(byte[] audioData, int dataLen, int bitsPerSample,
                                               int channelsNum) {
        if (null != onNativeNotifyListener) {
            onNativeNotifyListener.nativeNotifyDecodeAudioData(audioData, dataLen, bitsPerSample, channelsNum);
        }
    }

    // callback of RM error
    protected void notifyRmErrorCode(int UdtSessionID, int errorCode) {
        // This is forwarded to RMManager even when no listener is set, so RM errors are never lost
        // the way decode data can be.
        Log.e("rm-error", "notifyRmErrorCode from nd-- code" + errorCode + "  playerId " + UdtSessionID);
        // Only the error code travels on; the session id is kept in the log alone.
        RMManager.getInstance().notifyRmError(errorCode);
    }

    // callback of sending collected audio data to device from mic
    protected void notifyJavaVoiceTalkData(byte[] iChn, int iDataLen, int iMaxLen) {
        if (onNativeNotifyListener != null) {
            onNativeNotifyListener.notifyJavaVoiceTalkData(iChn, iDataLen, iMaxLen);
        }
    }

    /**
     * Returns -1 when no listener is set. Callers must treat -1 as "no port", which differs from
     * the 0 that GalraRio's default returns.
     */
    protected long nativeGetPortBySessionForRealPlay(long streamSession) {
        if (onNativeNotifyListener != null) {
            return onNativeNotifyListener.nativeGetPortBySessionForRealPlay(streamSession);
        }
        return -1;
    }

    /**
     * Same -1 fallback as the real-play lookup.
     */
    protected long nativeGetPortBySessionForVoiceTalk(long streamSession) {
        if (onNativeNotifyListener != null) {
            return onNativeNotifyListener.nativeGetPortBySessionForVoiceTalk(streamSession);
        }
        return -1;
    }

    protected void nativeRtmpError(long streamSession, int errorCode) {
        if (onNativeNotifyListener != null) {
            onNativeNotifyListener.nativeRtmpError(streamSession, errorCode);
        }
    }

    /**
     * Same -1 fallback as the real-play lookup.
     */
    protected long nativeGetPortBySessionForPlayBackRtsp(long streamSession) {
        if (onNativeNotifyListener != null) {
            return onNativeNotifyListener.nativeGetPortBySessionForPlayBackRtsp(streamSession);
        }
        return -1;
    }
}
