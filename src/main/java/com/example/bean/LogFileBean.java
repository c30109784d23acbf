/*
 * Holds one log file's path, its name and a time value, and orders instances by that value, so
 * sorting a list runs from the smallest dateTime to the largest.
 */
package com.example.bean;

/**
 * One log file: its path, its name without suffix, and the time parsed from that name. Sorts
 * oldest first.
 */
public class LogFileBean implements Comparable<LogFileBean> {

    private String filePath;
    private String fileName;
    /**
     * compareTo reads this field directly, so it must be set before sorting; a bean left at 0
     * sorts ahead of every real time.
     */
    private long dateTime;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    @Override
    public int compareTo(LogFileBean other) {
        // Long.compare avoids the overflow that a subtraction cast to int could give, and equal
        // times compare as 0.
        return Long.compare(dateTime, other.dateTime);
    }
}
