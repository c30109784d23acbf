/*
 * Declares the Java side of a native player bridge: the static block loads the native libraries,
 * the native methods drive init, play, talk, render, capture and record, and the protected methods
 * are entry points for native callbacks. Most callbacks forward to the single
 * OnNativeNotifyListener set on the wrapper. With no listener set, void callbacks are dropped and
 * port lookups fall back to -1. RM error codes go to the RMManager singleton instead of the
 * listener.
 */
package galrario;

import android.util.Log;
import android.view.Surface;

import galrario.rm.RMListener;
import galrario.rm.RMManager;

public class StrategyWrapper {

    /**
     * Starts at 0, and nothing in this class changes it.
     */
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
        // Runs once, when the class is first initialised, and loads the libraries in the order
        // listed. If any library cannot be found, System.loadLibrary throws UnsatisfiedLinkError
        // and class initialisation fails, so none of the native methods become usable.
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

    /**
     * Each native call returns an int status. startPlay and voiceTalk take port and session as
     * MutableLongBean objects, while later calls such as stopRealPlay, setPlayTime and pauseStream
     * take the same values as plain longs.
     */
    public native int SDKInit(String xmlInfoDirPath);

    public native int SDKCleanUp();

    public native int startPlay(PlayInfoBean playInfo,
                                MutableLongBean port, MutableLongBean session,
                                int streamConnectType);

    public native int initializeRenderer(long winIndex, Surface surface);

    public native int releaseRenderer(long winIndex);

    public native int stopRealPlay(long port, long session, long winIndex);

    public native int voiceTalk(String url, int index, MutableLongBean port,
                                MutableLongBean session, int streamConnectType);

    public native int stopVoiceTalk(long talkSession, long streamSwitchModel);

    public native int setPlaySpeed(long session, long port, int speed,
                                   long playTime);

    public native int setPlayTime(long session, long port, long playTime);

    public native int setNetAdjustParam(long port, long fluencyParam);

    /**
     * playTime is a MutableLongBean here rather than a long, unlike setPlayTime and resumeStream.
     */
    public native int getPlayTime(long session, long port, MutableLongBean playTime);

    public native int inputVoiceData(long talkSession, byte[] voiceData, int dataLength);

    public native int capturePicture(String picPath, int type, long winIndex);

    public native int pauseStream(long winIndex, long session, long port);

    public native int resumeStream(long winIndex, long session, long port, int speed,
                                   long playTime);

    public native int startRecord(String recordPath, long port);

    public native int stopRecord(long port);

    public native int startPlayAudio(long winIndex);

    public native int stopPlayAudio(long winIndex);

    public native int setPictureFluency(long port, boolean isFluent);

    public native int releaseANativeWindow(Surface surface);

    /*
     * Java implementation callbacks java
     */

    // callback of H264 decoding data
    protected void nativeNotifyDecodeVideoData(long streamPort, String dataYUV, long width, long height) {
        // The null check makes the listener optional. Frames that arrive before
        // setOnNativeNotifyListener is called, or after it is set to null, are discarded.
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
        // This callback logs under the tag "rm-error" and then reports the code through RMManager,
        // so it runs whether or not a listener is set. Only errorCode is passed on; the session id
        // appears in the log alone.
        Log.e("rm-error", "notifyRmErrorCode from nd-- code" + errorCode + "  playerId " + UdtSessionID);
        RMManager.getInstance().notifyRmError(errorCode);
    }

    // callback of sending collected audio data to device from mic
    protected void notifyJavaVoiceTalkData(byte[] voiceData, int iDataLen, int iMaxLen) {
        if (onNativeNotifyListener != null) {
            onNativeNotifyListener.notifyJavaVoiceTalkData(voiceData, iDataLen, iMaxLen);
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
     * The voice-talk lookup uses the same -1 fallback as the real-play lookup.
     */
    protected long nativeGetPortBySessionForVoiceTalk(long streamSession) {
        if (onNativeNotifyListener != null) {
            return onNativeNotifyListener.nativeGetPortBySessionForVoiceTalk(streamSession);
        }
        return -1;
    }

    protected void nativeRtmpError(long streamSession, int errorCode) {
        // RTMP errors with no listener set are dropped, unlike RM errors, which always reach
        // RMManager.
        if (onNativeNotifyListener != null) {
            onNativeNotifyListener.nativeRtmpError(streamSession, errorCode);
        }
    }

    /**
     * The playback RTSP lookup also falls back to -1 when no listener is set.
     */
    protected long nativeGetPortBySessionForPlayBackRtsp(long streamSession) {
        if (onNativeNotifyListener != null) {
            return onNativeNotifyListener.nativeGetPortBySessionForPlayBackRtsp(streamSession);
        }
        return -1;
    }
}
