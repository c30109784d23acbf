/*
 * Extends the generic resource with device details: device id, owning organization, status and
 * main and sub type. Fields pass through unchecked setters and getters, so unset strings stay null
 * and unset numbers stay 0. Unlike the channel subclass it does not override the inherited name,
 * UID or child-map accessors, which behave the same either way.
 */
package dramezo.umsbean;

public class ResourceDevInfoBean extends ResourceInfoBean {
    /// <summary>
    /// 设备id
    /// </summary>
    private String deviceId;
    /// <summary>
    /// 所属组织
    /// </summary>
    private String parentOrgId;
    /// <summary>
    /// 设备状态
    /// </summary>
    private int deviceStatue;
    /// <summary>
    /// 设备主类型
    /// </summary>
    private int deviceMainType;
    /// <summary>
    /// 设备子类型
    /// </summary>
    private int deviceSubType;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setParentOrgId(String parentOrgId) {
        this.parentOrgId = parentOrgId;
    }

    public void setDeviceStatue(int deviceStatue) {
        this.deviceStatue = deviceStatue;
    }

    public void setDeviceMainType(int deviceMainType) {
        this.deviceMainType = deviceMainType;
    }

    public void setDeviceSubType(int deviceSubType) {
        this.deviceSubType = deviceSubType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getParentOrgId() {
        return parentOrgId;
    }

    /**
     * Status is a raw integer; no meaning is assigned to its values here.
     */
    public int getDeviceStatue() {
        return deviceStatue;
    }

    public int getDeviceMainType() {
        return deviceMainType;
    }

    public int getDeviceSubType() {
        return deviceSubType;
    }
}
