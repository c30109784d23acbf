/*
 * Describes one video channel: id, name, online flag, stream count and PTZ and CDN support flags.
 * Values are set once by the constructor and, with no setters, can only be read afterwards, even
 * though the fields are not final.
 */
package dramezo.bean;

public class ChannelInfoBean {
    // 通道编号
    private int channelId;
    // 通道名称
    private String channelName;
    // 通道在线状态
    private boolean isOnline;
    // 支持的码流数
    private int streamCount;
    // 是否支持云台
    private boolean isSupportPTZ;
    // 是否支持CDN
    private boolean isSupportCDN;
    /**
     * Arguments are stored as given; channelName may be null and streamCount is not range-checked.
     */
    public ChannelInfoBean(int channelId, String channelName, boolean isOnline, int streamCount, boolean isSupportPTZ, boolean isSupportCDN) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.isOnline = isOnline;
        this.streamCount = streamCount;
        this.isSupportPTZ = isSupportPTZ;
        this.isSupportCDN = isSupportCDN;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public int getStreamCount() {
        return streamCount;
    }

    public boolean isSupportPTZ() {
        return isSupportPTZ;
    }

    public boolean isSupportCDN() {
        return isSupportCDN;
    }
}
