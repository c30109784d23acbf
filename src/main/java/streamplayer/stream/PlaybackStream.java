/*
 * Video stream with playback control: pause, resume, seek, speed and play-time queries go straight
 * to its GalraRio, with errors thrown to the caller. Rm error codes from the strategy are passed
 * on to an optional delegate.
 */
package streamplayer.stream;

import android.util.Log;

import galrario.ErrorException;
import galrario.GalraRio;

public class PlaybackStream extends VideoStream {

    /**
     * Null until set; once set, onReceiveRmError forwards each error code to it.
     */
    private PlaybackStreamDelegate playbackStreamDelegate;

    public void setPlaybackStreamDelegate(PlaybackStreamDelegate playbackStreamDelegate) {
        this.playbackStreamDelegate = playbackStreamDelegate;
    }

    public PlaybackStream(GalraRio galraRio) {
        super(galraRio);
    }

    public void pauseStreamWithError() throws ErrorException {
        getGalraRio().pauseWithError();
    }

    public void resumeStreamWithError() throws ErrorException {
        getGalraRio().resumeWithError();
    }

    public void seekToTime(long playTime) throws ErrorException {
        getGalraRio().seekToTime(playTime);
    }

    public void setPlaybackSpeed(GalraRio.PlaybackSpeed playbackSpeed) throws ErrorException {
        getGalraRio().setPlaybackSpeed(playbackSpeed);
    }

    public long getPlayTimeWithError() throws ErrorException {
        return getGalraRio().getPlayTimeWithError();
    }

    public void onReceiveRmError(int errorCode){
        // The delegate hears of the error before it is logged, and the log line is written even
        // when no delegate is set.
        if (playbackStreamDelegate != null){
            playbackStreamDelegate.didReceiveRmErrorCode(errorCode);
        }
        Log.e("rm-error", " PlaybackStream onReceiveRmError " + errorCode);
    }

    public interface PlaybackStreamDelegate{
        void didReceiveRmErrorCode(int errorCode);
    }
}
