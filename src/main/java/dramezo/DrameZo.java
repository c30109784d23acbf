/*
 * Base device-access strategy: every operation method here ignores its arguments and throws
 * ErrorException with code 100 and a fixed message, so callers must handle that exception on each
 * call. It receives connection events as a P2PListener, but both callbacks do nothing. A
 * DrameZoDelegate and a session id can be injected through setters; errorDomain supplies a fixed
 * string label. Nothing in this class calls the delegate.
 */
package dramezo;

import dramezo.bean.AlarmInfoBean;
import dramezo.bean.ChannelInfoBean;
import dramezo.bean.DeviceConnectResult;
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

public class DrameZo implements P2PListener {

    /**
     * Protected so subclasses can reach the delegate to report alarms or disconnections; it stays
     * null until setDelegate is called.
     */
    protected DrameZoDelegate delegate;
    private int sessionId;

    public void setDelegate(DrameZoDelegate delegate) {
        this.delegate = delegate;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }


    /**
     * Always throws code 100 and never returns a DeviceLoginResult.
     */
    public DeviceLoginResult loginWithError() throws ErrorException {
        throw new ErrorException(100,"login error");
    }

    public void logoutWithError() throws ErrorException{
        throw new ErrorException(100,"logout error");
    }

    public List<ChannelInfoBean> queryChannelListWithError() throws ErrorException {
        throw new ErrorException(100, "query channel error");
    }

    /**
     * The channel, stream type, file type and time range are all ignored; the call always fails
     * with code 100.
     */
    public List<PlaybackFileInfoBean> queryPlaybackFileListWithChannelId(int channelId, PlaybackFileStreamType type, PlaybackFileType fileType, long begin, long end) throws ErrorException {
        throw new ErrorException(100, "queryPlaybackFileList error");
    }

    /**
     * beginTime and alarmNumber are ignored; the call always throws code 100.
     */
    public List<AlarmInfoBean> queryAlarmListWithBeginTime(int beginTime, int alarmNumber) throws ErrorException {
        throw new ErrorException(100, "queryAlarmListWithBeginTime error");
    }

    public List<ResourceOrgInfoBean> queryResourceListWithError() throws ErrorException {
        throw new ErrorException(100, "query channel error");
    }

    public List<RecordBean> queryPlaybackFileListByChannelIdStr(String channelIdStr, long begin, long end, PlaybackFileStreamType type, long recordType) throws ErrorException {
        throw new ErrorException(100, "queryPlaybackFileListWithChannelId error");
    }

    public DSTCfgBean queryDeviceTimeDst(String deviceId) throws ErrorException {
        throw new ErrorException(100, "queryDeviceTimeDst error");
    }

    public TimeZoneBean queryDeviceTimeZone(String deviceId) throws ErrorException {
        throw new ErrorException(100, "queryDeviceTimeZone error");
    }

    /**
     * Both PTZ methods accept the channel string, operation type and speed but never use them and
     * always throw code 100.
     */
    public void startOperatePTZWithChannelIdStr(String channelIdStr, PTZOperationType type, PTZOperationSpeed speed) throws ErrorException {
        throw new ErrorException(100, "startOperatePTZWithChannelIdStr error");
    }

    public void stopOperatePTZWithChannelIdStr(String channelIdStr, PTZOperationType type, PTZOperationSpeed speed) throws ErrorException {
        throw new ErrorException(100, "stopOperatePTZWithChannelIdStr error");
    }

    /**
     * Fixed label, independent of any instance state.
     */
    public String errorDomain() {
        return "UVDrameZoError";
    }


    /**
     * Empty, so connection results reaching this base class trigger nothing and do not reach the
     * delegate.
     */
    @Override
    public void onConnectResult(DeviceConnectResult result) {

    }

    /**
     * Empty as well: a lost connection neither notifies the delegate nor changes any state.
     */
    @Override
    public void onConnectLost(DeviceConnectResult result) {

    }
}
