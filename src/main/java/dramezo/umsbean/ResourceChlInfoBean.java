/*
 * Extends the generic resource with channel details: owning device id, channel id and number,
 * status, owning organization, channel type and a PTZ support flag. Name, UID and child resources
 * come from ResourceInfoBean, and the three overrides here only delegate to it. Each channel field
 * has a plain setter and getter with no checks, so unset strings stay null, unset numbers stay 0
 * and ptzEnable stays false.
 */
package dramezo.umsbean;

import java.util.Map;

public class ResourceChlInfoBean extends ResourceInfoBean {
    /// <summary>
    /// 所属设备id
    /// </summary>
    private String parentDeviceId;
    /// <summary>
    /// 通道id
    /// </summary>
    private String channelId;
    /// <summary>
    /// 通道号
    /// </summary>
    private int channelNo;
    /// <summary>
    /// 通道状态
    /// </summary>
    private int channelStatue;
    /// <summary>
    /// 通道组织
    /// </summary>
    private String parentOrgId;
    /// <summary>
    /// 通道类型
    /// </summary>
    private int channelType;
    /// <summary>
    /// 是否支持ptz true表示支持ptz false表示不支持ptz
    /// </summary>
    private boolean ptzEnable;

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    public void setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
    }

    public void setChannelStatue(int channelStatue) {
        this.channelStatue = channelStatue;
    }

    public void setPtzEnable(boolean ptzEnable) {
        this.ptzEnable = ptzEnable;
    }

    public void setParentOrgId(String parentOrgId) {
        this.parentOrgId = parentOrgId;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getParentOrgId() {
        return parentOrgId;
    }

    public int getChannelNo() {
        return channelNo;
    }

    /**
     * Returns the inherited map unchanged; it stays null until setChildResourceDic or
     * addChildResource is called on this object.
     */
    @Override
    public Map<String, Object> getChildResourceDic() {
        return super.getChildResourceDic();
    }

    /**
     * Like the other two overrides, this adds no behaviour; removing it would not change any
     * result.
     */
    @Override
    public String getName() {
        return super.getName();
    }

    @Override
    public String getResourceUID() {
        return super.getResourceUID();
    }

    public int getChannelStatue() {
        return channelStatue;
    }

    public int getChannelType() {
        return channelType;
    }

    public String getParentDeviceId() {
        return parentDeviceId;
    }

    public boolean isPtzEnable() {
        return ptzEnable;
    }
}
