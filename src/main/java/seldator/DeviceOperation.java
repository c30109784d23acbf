/*
 * Wraps one DrameZo. Each query and PTZ method forwards its arguments unchanged and returns the
 * result, and any ErrorException passes straight to the caller. The constructor makes this object
 * the DrameZo's delegate, so the strategy's alarm and offline events come back here. From here
 * they go on to the DeviceOperationDelegate, with this wrapper given as their source. Events that
 * arrive while no delegate is set are dropped.
 */
package seldator;

import dramezo.DrameZo;
import dramezo.DrameZoDelegate;
import dramezo.bean.AlarmInfoBean;
import dramezo.bean.ChannelInfoBean;
import dramezo.bean.DeviceLoginResult;
import dramezo.bean.ErrorException;
import dramezo.bean.PlaybackFileInfoBean;
import dramezo.definetype.PTZOperationSpeed;
import dramezo.definetype.PTZOperationType;
import dramezo.definetype.PlaybackFileStreamType;
import dramezo.definetype.PlaybackFileType;
import dramezo.umsbean.DSTCfgBean;
import dramezo.umsbean.RecordBean;
import dramezo.umsbean.ResourceOrgInfoBean;
import dramezo.umsbean.TimeZoneBean;

import java.util.List;

/**
 * 设备操作: passes each call to its strategy, and passes the strategy's offline and alarm events
 * on to its own delegate.
 */
public class DeviceOperation implements DrameZoDelegate {

    private final DrameZo drameZo;
    /**
     * Null until setDelegate is called; it may be replaced, or set back to null, at any time.
     */
    private DeviceOperationDelegate delegate;

    public DeviceOperation(DrameZo drameZo) {
        this.drameZo = drameZo;
        // Registering in the constructor means events can arrive before setDelegate is called; the
        // null checks below drop those events.
        drameZo.setDelegate(this);
    }

    public void setDelegate(DeviceOperationDelegate delegate) {
        this.delegate = delegate;
    }

    public DeviceLoginResult loginWithError() throws ErrorException {
        return drameZo.loginWithError();
    }

    public void logoutWithError() throws ErrorException {
        drameZo.logoutWithError();
    }

    public List<ChannelInfoBean> queryChannelListWithError() throws ErrorException {
        return drameZo.queryChannelListWithError();
    }

    /**
     * The channel, the stream and file types and the begin-to-end range all go to the strategy as
     * given; nothing is checked here.
     */
    public List<PlaybackFileInfoBean> queryPlaybackFileListWithChannelId(int channelId, PlaybackFileStreamType type, PlaybackFileType fileType, long begin, long end) throws ErrorException {
        return drameZo.queryPlaybackFileListWithChannelId(channelId, type, fileType, begin, end);
    }

    public List<AlarmInfoBean> queryAlarmListWithBeginTime(int beginTime, int alarmNumber) throws ErrorException {
        return drameZo.queryAlarmListWithBeginTime(beginTime, alarmNumber);
    }

    public List<ResourceOrgInfoBean> queryResourceListWithError() throws ErrorException {
        return drameZo.queryResourceListWithError();
    }

    public List<RecordBean> queryPlaybackFileListByChannelIdStr(String channelIdStr, long begin, long end, PlaybackFileStreamType type, long recordType) throws ErrorException {
        return drameZo.queryPlaybackFileListByChannelIdStr(channelIdStr, begin, end, type, recordType);
    }

    /**
     * Paired with stopOperatePTZWithChannelIdStr, which takes the same channel string, type and
     * speed.
     */
    public void startOperatePTZWithChannelIdStr(String channelIdStr, PTZOperationType type, PTZOperationSpeed speed) throws ErrorException {
        drameZo.startOperatePTZWithChannelIdStr(channelIdStr, type, speed);
    }

    public void stopOperatePTZWithChannelIdStr(String channelIdStr, PTZOperationType type, PTZOperationSpeed speed) throws ErrorException {
        drameZo.stopOperatePTZWithChannelIdStr(channelIdStr, type, speed);
    }

    public DSTCfgBean queryDeviceTimeDst(String deviceId) throws ErrorException {
        return drameZo.queryDeviceTimeDst(deviceId);
    }

    public TimeZoneBean queryDeviceTimeZone(String deviceId) throws ErrorException {
        return drameZo.queryDeviceTimeZone(deviceId);
    }

    @Override
    public void drameZoDidReceiveDeviceAlarm(DrameZo strategy) {
        if (delegate != null) {
            delegate.deviceOperationDidReceiveDeviceAlarm(this);
        }
    }

    @Override
    public void drameZoDidReceiveDeviceOfflineException(DrameZo strategy) {
        if (delegate != null) {
            delegate.deviceOperationDidReceiveDeviceOfflineException(this);
        }
    }
}
