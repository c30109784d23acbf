/*
 * Carries what is needed to reach a device through NAT: serial, user name, public and local
 * addresses and ports, STUN server, connect mode, timing and key strings, plus tunnel tuning
 * values. The constructor copies its arguments and bundles five of them into a TunnelExtendParam.
 * p2pToken and stunKey are the only fields that can be set after construction. Port values are
 * kept as strings, in whatever text form the caller supplies.
 */
package dramezo.bean;

public class DeviceNatInfoBean {
    /**
     * Seventeen positional arguments; scanSymmetric, scanPortrestricted, timeToLive, p2pVersion
     * and deviceNatType are not kept on this object but handed to the nested TunnelExtendParam.
     */
    public DeviceNatInfoBean(String deviceSerial, String deviceUserName, String publicIp, String localIp, String localPorts,
                             String natPorts, String stunServer, int connectMode, String timestamp, int mode, String factor, String devKey,
                             int scanSymmetric, int scanPortrestricted, int timeToLive, String p2pVersion, int deviceNatType) {
        this.deviceSerial = deviceSerial;
        this.deviceUserName = deviceUserName;
        this.publicIp = publicIp;
        this.localIp = localIp;
        this.localPorts = localPorts;
        this.natPorts = natPorts;
        this.stunServer = stunServer;
        this.connectMode = connectMode;
        // TunnelExtendParam is an inner, non-static class, so this creates it tied to the current
        // instance through the implicit this reference.
        this.tunnelExtendParam = new TunnelExtendParam(scanSymmetric, scanPortrestricted, timeToLive, p2pVersion, deviceNatType);
        this.timestamp = timestamp;
        this.mode = mode;
        this.factor = factor;
        this.devKey = devKey;
    }

    // 设备序列号
    private String deviceSerial;
    // 设备用户名
    private String deviceUserName;
    // 公网地址
    private String publicIp;
    // 设备内网ip地址
    private String localIp;
    // 设备内网ip地址的端口号
    private String localPorts;
    // Nat端口号
    private String natPorts;
    // Stun服务器地址
    private String stunServer;
    // 连接模式
    private int connectMode;

    // 隧道扩展参数
    private TunnelExtendParam tunnelExtendParam;


    /**
     * The timestamp is held as a string, not a number, and stored as given.
     */
    private String timestamp;
    private int mode;
    // 连接因子
    private String factor;

    private String devKey;

    /**
     * Not set by the constructor; stays null until setP2pToken is called, and stunKey likewise
     * until setStunKey.
     */
    private String p2pToken;

    private String stunKey;

    public String getP2pToken() {
        return p2pToken;
    }

    public void setP2pToken(String p2pToken) {
        this.p2pToken = p2pToken;
    }

    public String getStunKey() {
        return stunKey;
    }

    public void setStunKey(String stunKey) {
        this.stunKey = stunKey;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public String getDeviceUserName() {
        return deviceUserName;
    }

    public String getLocalIp() {
        return localIp;
    }

    public String getNatPorts() {
        return natPorts;
    }

    public String getLocalPorts() {
        return localPorts;
    }

    public String getPublicIp() {
        return publicIp;
    }


    public int getConnectMode() {
        return connectMode;
    }

    public String getStunServer() {
        return stunServer;
    }

    public TunnelExtendParam getTunnelExtendParam() {
        return tunnelExtendParam;
    }


    /**
     * Being non-static, it can only be created through an enclosing DeviceNatInfoBean, as the
     * outer constructor does; its five values are read-only once built.
     */
    public class TunnelExtendParam {
        public TunnelExtendParam(int scanSymmetric, int scanPortrestricted, int timeToLive, String p2pVersion, int deviceNatType) {
            this.scanSymmetric = scanSymmetric;
            this.scanPortrestricted = scanPortrestricted;
            this.timeToLive = timeToLive;
            this.p2pVersion = p2pVersion;
            this.deviceNatType = deviceNatType;
        }

        private int scanSymmetric;
        private int scanPortrestricted;
        private int timeToLive;
        private String p2pVersion;
        private int deviceNatType;

        public int getDeviceNatType() {
            return deviceNatType;
        }

        public String getP2pVersion() {
            return p2pVersion;
        }

        public int getScanPortrestricted() {
            return scanPortrestricted;
        }

        public int getScanSymmetric() {
            return scanSymmetric;
        }

        public int getTimeToLive() {
            return timeToLive;
        }
    }
}
