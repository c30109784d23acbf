package dramezo.definetype;

/**
 * Three playback stream choices carrying no value; their ordinals run 0 to 2.
 */
public enum PlaybackFileStreamType {
    PlaybackFileStreamTypeMain,
    PlaybackFileStreamTypeAux,
    PlaybackFileStreamTypeThird
}
