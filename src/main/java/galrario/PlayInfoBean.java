/*
 * A plain property holder with one getter and setter per field and no checks. Numbers start at 0
 * and the URL at null until set. Nothing ties startTime to endTime or limits playSpeed. isFastPlay
 * and isDevicePlayBack are ints rather than booleans, so callers pass a numeric flag.
 */
package galrario;

/**
 * What the native player needs to start a stream: the window, the stream URL, whether it is a
 * device playback, and for playback its time range, start point and speed.
 */
public class PlayInfoBean {
    private long dwWinIndex;
    private int isFastPlay;
    private String streamUrl;
    private int isDevicePlayBack;
    /**
     * playTime is kept apart from startTime and endTime; the bean stores each value as given and
     * derives nothing from the others.
     */
    private long playTime;
    private int playSpeed;
    private long startTime;
    private long endTime;

    public long getDwWinIndex() {
        return dwWinIndex;
    }

    public void setDwWinIndex(long dwWinIndex) {
        this.dwWinIndex = dwWinIndex;
    }

    public int getIsFastPlay() {
        return isFastPlay;
    }

    public void setIsFastPlay(int isFastPlay) {
        this.isFastPlay = isFastPlay;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public int getIsDevicePlayBack() {
        return isDevicePlayBack;
    }

    public void setIsDevicePlayBack(int isDevicePlayBack) {
        this.isDevicePlayBack = isDevicePlayBack;
    }

    public long getPlayTime() {
        return playTime;
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
    }

    public int getPlaySpeed() {
        return playSpeed;
    }

    public void setPlaySpeed(int playSpeed) {
        this.playSpeed = playSpeed;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
