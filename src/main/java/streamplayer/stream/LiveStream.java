/*
 * A VideoStream subclass whose constructor only passes the GalraRio on to VideoStream.
 */
package streamplayer.stream;

import galrario.GalraRio;

/**
 * Adds no behaviour beyond VideoStream.
 */
public class LiveStream extends VideoStream {
    public LiveStream(GalraRio galraRio) {
        super(galraRio);
    }
}
