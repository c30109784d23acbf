/*
 * Describes one recorded segment by start time, end time and record type; alarmType and srcType
 * have no getters.
 */
package dramezo.umsbean;

public class RecordBean {

    private String alarmType;
    private long endTime;
    private int recordType;
    private int srcType;
    private long startTime;


    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getRecordType() {
        return recordType;
    }
}
