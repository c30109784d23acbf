/*
 * Stream subclass that passes sound on and off calls to its GalraRio, letting any ErrorException
 * reach the caller. It hands decoded-audio notices from the strategy to an optional delegate.
 */
package streamplayer.stream;

import android.util.Log;

import galrario.ErrorException;
import galrario.GalraRio;

public class AudioStream extends Stream {

    /**
     * Optional listener that stays null until setAudioStreamDelegate is called; each call replaces
     * it.
     */
    private AudioStreamDelegate audioStreamDelegate;


    public AudioStream(GalraRio galraRio) {
        super(galraRio);
    }

    public void setAudioStreamDelegate(AudioStreamDelegate audioStreamDelegate) {
        this.audioStreamDelegate = audioStreamDelegate;
    }

    /**
     * 打开声音
     * @throws ErrorException
     */
    public void turnOnSoundWithError() throws ErrorException {
        getGalraRio().turnOnSoundWithError();
    }

    /**
     * 关闭声音
     * @throws ErrorException
     */
    public void turnOffSoundWithError() throws ErrorException {
        getGalraRio().turnOffSoundWithError();
    }

    /**
     * Reached through GalraRioDelegate; with no delegate set the notice is only logged.
     */
    public void onReceiveDecodedAudioData(int sampleRate, int channel){
        Log.e("test", "UMSCloudDeviceInfoManager onReceiveDecodedAudioData");
        if (audioStreamDelegate != null){
            Log.e("test", "UMSCloudDeviceInfoManager onReceiveDecodedAudioData 1");
            audioStreamDelegate.audioStreamDidReceiveDecodedAudioData(this, sampleRate, channel);
        }
    }

    /**
     * VideoStream, PlaybackStream and IntercomStream inherit this domain unchanged.
     */
    public String getErrorDomain(){
        return "UVAudioStreamError";
    }

    public interface AudioStreamDelegate {
        void audioStreamDidReceiveDecodedAudioData(AudioStream stream, int sampleRate, int channel);
    }
}
