/*
 * Holds the channel id and quality that the live stream class passes to
 * HttpDataModel.setStreamKeyFrame.
 */
package galrario.ums;

public class KeyFrameParam {
    private String channelId;
    private long quality;

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setQuality(long quality) {
        this.quality = quality;
    }
}
