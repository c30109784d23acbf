/*
 * Mutable holder for the outcome of connecting to a device: traversal result, address, name,
 * connect mode, HTTP, HTTPS and RTSP ports, client handle and serial number. Callers fill it field
 * by field through setters, so any field never set keeps its Java default of 0 or null. toString
 * prints every field in one line, which suits logging.
 */
package dramezo.bean;

public class DeviceConnectResult{

    /**
     * Traversal result code, stored as given and never interpreted here.
     */
    private int traversalRet;

    public int getTraversalRet() {
        return traversalRet;
    }

    public void setTraversalRet(int traversalRet) {
        this.traversalRet = traversalRet;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getConnectMode() {
        return connectMode;
    }

    public void setConnectMode(int connectMode) {
        this.connectMode = connectMode;
    }

    public int getHttpPort() {
        return httpPort;
    }

    public void setHttpPort(int httpPort) {
        this.httpPort = httpPort;
    }

    public int getRtspPort() {
        return rtspPort;
    }

    public void setRtspPort(int rtspPort) {
        this.rtspPort = rtspPort;
    }

    public long getClientHandle() {
        return clientHandle;
    }

    /**
     * Kept as a long, so a 64-bit value passed in is stored without truncation.
     */
    public void setClientHandle(long clientHandle) {
        this.clientHandle = clientHandle;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    // device Ip
    private String deviceIp;

    // device Name
    private String deviceName;
    // 连接模式
    private int connectMode;

    // http端口
    private int httpPort;

    private int httpsPort;

    /**
     * An HTTPS port that was never set reads back as 0.
     */
    public void setHttpsPort(int httpsPort) {
        this.httpsPort = httpsPort;
    }

    public int getHttpsPort() {
        return httpsPort;
    }

    // rtsp端口
    private int rtspPort;
    // 设备句柄
    private long clientHandle;

    private String deviceSn;

    /**
     * Strings are wrapped in single quotes and numbers printed bare; a null string shows as the
     * text null inside quotes, since string concatenation turns null into that text.
     */
    @Override
    public String toString() {
        return "DeviceConnectResult{" +
                "traversalRet=" + traversalRet +
                ", deviceIp='" + deviceIp + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", connectMode=" + connectMode +
                ", httpPort=" + httpPort +
                ", httpsPort=" + httpsPort +
                ", rtspPort=" + rtspPort +
                ", clientHandle=" + clientHandle +
                ", deviceSn='" + deviceSn + '\'' +
                '}';
    }
}
