/*
 * Defines a base stream object that a GalraRioDelegate can be attached to and that also acts as
 * the OnNativeNotifyListener for native callbacks. Every stream, audio, capture, recording,
 * playback and display operation here throws ErrorException with code 100 and a message naming the
 * operation. So a caller reaching this class's version of any of them always gets a failure. The
 * listener callbacks do nothing, and the port lookups answer 0 for any session.
 */
package galrario;

import android.view.Surface;

public class GalraRio implements OnNativeNotifyListener {

    /**
     * SUCCESS and FAIL are ordinary mutable instance fields rather than static final constants, so
     * each instance carries its own copy of 0 and -1.
     */
    protected int SUCCESS = 0;
    protected int FAIL = -1;

    /**
     * streamId and delegate are only stored by the setters below; this class never reads them
     * itself.
     */
    protected int streamId;
    protected GalraRioDelegate delegate;

    public void setDelegate(GalraRioDelegate delegate) {
        this.delegate = delegate;
    }

    public void setStreamId(int streamId) {
        this.streamId = streamId;
    }

    /**
     * The same pattern runs through every operation to the end of the class: no state is checked
     * or changed before the exception is thrown.
     */
    public int openStream() throws ErrorException {
        throw new ErrorException(100, "openStream error");
    }

    public void closeStream() throws ErrorException {
        throw new ErrorException(100, "closeStream error");
    }

    public void turnOnSoundWithError() throws ErrorException {
        throw new ErrorException(100, "turnOnSound error");
    }

    public void turnOffSoundWithError() throws ErrorException {
        throw new ErrorException(100, "turnOffSound error");
    }

    public void turnOnMicrophoneWithError() throws ErrorException {
        throw new ErrorException(100, "turnOnMicrophone error");
    }

    public void turnOffMicrophoneWithError() throws ErrorException {
        throw new ErrorException(100, "turnOffMicrophone error");
    }

    public void captureScreenAtFilePath(String filePath) throws ErrorException {
        throw new ErrorException(100, "captureScreen error");
    }

    public void startRecordScreenAtFilePath(String filePath) throws ErrorException {
        throw new ErrorException(100, "startRecordScreen error");
    }

    public void stopRecordScreenWithError() throws ErrorException {
        throw new ErrorException(100, "stopRecordScreen error");
    }

    public void pauseWithError() throws ErrorException {
        throw new ErrorException(100, "pause error");
    }

    public void resumeWithError() throws ErrorException {
        throw new ErrorException(100, "resume error");
    }

    public void seekToTime(long time) throws ErrorException {
        throw new ErrorException(100, "seekToTime error");
    }

    /**
     * PlaybackSpeed lists five rates, but setPlaybackSpeed below rejects every one of them with
     * the same code 100 error.
     */
    public enum PlaybackSpeed {

        NORMAL, QUARTERSPEED, HALFSPEED, TWOXSPEED, FOURXSPEED

    }

    public void setPlaybackSpeed(PlaybackSpeed playbackSpeed) throws ErrorException {
        throw new ErrorException(100, "setPlaybackSpeed error");
    }

    public long getPlayTimeWithError() throws ErrorException {
        throw new ErrorException(100, "getPlayTime error");
    }

    public void inputAudioData(byte[] audioDataBuf, int audioDataLen) throws ErrorException {
        throw new ErrorException(100, "getPlayTime error");
    }

    public void createDisplayViewWithFrame(long winIndex, Surface displayView) throws ErrorException {
        throw new ErrorException(100, "getPlayTime error");
    }

    public void setNetAdjustParam(long fluencyParam) throws ErrorException {
        throw new ErrorException(100, "setNetAdjustParam error");
    }

    public void setPictureFluency(boolean isFluent) throws ErrorException {
        throw new ErrorException(100, "setPictureFluency error");
    }

    /**
     * With these empty bodies, decoded video frames, decoded audio, voice-talk data and RTMP
     * errors delivered to a plain GalraRio are dropped without effect.
     */
    @Override
    public void nativeNotifyDecodeVideoData(long streamPort, String dataYUV, long width, long height) {

    }

    @Override
    public void nativeNotifyDecodeAudioData(byte[] audioData, int dataLen, int bitsPerSample,
                                               int channelsNum) {

    }

    @Override
    public void notifyJavaVoiceTalkData(byte[] voiceData, int iDataLen, int iMaxLen) {
    }

    /**
     * Each of the three port lookups returns 0 whatever session value is passed in.
     */
    @Override
    public long nativeGetPortBySessionForRealPlay(long streamSession) {
        return 0;
    }

    @Override
    public long nativeGetPortBySessionForVoiceTalk(long streamSession) {
        return 0;
    }

    @Override
    public void nativeRtmpError(long streamSession, int errorCode) {
    }

    @Override
    public long nativeGetPortBySessionForPlayBackRtsp(long streamSession) {
        return 0;
    }

}
