/*
 * Read-only view of a device's clock settings: device id, device time, date and hour format codes
 * and a time-zone string.
 */
package dramezo.umsbean;

public class TimeZoneBean {

    private long dateFormat;
    private String deviceId;
    private long deviceTime;
    private long hourFormat;
    private String timeZone;  //时区信息

    public String getDeviceId() {
        return deviceId;
    }

    public long getDateFormat() {
        return dateFormat;
    }

    public long getDeviceTime() {
        return deviceTime;
    }

    public long getHourFormat() {
        return hourFormat;
    }

    public String getTimeZone() {
        // Maps a missing zone to an empty string, so this getter never returns null.
        if (timeZone == null) {
            return "";
        } else {
            return timeZone;
        }

    }
}
