/*
 * Describes one recorded file available for playback: name, begin and end time, and file type, all
 * set once by the constructor and read through getters.
 */
package dramezo.bean;

import dramezo.definetype.PlaybackFileType;

public class PlaybackFileInfoBean {

    // 回放录像文件名称
    private String fileName;

    /**
     * Begin and end times are ints stored as given; nothing checks that beginTime is not after
     * endTime.
     */
    private int beginTime;

    private int endTime;

    private PlaybackFileType fileType;

    public PlaybackFileInfoBean(String fileName, int beginTime, int endTime, PlaybackFileType fileType) {
        this.fileName = fileName;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.fileType = fileType;
    }

    public String getFileName() {
        return fileName;
    }

    public int getBeginTime() {
        return beginTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public PlaybackFileType getFileType() {
        return fileType;
    }
}
