/*
 * Models one organization node: its name, id, parent organization id and the devices under it.
 * Each DeviceBean holds a list of ChannelBean entries, and each channel points to a CapacityBean
 * of integer feature flags, forming an organization to device to channel to capacity tree. Every
 * member is a read-only getter, so callers walk the tree top down through getDeviceList,
 * getChannelList and getCapacity. Any list or nested bean that was never filled is null, so
 * callers must check before iterating.
 */
package dramezo.umsbean;

import java.util.List;

public class OrgBean {

    private String orgName;
    private String orgId;
    private String parentOrgId;
    private List<DeviceBean> deviceList;


    public String getOrgName() {
        return orgName;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getParentOrgId() {
        return parentOrgId;
    }

    public List<DeviceBean> getDeviceList() {
        return deviceList;
    }

    /**
     * Of the six integer flags, only supportPtz has a getter; the other five cannot be read
     * through Java methods.
     */
    public class CapacityBean {

        private int areasPeopleCounting;
        private int faceDetection;
        private int linesPeopleCounting;
        private int mixDetection;
        private int supportPtz;
        private int vehicleRecognition;

        public int getSupportPtz() {
            return supportPtz;
        }
    }

    public class ChannelBean {

        private CapacityBean capacity;
        private String channelId;
        private String channelName;
        private int channelNo;
        private int channelType;
        private int status;

        public int getStatus() {
            return status;
        }

        public CapacityBean getCapacity() {
            return capacity;
        }

        public int getChannelNo() {
            return channelNo;
        }

        public int getChannelType() {
            return channelType;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getChannelId() {
            return channelId;
        }
    }

    /**
     * Like the other inner classes here it is non-static and needs an OrgBean instance to be
     * created directly.
     */
    public class DeviceBean {

        private String deviceId;
        private int deviceMainType;
        private String deviceName;
        private int deviceSubType;
        private int status;
        private List<ChannelBean> channelList;

        public List<ChannelBean> getChannelList() {
            return channelList;
        }

        public int getStatus() {
            return status;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public int getDeviceMainType() {
            return deviceMainType;
        }

        public int getDeviceSubType() {
            return deviceSubType;
        }
    }
}
