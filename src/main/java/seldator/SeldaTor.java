/*
 * Serialises login and logout of one device behind a small state machine and runs each device call
 * on a new thread, reporting the outcome through a DeviceOperationCallBack. One DeviceOperation,
 * built by initWithDrameZo or by the first login, is shared by every method. The login state and
 * that reference change only while deviceLoginLock is held. Login moves Idle to LoggingIn to
 * LoggedIn, and logout moves through LogoutIn back to Idle, clearing the operation so the next
 * login builds a fresh one. Offline and alarm events come back through the DeviceOperationDelegate
 * methods and are passed on to each registered SeldaTorDelegate.
 */
package seldator;

import android.util.Log;

import dramezo.DrameZo;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the DeviceOperation's delegate, so device events flow back here first and are then
 * fanned out to the external delegate list.
 */
public class SeldaTor implements DeviceOperationDelegate {

    /**
     * On success error is null and callBackObj holds the result, which is null for logout and the
     * PTZ calls; on failure callBackObj is null. Early rejections run on the caller's thread, and
     * all other callbacks run on a worker thread. An error with code -101 produces no callback at
     * all.
     */
    public interface DeviceOperationCallBack {
        void onCallBack(Object callBackObj, ErrorException error);
    }

    /**
     * Any state other than Idle refuses a new login, and LogoutIn marks a logout whose worker
     * thread has not finished yet.
     */
    enum DeviceLoginStatus {
        DeviceLoginStatusIdle,
        DeviceLoginStatusLoggingIn,
        DeviceLoginStatusLoggedIn,
        DeviceLoginStatusLogoutIn,
    }

    // 设备独占锁
    private final byte[] deviceLoginLock = new byte[0];

    // 设备操作
    private DeviceOperation deviceOperation;

    // 设备登陆状态
    private DeviceLoginStatus deviceLoginStatus = DeviceLoginStatus.DeviceLoginStatusIdle;
    // 设备操作外部代理
    private List<SeldaTorDelegate> seldaTorDelegateList = new ArrayList<>();

    /**
     * Duplicates are kept, so a delegate added twice is notified twice per event; the list is not
     * guarded by deviceLoginLock.
     */
    public void addDelegate(SeldaTorDelegate seldaTorDelegate) {
        seldaTorDelegateList.add(seldaTorDelegate);
    }

    /**
     * ArrayList.remove drops only the first equal entry, so a delegate added twice stays
     * registered once.
     */
    public void removeDelegate(SeldaTorDelegate seldaTorDelegate) {
        seldaTorDelegateList.remove(seldaTorDelegate);
    }

    /**
     * 初始化
     * @param drameZo - 设备操作登录策略类
     */
    public void initWithDrameZo(DrameZo drameZo) {
        synchronized (deviceLoginLock) {
            // Only the first call builds an operation; later calls, even with another strategy,
            // change nothing until a successful logout clears the field.
            if (deviceOperation == null) {
                deviceOperation = new DeviceOperation(drameZo);
                // Registering this object routes offline and alarm events into the two override
                // methods at the end of the class.
                deviceOperation.setDelegate(this);
            }
        }
    }

