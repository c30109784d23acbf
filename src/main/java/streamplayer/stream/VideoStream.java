/*
 * Stream whose capture, screen-recording, net-adjust and picture-fluency calls go straight to its
 * GalraRio, with any ErrorException thrown to the caller. Decoded-frame notices from the strategy
 * go to an optional VideoStreamDelegate.
 */
package streamplayer.stream;

import galrario.ErrorException;
import galrario.GalraRio;

public class VideoStream extends AudioStream {

    private VideoStreamDelegate videoStreamDelegate;

    public VideoStream(GalraRio galraRio) {
        super(galraRio);
    }

    public void setVideoStreamDelegate(VideoStreamDelegate videoStreamDelegate) {
        this.videoStreamDelegate = videoStreamDelegate;
    }

    public void captureScreen(String filePath) throws ErrorException {
        getGalraRio().captureScreenAtFilePath(filePath);
    }

    public void startRecordScreenAtFilePath(String filePath) throws ErrorException {
        getGalraRio().startRecordScreenAtFilePath(filePath);
    }

    public void stopRecordScreenWithError() throws ErrorException {
        getGalraRio().stopRecordScreenWithError();
    }

    /**
     * The value is passed to the strategy unchanged.
     */
    public void setNetAdjustParam(long code) throws ErrorException {
        getGalraRio().setNetAdjustParam(code);
    }

    public void setPictureFluency(boolean on) throws ErrorException {
        getGalraRio().setPictureFluency(on);
    }

    @Override
    public void onReceiveDecodedVideoData(long timeStamp, long serialNo) {
        if (videoStreamDelegate != null){
            videoStreamDelegate.didReceiveDecodedVideoData(timeStamp, serialNo);
        }
    }

    public interface VideoStreamDelegate {
        void didReceiveDecodedVideoData(long timeStamp, long serialNo);
    }
}
