/*
 * Playback file kinds as single-bit ints, Motion 1 through Normal 8, read through getValue.
 */
package dramezo.definetype;

public enum PlaybackFileType {
    //值可为&,对应回放文件类型的逻辑或
    PlaybackFileTypeMotion(1 << 0),
    /**
     * Combining Motion and Alarm gives 1 | 4 = 5.
     */
    PlaybackFileTypeSmart(1 << 1),
    PlaybackFileTypeAlarm(1 << 2),
    PlaybackFileTypeNormal(1 << 3);
    private int value;
    PlaybackFileType(int value) {
        this.value = value;
    }
    public int getValue() {
        return value;
    }
}
