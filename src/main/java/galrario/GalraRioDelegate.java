package galrario;

/**
 * Callbacks through which a strategy reports RM errors and decoded frames.
 */
public interface GalraRioDelegate {

    // notify playback stat from SDK
    void onReceiveRmError(final int errorCode);

    // notify that decoded audio data is coming
    void onReceiveDecodedAudioData(int iChn, final int frameLen);

    // notify that decoded video data is coming
    void onReceiveDecodedVideoData(long port, long frameWidth);

}