    /**
     * 登陆
     * @param drameZo - 设备操作登录策略类
     * @param deviceOperationCallBack - 设备操作登录回调接口
     */
    public void loginWithDrameZo(DrameZo drameZo, final DeviceOperationCallBack deviceOperationCallBack) {
        // 设备独占锁
        synchronized (deviceLoginLock) {
            // Rejections here call back synchronously on the caller's thread while the lock is
            // still held.
            if (drameZo == null) {
                deviceOperationCallBack.onCallBack(null, new ErrorException(-1, "登陆策略为空"));
                return;
            }
            // LoggedIn, LoggingIn and LogoutIn all reject; for example, a second login issued
            // while the first is still LoggingIn gets this error at once.
            if (deviceLoginStatus != DeviceLoginStatus.DeviceLoginStatusIdle) {
                deviceOperationCallBack.onCallBack(null, new ErrorException(-1, "设备不是未登录状态"));
                return;
            }
            // If initWithDrameZo already built the operation, the strategy passed
            // here is not used.
            if (deviceOperation == null) {
                deviceOperation = new DeviceOperation(drameZo);
                deviceOperation.setDelegate(this);
            }
            // Set before the lock is released so that a concurrent login already sees a non-Idle
            // state and is refused.
            deviceLoginStatus = DeviceLoginStatus.DeviceLoginStatusLoggingIn;
        }

        // loginWithError blocks, so it runs on a fresh thread and this method returns before the
        // result is known.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // The field is read outside the lock; if a logout started during LoggingIn has
                    // already cleared it, this throws NullPointerException and the last handler
                    // reports it.
                    final DeviceLoginResult deviceLoginResult = deviceOperation.loginWithError();
                    synchronized (deviceLoginLock) {
                        // A logout accepted meanwhile decides the state; it is not set back to
                        // LoggedIn.
                        if (deviceLoginStatus == DeviceLoginStatus.DeviceLoginStatusLoggingIn) {
                            deviceLoginStatus = DeviceLoginStatus.DeviceLoginStatusLoggedIn;
                        }
                        // The callback runs while the lock is held, so it must not wait on another
                        // thread that itself needs deviceLoginLock.
                        deviceOperationCallBack.onCallBack(deviceLoginResult, null);
                    }
                } catch (ErrorException error) {
                    synchronized (deviceLoginLock) {
                        // A -101 error ends the thread with no callback and leaves the state at
                        // LoggingIn, so further logins are refused until a logout is run.
                        if (error.getCode() == -101) {
                            return;
                        }
                        // Other login errors return to Idle so the caller can retry; the existing
                        // operation object is kept and reused by the next login.
                        deviceLoginStatus = DeviceLoginStatus.DeviceLoginStatusIdle;
                        deviceOperationCallBack.onCallBack(null, error);
                    }
                } catch (NullPointerException e) {
                    synchronized (deviceLoginLock) {
                        // A NullPointerException from anywhere in the try, including from the
                        // success callback itself, lands here and resets to Idle, so that callback
                        // can be invoked a second time with this error.
                        deviceLoginStatus = DeviceLoginStatus.DeviceLoginStatusIdle;
                        Log.e("UMS", "loginWithDrameZo 空指针");
                        deviceOperationCallBack.onCallBack(null, new ErrorException(-1, "空指针"));
                    }
                }
            }
        }.start();
    }

    /**
     * 登出
     * @param deviceOperationCallBack - 操作回调接口
     */
    public void logoutWithCompletion(final DeviceOperationCallBack deviceOperationCallBack) {
        // 设备独占锁
        synchronized (deviceLoginLock) {
            // Logout is accepted from LoggingIn as well as LoggedIn; only Idle and an unfinished
            // logout are refused.
            if (deviceLoginStatus == DeviceLoginStatus.DeviceLoginStatusIdle) {
                deviceOperationCallBack.onCallBack(null, new ErrorException(-1, "设备未登录"));
                return;
            } else if (deviceLoginStatus == DeviceLoginStatus.DeviceLoginStatusLogoutIn) {
                deviceOperationCallBack.onCallBack(null, new ErrorException(-1, "设备正在登出"));
                return;
            }
            // Marking LogoutIn inside the lock makes a second concurrent logout fail with the
            // in-progress error.
            deviceLoginStatus = DeviceLoginStatus.DeviceLoginStatusLogoutIn;
        }

        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // Like login, this reads deviceOperation outside the lock, so a null field
                    // surfaces as the NullPointerException handled below.
                    deviceOperation.logoutWithError();
                    synchronized (deviceLoginLock) {
                        deviceLoginStatus = DeviceLoginStatus.DeviceLoginStatusIdle;
                        // Clearing the operation makes the next login build a new DeviceOperation
                        // from its own strategy; until then the query methods hit a null field and
                        // receive the NullPointerException error.
                        deviceOperation = null;
                        deviceOperationCallBack.onCallBack(null, null);
                    }
                } catch (ErrorException error) {
                    synchronized (deviceLoginLock) {
                        // A failed logout always restores LoggedIn, even when the logout was
                        // started while the login was still LoggingIn.
                        deviceLoginStatus = DeviceLoginStatus.DeviceLoginStatusLoggedIn;
                        deviceOperationCallBack.onCallBack(null, error);
                    }
                } catch (NullPointerException e) {
                    synchronized (deviceLoginLock) {
                        // Unlike a failed logout this ends in Idle, but deviceOperation is left in
                        // place, so the next login reuses it instead of its new strategy.
                        deviceLoginStatus = DeviceLoginStatus.DeviceLoginStatusIdle;
                        Log.e("UMS", "logoutWithCompletion 空指针");
                        deviceOperationCallBack.onCallBack(null, new ErrorException(-1, "空指针"));
                    }
                }
            }
        }.start();
    }

    // 查询通道列表
    public void queryChannelListWithCompletion( final DeviceOperationCallBack deviceOperationCallBack) {

        // Queries make no state check and run in any login state; they rely on the operation's own
        // errors, or on a NullPointerException when no operation exists, to report problems.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    List<ChannelInfoBean> channelInfoBeanList = deviceOperation.queryChannelListWithError();
                    deviceOperationCallBack.onCallBack(channelInfoBeanList, null);
                } catch (ErrorException error) {
                    // Code -101 is dropped silently here as in every worker below, so the caller
                    // must not wait for a callback that may never come.
                    if (error.getCode() == -101) {
                        return;
                    }
                    deviceOperationCallBack.onCallBack(null, error);
                } catch (NullPointerException e) {
                    Log.e("UMS", "queryChannelListWithCompletion 空指针");
                    deviceOperationCallBack.onCallBack(null, new ErrorException(-1, "空指针"));
                }
            }
        }.start();
    }

    // 查询录像文件列表
    public void queryPlaybackFileListWithChannelId(final int channelId,
                                                   final PlaybackFileStreamType streamType,
                                                   final PlaybackFileType searchOption,
                                                   final long beginTime,
                                                   final long endTime,
                                                   final DeviceOperationCallBack deviceOperationCallBack) {

        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // Selects files by numeric channel id and returns PlaybackFileInfoBean items,
                    // unlike the string-id query, which returns RecordBean items.
                    List<PlaybackFileInfoBean> playbackFileInfoBeanList = deviceOperation.queryPlaybackFileListWithChannelId(channelId, streamType, searchOption, beginTime, endTime);
                    deviceOperationCallBack.onCallBack(playbackFileInfoBeanList, null);
                } catch (ErrorException error) {
                    if (error.getCode() == -101) {
                        return;
                    }
                    deviceOperationCallBack.onCallBack(null, error);
                } catch (NullPointerException e) {
                    Log.e("UMS", "queryPlaybackFileListWithChannelId 空指针");
                    deviceOperationCallBack.onCallBack(null, new ErrorException(-1, "空指针"));
                }
            }
        }.start();
    }


    // 查询警告列表
    public void queryAlarmListWithBeginTime( final int beginTime, final int endTime, final DeviceOperationCallBack deviceOperationCallBack) {

        // beginTime and endTime are int here, while both playback queries take long times.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    List<AlarmInfoBean> alarmInfoBeanList = deviceOperation.queryAlarmListWithBeginTime(beginTime, endTime);
                    deviceOperationCallBack.onCallBack(alarmInfoBeanList, null);
                } catch (ErrorException error) {
                    if (error.getCode() == -101) {
                        return;
                    }
                    deviceOperationCallBack.onCallBack(null, error);
                } catch (NullPointerException e) {
                    Log.e("UMS", "queryAlarmListWithBeginTime 空指针");
                    deviceOperationCallBack.onCallBack(null, new ErrorException(-1, "空指针"));
                }
            }
        }.start();
    }

    // 查询资源区域
    public void queryResourceListWithCompletion(final DeviceOperationCallBack deviceOperationCallBack) {

        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // Same thread-per-call pattern as the other queries, with the resource
                    // organisation list passed through unchanged as the callback object.
                    List<ResourceOrgInfoBean> resourceOrgInfoBeanList = deviceOperation.queryResourceListWithError();
                    deviceOperationCallBack.onCallBack(resourceOrgInfoBeanList, null);
                } catch (ErrorException error) {
                    if (error.getCode() == -101) {
                        return;
                    }
                    deviceOperationCallBack.onCallBack(null, error);
                } catch (NullPointerException e) {
                    Log.e("UMS", "queryResourceListWithCompletion 空指针");
                    deviceOperationCallBack.onCallBack(null, new ErrorException(-1, "空指针"));
                }
            }
        }.start();
    }

    // 查询录像文件列表
    public void queryPlaybackFileListByChannelIdStr( final String channelId, final long startTime, final long endTime, final PlaybackFileStreamType streamType, final long recordType, final DeviceOperationCallBack deviceOperationCallBack) {

        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // The argument order differs from the numeric-id query: the time range comes
                    // before the stream type, and recordType is a long rather than a
                    // PlaybackFileType.
                    List<RecordBean> recordBeanList = deviceOperation.queryPlaybackFileListByChannelIdStr(channelId, startTime, endTime, streamType, recordType);
                    deviceOperationCallBack.onCallBack(recordBeanList, null);
                } catch (ErrorException error) {
                    if (error.getCode() == -101) {
                        return;
                    }
                    deviceOperationCallBack.onCallBack(null, error);
                } catch (NullPointerException e) {
                    Log.e("UMS", "queryPlaybackFileListByChannelIdStr 空指针");
                    deviceOperationCallBack.onCallBack(null, new ErrorException(-1, "空指针"));
                }
            }
        }.start();
    }

    // 开始进行云台操作
    public void startOperatePTZWithChannelIdStr( final String channelId, final PTZOperationType PTZOpType, final PTZOperationSpeed PTZOpSpeed, final DeviceOperationCallBack deviceOperationCallBack) {

        // PTZ calls, unlike queries, reject the Idle state up front; LoggingIn and LogoutIn still
        // pass this check and go on to the worker.
        synchronized (deviceLoginLock) {
            if (deviceLoginStatus == DeviceLoginStatus.DeviceLoginStatusIdle) {
                deviceOperationCallBack.onCallBack(null, new ErrorException(-1, "设备未登录"));
                return;
            }
        }

        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    deviceOperation.startOperatePTZWithChannelIdStr(channelId, PTZOpType, PTZOpSpeed);
                    // Success carries no object; both callback arguments are null.
                    deviceOperationCallBack.onCallBack(null, null);
                } catch (ErrorException error) {
                    if (error.getCode() == -101) {
                        return;
                    }
                    deviceOperationCallBack.onCallBack(null, error);
                } catch (NullPointerException e) {
                    Log.e("UMS", "startOperatePTZWithChannelIdStr 空指针");
                    deviceOperationCallBack.onCallBack(null, new ErrorException(-1, "空指针"));
                }
            }
        }.start();
    }

    // 停止云台操作
    public void stopOperatePTZWithChannelIdStr( final String channelId, final PTZOperationType PTZOpType, final PTZOperationSpeed PTZOpSpeed, final DeviceOperationCallBack deviceOperationCallBack) {

        // Mirrors the start call: the same Idle check on the caller's thread, then the stop
        // command on a new thread.
        synchronized (deviceLoginLock) {
            if (deviceLoginStatus == DeviceLoginStatus.DeviceLoginStatusIdle) {
                deviceOperationCallBack.onCallBack(null, new ErrorException(-1, "设备未登录"));
                return;
            }
        }

        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    deviceOperation.stopOperatePTZWithChannelIdStr(channelId, PTZOpType, PTZOpSpeed);
                    deviceOperationCallBack.onCallBack(null, null);
                } catch (ErrorException error) {
                    if (error.getCode() == -101) {
                        return;
                    }
                    deviceOperationCallBack.onCallBack(null, error);
                } catch (NullPointerException e) {
                    Log.e("UMS", "stopOperatePTZWithChannelIdStr 空指针");
                    deviceOperationCallBack.onCallBack(null, new ErrorException(-1, "空指针"));
                }
            }
        }.start();
    }

    // 查询DST信息
    public void queryDeviceTimeDst( final String deviceRes, final DeviceOperationCallBack deviceOperationCallBack) {

        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // The deviceRes string goes to the operation unchanged, and the DST
                    // configuration bean it returns becomes the callback object.
                    DSTCfgBean dstCfgBean = deviceOperation.queryDeviceTimeDst(deviceRes);
                    deviceOperationCallBack.onCallBack(dstCfgBean, null);
                } catch (ErrorException error) {
                    if (error.getCode() == -101) {
                        return;
                    }
                    deviceOperationCallBack.onCallBack(null, error);
                } catch (NullPointerException e) {
                    Log.e("UMS", "queryDeviceTimeDst 空指针");
                    deviceOperationCallBack.onCallBack(null, new ErrorException(-1, "空指针"));
                }
            }
        }.start();
    }


    // 查询时区信息
    public void queryDeviceTimeZone( final String deviceRes, final DeviceOperationCallBack deviceOperationCallBack) {

        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // Same flow as the DST query, returning the device's time zone bean instead.
                    TimeZoneBean timeZoneBean = deviceOperation.queryDeviceTimeZone(deviceRes);
                    deviceOperationCallBack.onCallBack(timeZoneBean, null);
                } catch (ErrorException error) {
                    if (error.getCode() == -101) {
                        return;
                    }
                    deviceOperationCallBack.onCallBack(null, error);
                } catch (NullPointerException e) {
                    Log.e("UMS", "queryDeviceTimeZone 空指针");
                    deviceOperationCallBack.onCallBack(null, new ErrorException(-1, "空指针"));
                }
            }
        }.start();
    }

    /**
     * Runs on whatever thread DeviceOperation raises the event from, and the loop is not under
     * deviceLoginLock.
     */
    @Override
    public void deviceOperationDidReceiveDeviceOfflineException(DeviceOperation operation) {
        // Every registered delegate receives this SeldaTor rather than the DeviceOperation
        // that raised the event. Null entries are skipped.
        for (SeldaTorDelegate seldaTorDelegate : seldaTorDelegateList) {
            if (seldaTorDelegate != null) {
                seldaTorDelegate.seldaTorDidReceiveDeviceOfflineException(this);
            }
        }
    }

    /**
     * A delegate that adds or removes delegates from inside this callback can make the for-each
     * loop throw ConcurrentModificationException; no alarm details are forwarded, only this
     * SeldaTor.
     */
    @Override
    public void deviceOperationDidReceiveDeviceAlarm(DeviceOperation operation) {
        for (SeldaTorDelegate seldaTorDelegate : seldaTorDelegateList) {
            if (seldaTorDelegate != null) {
                seldaTorDelegate.seldaTorDidReceiveDeviceAlarm(this);
            }
        }
    }
}
