/*
 * Holds a device's daylight-saving settings: an on/off flag, a bias and begin and end points, each
 * given as month, week number, weekday and hour. Only getters exist, so fields stay null, 0 or
 * false unless something outside these methods fills them.
 */
package dramezo.umsbean;

public class DSTCfgBean {

    private TimeBean beginTime;
    private long bias;
    private String deviceId;
    private boolean enabled;
    private TimeBean endTime;

    public TimeBean getBeginTime() {
        return beginTime;
    }

    public TimeBean getEndTime() {
        return endTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public long getBias() {
        return bias;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Non-static inner class, so creating one directly in Java code needs an enclosing DSTCfgBean
     * instance.
     */
    public class TimeBean {

        private long hour;
        private long month;
        private long weekDay;
        private long weekNum;

        public long getHour() {
            return hour;
        }

        public long getMonth() {
            return month;
        }

        public long getWeekDay() {
            return weekDay;
        }

        public long getWeekNum() {
            return weekNum;
        }
    }
}
