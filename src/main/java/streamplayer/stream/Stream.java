package streamplayer.stream;

import galrario.ErrorException;
import galrario.GalraRio;
import galrario.GalraRioDelegate;

/**
 * Wraps one GalraRio. It registers itself as that strategy's delegate, so strategy callbacks
 * land here; subclasses override the empty ones.
 */
public class Stream implements GalraRioDelegate {
    public static final int StreamHasClosedErrorCode = -101;
    protected GalraRio galraRio;
    /**
     * Set by closeStreamWithError and never cleared, so any later open fails with
     * StreamHasClosedErrorCode.
     */
    private boolean isStreamInvalid;
    private int streamId;

    public Stream(GalraRio galraRio) {
        this.galraRio = galraRio;
        // A null strategy fails here with a NullPointerException.
        galraRio.setDelegate(this);
    }

    public GalraRio getGalraRio() {
        return galraRio;
    }

    public int openStreamWithError() throws ErrorException {
        try {
            int streamId = galraRio.openStream();
            // If a close happened while openStream ran, the fresh stream is closed again and -101
            // is thrown instead of returning the id.
            ErrorException error = checkDataValidityWithError();
            if (error != null){
                // 流已被关闭，关掉刚打开的流
                galraRio.closeStream();
                throw error;
            }
            this.streamId = streamId;
            return streamId;
        } catch (ErrorException e) {
            // A closed stream takes precedence over the open error: -101 is thrown instead of the
            // strategy's error. A -101 from the try above has closed the stream already.
            ErrorException error = checkDataValidityWithError();
            if (error != null && e.getCode() != StreamHasClosedErrorCode){
                // 流已被关闭，关掉刚打开的流
                galraRio.closeStream();
                throw error;
            }
            throw e;
        }
    }

    public void closeStreamWithError() throws ErrorException {
        try {
            galraRio.closeStream();
        } catch (ErrorException e) {
            throw e;
        } finally {
            // Runs even when closing throws, so the stream can never be reopened and its id reads
            // 0.
            isStreamInvalid = true;
            streamId = 0;
        }
    }

    private ErrorException checkDataValidityWithError(){
        if (isStreamInvalid){
            return new ErrorException(StreamHasClosedErrorCode, "已经停流了");
        }
        return null;
    }

    @Override
    public void onReceiveDecodedVideoData(long timeStamp, long serialNo) {

    }

    @Override
    public void onReceiveDecodedAudioData(int sampleRate, int channel){

    }

    @Override
    public void onReceiveRmError(int errorCode) {

    }
}
