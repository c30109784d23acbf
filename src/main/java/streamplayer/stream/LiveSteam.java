package streamplayer.stream;

import galrario.GalraRio;

/**
 * Adds no behaviour beyond VideoStream.
 */
public class LiveSteam extends VideoStream {
    public LiveSteam(GalraRio galraRio) {
        super(galraRio);
    }
}
