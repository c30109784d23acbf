/*
 * Result of a device login: session id, address, port and device type are fixed at construction,
 * while HTTP and HTTPS ports and model, firmware and serial strings are optional. The
 * four-argument constructor leaves those optional fields at 0 or null; the nine-argument one fills
 * them all.
 */
package dramezo.bean;

import dramezo.definetype.DeviceType;

public class DeviceLoginResult {
    private final long sessionId;
    private final String ip;
    /**
     * Declared long, but both constructors take an int, so the value is widened and stays within
     * int range.
     */
    private final long port;

    private long httpPort;
    private long httpsPort;

    private final DeviceType deviceType;

    private String deviceModel;
    private String firmwareVersion;
    private String serialNumber;

    public DeviceLoginResult(long sessionId, String ip, int port, DeviceType deviceType) {
        this.sessionId = sessionId;
        this.ip = ip;
        this.port = port;
        this.deviceType = deviceType;
    }

    /**
     * Argument order differs from field order: serialNumber comes before deviceModel and
     * firmwareVersion.
     */
    public DeviceLoginResult(long sessionId, String ip, int port, int httpPort, int httpsPort, DeviceType deviceType, String serialNumber, String deviceModel, String firmwareVersion) {
        this.sessionId = sessionId;
        this.ip = ip;
        this.port = port;
        this.httpPort = httpPort;
        this.httpsPort = httpsPort;
        this.deviceType = deviceType;
        this.serialNumber = serialNumber;
        this.deviceModel = deviceModel;
        this.firmwareVersion = firmwareVersion;
    }

    public long getSessionId() {
        return sessionId;
    }

    public String getIp() {
        return ip;
    }

    public long getPort() {
        return port;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public long getHttpPort() {
        return httpPort;
    }

    public long getHttpsPort() {
        return httpsPort;
    }

    /**
     * Returns the same value as getPort; no separate talk port field exists.
     */
    public long getTalkPort() {
        return port;
    }
}
