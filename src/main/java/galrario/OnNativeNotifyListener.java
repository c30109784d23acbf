/*
 * Callbacks handed to StrategyWrapper, as PCMUtil.startInputVoice does before it opens a talk
 * session. The data methods return nothing; the three nativeGetPortBySession methods must answer
 * with a long for the session passed in.
 */
package galrario;

/**
 * What the native player reports to a strategy: decoded video and audio, talk audio, RTMP errors,
 * and the port of a stream session.
 */
public interface OnNativeNotifyListener {
    void nativeNotifyDecodeVideoData(long streamPort, String dataYUV, long width, long height);

    void nativeNotifyDecodeAudioData(byte[] audioData, int dataLen, int bitsPerSample, int channelsNum);

    void notifyJavaVoiceTalkData(byte[] voiceData, int iDataLen, int iMaxLen);

    long nativeGetPortBySessionForRealPlay(long streamSession);

    long nativeGetPortBySessionForVoiceTalk(long streamSession);

    void nativeRtmpError(long streamSession, int errorCode);

    long nativeGetPortBySessionForPlayBackRtsp(long streamSession);
}
