/*
 * Collects the inputs for a record query on one channel: a start and end time range, quality,
 * record type and source type. Setters only; recordType is a long here while RecordBean exposes it
 * as an int.
 */
package dramezo.umsbean;

public class RecordParamBean {

    private String channelId;
    private long endTime;
    private int quality;
    private long recordType;
    private int srcType;
    private long startTime;

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setRecordType(long recordType) {
        this.recordType = recordType;
    }

    public void setSrcType(int srcType) {
        this.srcType = srcType;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
