/*
 * Audio stream that adds microphone on and off control, passing each call straight to its GalraRio
 * and letting any ErrorException reach the caller.
 */
package streamplayer.stream;

import galrario.ErrorException;
import galrario.GalraRio;

public class IntercomStream extends AudioStream{
    public IntercomStream(GalraRio galraRio) {
        super(galraRio);
    }

    public void turnOnMicrophoneWithError() throws ErrorException {
        getGalraRio().turnOnMicrophoneWithError();
    }

    public void turnOffMicrophoneWithError() throws ErrorException {
        getGalraRio().turnOffMicrophoneWithError();
    }
}
