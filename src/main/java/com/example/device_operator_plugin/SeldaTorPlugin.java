/*
 * Bridges Flutter's Dart side to native SeldaTor device operators through the Messages host and
 * Flutter APIs. Dart first calls create or createWithMessage and receives a numeric operator id
 * assigned by SeldaTorManager. It passes that id in every later call, and each call looks the
 * SeldaTor back up before acting. Each asynchronous device call takes a DeviceOperationCallBack
 * that either sends the ErrorException to result.error, or converts the returned bean into the
 * matching Messages type and completes result.success. Device-offline events go the other way: the
 * delegate attached at creation posts them to a main-looper Handler, which calls
 * SeldaTorFlutterApi. onAttachedToEngine must run before any of this, because it registers the
 * host API and builds the Flutter API.
 */
package com.example.device_operator_plugin;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.device_operation_strategy_plugin.DrameZoManager;
import com.example.pigeon.operator.Messages;
import com.google.gson.Gson;

import dramezo.bean.DeviceLoginResult;
import dramezo.bean.ErrorException;
import dramezo.definetype.PTZOperationSpeed;
import dramezo.definetype.PTZOperationType;
import dramezo.definetype.PlaybackFileStreamType;
import dramezo.umsbean.DSTCfgBean;
import dramezo.umsbean.RecordBean;
import dramezo.umsbean.ResourceChlInfoBean;
import dramezo.umsbean.ResourceDevInfoBean;
import dramezo.umsbean.ResourceOrgInfoBean;
import dramezo.umsbean.TimeZoneBean;

import seldator.SeldaTor;
import seldator.SeldaTorDelegate;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves every SeldaTorHostApi call for all operators with one instance. It keeps no operator
 * table of its own and relies on the SeldaTorManager and DrameZoManager singletons to turn ids
 * into objects.
 */
public class SeldaTorPlugin implements FlutterPlugin, Messages.SeldaTorHostApi {
    
    /**
     * Outgoing channel to Dart, built on the binary messenger in onAttachedToEngine and null until
     * then. Only mHandler uses it, to report offline operators.
     */
    private Messages.SeldaTorFlutterApi seldaTorFlutterApi;
    /**
     * Value placed in Message.what for offline events. handleMessage switches on it, and any other
     * what falls through to the default branch.
     */
    private static final int DeviceOffline = 1;

    /**
     * Delegate callbacks from a SeldaTor can fire on any thread, but Flutter
     * platform-channel messages must be sent from the platform (main) thread. Offline events are
     * therefore posted to this main-looper Handler and forwarded to Dart from here.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case DeviceOffline:
                    // Only DeviceOffline messages are posted. Each one carries a built
                    // SeldaTorMessage in obj that holds the operator id.
                    Messages.SeldaTorMessage offlineMessage = (Messages.SeldaTorMessage) msg.obj;
                    // This relies on onAttachedToEngine having run first, because that is where
                    // seldaTorFlutterApi is assigned.
                    seldaTorFlutterApi.seldaTorDidReceiveDeviceOfflineException(offlineMessage, new Messages.SeldaTorFlutterApi.Reply<Void>() {
                        @Override
                        public void reply(Void reply) {
                            // The reply carries no data; Dart's acknowledgement is only logged.
                            Log.i("设备管理", "UMSCloudDeviceInfoManager " + "DeviceOffline");
                        }
                    });
                    break;
                default:
                    // Handler's base handleMessage does nothing, so messages with any other code
                    // are dropped.
                    super.handleMessage(msg);
                    break;
            }
        }
    };

    @Override
    public void onAttachedToEngine(@NonNull FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        // Registers this instance as the handler for every SeldaTorHostApi call from Dart.
        // Every method below is reached through this registration.
        Messages.SeldaTorHostApi.setup(flutterPluginBinding.getBinaryMessenger(), this);
        // Uses the same binary messenger as the host API registration above, so offline events
        // reach the engine that makes the host calls.
        seldaTorFlutterApi = new Messages.SeldaTorFlutterApi(flutterPluginBinding.getBinaryMessenger());
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPlugin.FlutterPluginBinding binding) {

    }

    @Override
    public Messages.SeldaTorMessage create() {
        Log.e("user00000 test", "UMSCloudDeviceInfoManager " + "SeldaTor create");
        SeldaTor seldaTor = new SeldaTor();
        // The delegate is attached before the operator is registered.
        seldaTor.addDelegate(new SeldaTorDelegate() {
            @Override
            public void seldaTorDidReceiveDeviceOfflineException(@NonNull SeldaTor operator)
            {
                // The manager maps the SeldaTor back to its id. If it has no id for this operator,
                // for example because addOperator below has not run yet, the lookup returns null
                // and the event is dropped instead of being sent without an id.
                Long operatorId = SeldaTorManager.getInstance().getOperatorIdWithOperator(operator);
                if (operatorId == null) {
                    return;
                }
                Messages.SeldaTorMessage.Builder msg = new Messages.SeldaTorMessage.Builder();
                msg.setOperatorId(operatorId);
                // The built message travels in obj. sendMessage queues it on the main looper, and
                // handleMessage unpacks it there.
                Message handlerMsg = mHandler.obtainMessage(DeviceOffline, msg.build());
                mHandler.sendMessage(handlerMsg);
            }

            @Override
            public void seldaTorDidReceiveDeviceAlarm(@NonNull  SeldaTor  operator) {

            }
        });

        // The id handed out here is the same value that getOperatorIdWithOperator returns inside
        // the delegate above.
        long operatorId = SeldaTorManager.getInstance().addOperator(seldaTor);

        return new Messages.SeldaTorMessage.Builder()
            .setOperatorId(operatorId)
            .build();
    }

    @Override
    public Messages.SeldaTorMessage createWithMessage(Messages.SeldaTorCreateMessage msg) {
        Log.e("user00000 test", "UMSCloudDeviceInfoManager " + "SeldaTor create");
        SeldaTor seldaTor = new SeldaTor();
        seldaTor.addDelegate(new SeldaTorDelegate() {
            @Override
            public void seldaTorDidReceiveDeviceOfflineException(@NonNull SeldaTor operator)
            {
                // Same offline forwarding as in create: an operator without an id is ignored, and
                // a known one is queued to mHandler.
                Long operatorId = SeldaTorManager.getInstance().getOperatorIdWithOperator(operator);
                if (operatorId == null) {
                    return;
                }
                Messages.SeldaTorMessage.Builder msg = new Messages.SeldaTorMessage.Builder();
                msg.setOperatorId(operatorId);
                Message handlerMsg = mHandler.obtainMessage(DeviceOffline, msg.build());
                mHandler.sendMessage(handlerMsg);
            }

            @Override
            public void seldaTorDidReceiveDeviceAlarm(@NonNull  SeldaTor operator) {

            }
        });

        // Binding happens before addOperator, so the operator is already initialized when its id
        // is first returned to Dart.
        seldaTor.initWithDrameZo(DrameZoManager.getInstance().getOperatorWithOperatorId(msg.getOperationStrategyId()));

        long operatorId = SeldaTorManager.getInstance().addOperator(seldaTor);

        return new Messages.SeldaTorMessage.Builder()
            .setOperatorId(operatorId)
            .build();
    }

    @Override
    public void dispose(Messages.SeldaTorMessage msg) {
        // Only removes the id mapping in SeldaTorManager. Nothing here logs the device out, so an
        // open session is ended only by logout.
        SeldaTorManager.getInstance().removeOperator(msg.getOperatorId());
    }

    @Override
    public void login(Messages.SeldaTorLoginMessage aMessage, Messages.Result<Messages.DeviceLoginResult> result) {

        // The operator id must come from an earlier create or createWithMessage, so the login runs
        // on that operator's own SeldaTor.
        SeldaTor seldaTor = SeldaTorManager.getInstance().getOperatorWithOperatorId(aMessage.getOperatorId());

        seldaTor.loginWithDrameZo(DrameZoManager.getInstance().getOperatorWithOperatorId(aMessage.getOperationStrategyId()), new SeldaTor.DeviceOperationCallBack() {
            @Override
            public void onCallBack(@Nullable Object aDataObj, @Nullable ErrorException aErrorException) {
                // A non-null ErrorException decides the outcome, and aDataObj is read only when
                // there is no error.
                if(aErrorException != null)
                {
                    result.error(aErrorException);
                }
                else
                {
                    DeviceLoginResult res = (DeviceLoginResult)aDataObj;

                    Messages.DeviceType type = Messages.DeviceType.UNKNOWN;

                    // Only the five listed native device types are translated; any other value
                    // leaves type at UNKNOWN. For example, DeviceTypeNVR becomes NVR.
                    switch (res.getDeviceType())
                    {
                        case DeviceTypeIPC:
                        {
                            type = Messages.DeviceType.IPC;
                            break;
                        }
                        case DeviceTypeACS:
                        {
                            type = Messages.DeviceType.ACS;
                            break;
                        }
                        case DeviceTypeNVR:
                        {
                            type = Messages.DeviceType.NVR;
                            break;
                        }
                        case DeviceTypeHNVR:
                        {
                            type = Messages.DeviceType.HNVR;
                            break;
                        }
                        case DeviceTypeUMS:
                        {
                            type = Messages.DeviceType.UMS;
                            break;
                        }
                        default:
                            break;
                    }

                    // Ports, session id and identity fields are copied unchanged; only deviceType
                    // is translated.
                    Messages.DeviceLoginResult loginResult = new Messages.DeviceLoginResult.Builder()
                    .setSessionId(res.getSessionId())
                    .setIp(res.getIp())
                    .setPort(res.getPort())
                    .setTalkPort(res.getTalkPort())
                    .setHttpPort(res.getHttpPort())
                    .setHttpsPort(res.getHttpsPort())
                    .setDeviceType(type)
                    .setSerialNumber(res.getSerialNumber())
                    .setDeviceModel(res.getDeviceModel())
                    .setFirmwareVersion(res.getFirmwareVersion())
                    .build();

                    result.success(loginResult);

                    Log.e("fdsfddfd", "afeageargesrgresgesg login success");
                }
            }
        });
    }

    @Override
    public void logout(Messages.SeldaTorMessage aMessage, Messages.Result<Void> result) {
        SeldaTor seldaTor = SeldaTorManager.getInstance().getOperatorWithOperatorId(aMessage.getOperatorId());
        // Ends the session through logoutWithCompletion.
        seldaTor.logoutWithCompletion(new SeldaTor.DeviceOperationCallBack() {
            @Override
            public void onCallBack(@Nullable Object aDataObj, @Nullable ErrorException aErrorException) {
                if(aErrorException != null)
                {
                    result.error(aErrorException);
                }
                else
                {
                    // A successful logout replies with null, because the Dart side expects Void.
                    result.success(null);
                }
            }
        });
    }

    @Override
    public void queryAlarmList(Messages.SeldaTorQueryAlarmListMessage aMessage, Messages.Result<List<Messages.AlarmInfo>> result) {
    }

    @Override
    public void queryDeviceTimeDst(Messages.SeldaTorQueryTimeMessage aMessage, Messages.Result<Messages.DeviceTimeDstPigeonMode> result) {

        SeldaTor seldaTor = SeldaTorManager.getInstance().getOperatorWithOperatorId(aMessage.getOperatorId());

        seldaTor.queryDeviceTimeDst(aMessage.getDeviceId(), new SeldaTor.DeviceOperationCallBack() {
            @Override
            public void onCallBack(@Nullable Object aDataObj, @Nullable ErrorException aErrorException) {
                if(aErrorException != null)
                {
                    result.error(aErrorException);
                }
                else
                {
                    // aDataObj is read as a DSTCfgBean. Its begin and end times are converted the
                    // same way into separate sub-builders and then attached to the parent mode.
                    DSTCfgBean cfg = (DSTCfgBean)aDataObj;


                    Messages.DeviceTimeDstPigeonMode.Builder mode = new Messages.DeviceTimeDstPigeonMode.Builder();
                    mode.setDstEnable(cfg.isEnabled());
                    mode.setDstOffset(cfg.getBias());

                    Messages.DeviceTimeDstConfigPigeonMode.Builder beginTime = new Messages.DeviceTimeDstConfigPigeonMode.Builder();
                    // The week number is shifted down by one before conversion so that it lines up
                    // with zero-based enum ordinals. A week number of 1 becomes 0 and picks the
                    // constant declared first. The same shift applies to the weekday and to the
                    // end time below.
                    beginTime.setWeek(convertWeekNum(cfg.getBeginTime().getWeekNum() - 1L));
                    // Hour and month are copied as they are; only the week number and the weekday
                    // get the minus-one shift.
                    beginTime.setHour(cfg.getBeginTime().getHour());
                    beginTime.setMonth(cfg.getBeginTime().getMonth());
                    beginTime.setWeekDay(convertWeekDay(cfg.getBeginTime().getWeekDay() - 1L));
                    mode.setDstBeginTime(beginTime.build());

                    Messages.DeviceTimeDstConfigPigeonMode.Builder endTime = new Messages.DeviceTimeDstConfigPigeonMode.Builder();
                    endTime.setWeek(convertWeekNum(cfg.getEndTime().getWeekNum() - 1L));
                    endTime.setHour(cfg.getEndTime().getHour());
                    endTime.setMonth(cfg.getEndTime().getMonth());
                    endTime.setWeekDay(convertWeekDay(cfg.getEndTime().getWeekDay() - 1L));
                    mode.setDstEndTime(endTime.build());

                    // One success reply carries both the begin and end settings.
                    result.success(mode.build());
                }
            }
        });
    }

    /**
     * Returns the DeviceTimeDstPigeonWeekNum constant whose ordinal equals aWeek, testing FIRST,
     * SECOND, THIRD, FOURTH and LAST in turn. Any other value, including -1 from a device week
     * number of 0, returns UNDEFINED. The mapping follows the enum's declaration order, so
     * reordering its constants changes what each number means.
     */
    private Messages.DeviceTimeDstPigeonWeekNum convertWeekNum(long aWeek)
    {
        // ordinal() returns an int, which is widened to long for the comparison.
        if(aWeek == Messages.DeviceTimeDstPigeonWeekNum.FIRST.ordinal())
        {
            return Messages.DeviceTimeDstPigeonWeekNum.FIRST;
        }
        else if(aWeek == Messages.DeviceTimeDstPigeonWeekNum.SECOND.ordinal())
        {
            return Messages.DeviceTimeDstPigeonWeekNum.SECOND;
        }
        else if(aWeek == Messages.DeviceTimeDstPigeonWeekNum.THIRD.ordinal())
        {
            return Messages.DeviceTimeDstPigeonWeekNum.THIRD;
        }
        else if(aWeek == Messages.DeviceTimeDstPigeonWeekNum.FOURTH.ordinal())
        {
            return Messages.DeviceTimeDstPigeonWeekNum.FOURTH;
        }
        else if(aWeek == Messages.DeviceTimeDstPigeonWeekNum.LAST.ordinal())
        {
            return Messages.DeviceTimeDstPigeonWeekNum.LAST;
        }
        else
        {
            return Messages.DeviceTimeDstPigeonWeekNum.UNDEFINED;
        }
    }

    /**
     * Uses the same ordinal matching as convertWeekNum, across MONDAY through SUNDAY. A value
     * outside those seven positions returns UNDEFINED. With the caller's minus-one shift, a device
     * weekday of 1 becomes 0 and maps to whichever of the seven constants has ordinal 0.
     */
    private Messages.DeviceTimeDstPigeonWeekDay convertWeekDay(long aDay)
    {
        if(aDay == Messages.DeviceTimeDstPigeonWeekDay.MONDAY.ordinal())
        {
            return Messages.DeviceTimeDstPigeonWeekDay.MONDAY;
        }
        else if(aDay == Messages.DeviceTimeDstPigeonWeekDay.TUESDAY.ordinal())
        {
            return Messages.DeviceTimeDstPigeonWeekDay.TUESDAY;
        }
        else if(aDay == Messages.DeviceTimeDstPigeonWeekDay.WEDNESDAY.ordinal())
        {
            return Messages.DeviceTimeDstPigeonWeekDay.WEDNESDAY;
        }
        else if(aDay == Messages.DeviceTimeDstPigeonWeekDay.THURSDAY.ordinal())
        {
            return Messages.DeviceTimeDstPigeonWeekDay.THURSDAY;
        }
        else if(aDay == Messages.DeviceTimeDstPigeonWeekDay.FRIDAY.ordinal())
        {
            return Messages.DeviceTimeDstPigeonWeekDay.FRIDAY;
        }
        else if(aDay == Messages.DeviceTimeDstPigeonWeekDay.SATURDAY.ordinal())
        {
            return Messages.DeviceTimeDstPigeonWeekDay.SATURDAY;
        }
        else if(aDay == Messages.DeviceTimeDstPigeonWeekDay.SUNDAY.ordinal())
        {
            return Messages.DeviceTimeDstPigeonWeekDay.SUNDAY;
        }
        else
        {
            return Messages.DeviceTimeDstPigeonWeekDay.UNDEFINED;
        }
    }

    @Override
    public void queryDeviceTimeZone(Messages.SeldaTorQueryTimeMessage aMessage, Messages.Result<Messages.DeviceTimeZonePigeonMode> result) {
        SeldaTor seldaTor = SeldaTorManager.getInstance().getOperatorWithOperatorId(aMessage.getOperatorId());
        seldaTor.queryDeviceTimeZone(aMessage.getDeviceId(), new SeldaTor.DeviceOperationCallBack() {
            @Override
            public void onCallBack(@Nullable Object aDataObj, @Nullable ErrorException aErrorException) {
                if(aErrorException != null)
                {
                    result.error(aErrorException);
                }
                else
                {
                    TimeZoneBean bean = (TimeZoneBean)aDataObj;

                    Messages.DeviceTimeZonePigeonMode.Builder builder = new Messages.DeviceTimeZonePigeonMode.Builder();
                    builder.setTimeZone(bean.getTimeZone());
                    builder.setDateFormat(bean.getDateFormat());
                    builder.setTimeStamp(bean.getDeviceTime());
                    builder.setHourFormat(bean.getHourFormat());

                    result.success(builder.build());
                }
            }
        });
    }

    @Override
    public void queryChannelList(Messages.SeldaTorMessage aMessage, Messages.Result<List<Messages.ChannelInfo>> result) {
        
    }

    @Override
    public void queryResourceList(Messages.SeldaTorMessage aMessage, Messages.Result<List<Messages.ResourceOrganizationNodePigeonMode>> result) {
        SeldaTor seldaTor = SeldaTorManager.getInstance().getOperatorWithOperatorId(aMessage.getOperatorId());
        seldaTor.queryResourceListWithCompletion(new SeldaTor.DeviceOperationCallBack() {
            @Override
            public void onCallBack(@Nullable Object aDataObj, @Nullable ErrorException aErrorException) {
                if(aErrorException != null)
                {
                    result.error(aErrorException);
                }
                else
                {
                    //转化
                    List<Messages.ResourceOrganizationNodePigeonMode> list = new ArrayList<Messages.ResourceOrganizationNodePigeonMode>();
                    // aDataObj is read as the list of top-level organizations. Each one becomes a
                    // node with its devices and channels nested inside.
                    List<ResourceOrgInfoBean> beanList = (List<ResourceOrgInfoBean>)aDataObj;

                    for (ResourceOrgInfoBean b : beanList)
                    {
                        Messages.ResourceOrganizationNodePigeonMode node = convertToResourceOrgInfo(b);
                        list.add(node);
                    }

                    // Replies once, with the whole converted list, after the loop ends.
                    result.success(list);
                }
            }
        });
    }

    /**
     * Builds one organization node and nests its devices. A null or empty name becomes "root". The
     * child-organization map is always empty, so organizations below this one are not carried in
     * this node.
     */
    private Messages.ResourceOrganizationNodePigeonMode convertToResourceOrgInfo(ResourceOrgInfoBean bean)
    {
        Messages.ResourceOrganizationNodePigeonMode.Builder builder = new Messages.ResourceOrganizationNodePigeonMode.Builder();
        builder.setDeviceId(bean.getResourceUID());
        builder.setType(Messages.ResourcePigeonType.ORG);
        builder.setName(bean.getName() == null || bean.getName().equals("") ? "root" : bean.getName());
        builder.setParentOrganizationId(bean.getParentOrgId());
        builder.setOrganizationId(bean.getOrgId());
        builder.setChildOrgResourceMap(new HashMap<>());


        Map<String, Messages.ResourceDeviceNodePigeonMode> childMap = new HashMap<String, Messages.ResourceDeviceNodePigeonMode>();

        // If getChildResourceDic returns null, the node is sent with an empty device map.
        Map<String, Object> childDicMap = bean.getChildResourceDic();


        if(childDicMap != null)
        {
            // Each child value is an untyped Object. Serializing it to JSON and parsing that JSON
            // back as ResourceDevInfoBean turns it into a typed bean, with fields matched by name.
            // One Gson instance serves the whole loop.
            Gson gson = new Gson();
            for (Map.Entry<String, Object> entry : childDicMap.entrySet())
            {
                ResourceDevInfoBean resourceBean = gson.fromJson(gson.toJson(entry.getValue()), ResourceDevInfoBean.class);

                Messages.ResourceDeviceNodePigeonMode node = convertToResourceDevInfo(resourceBean);
                // Children are keyed by device node id, not by the entry's own key. If two
                // children share a device id, only the last one put is kept.
                childMap.put(node.getDeviceNodeId(), node);
            }
        }

        builder.setChildDevResourceMap(childMap);

        return builder.build();
    }

    /**
     * Builds a device node. A null name becomes an empty string, and the status and type numbers
     * are cast to long for the message. Channels are nested the same way that devices are nested
     * under an organization.
     */
    private Messages.ResourceDeviceNodePigeonMode convertToResourceDevInfo(ResourceDevInfoBean bean)
    {
        Messages.ResourceDeviceNodePigeonMode.Builder builder = new Messages.ResourceDeviceNodePigeonMode.Builder();
        builder.setDeviceId(bean.getResourceUID());
        builder.setType(Messages.ResourcePigeonType.DEV);
        builder.setName(bean.getName() == null ? "" : bean.getName());
        builder.setParentOrganizationId(bean.getParentOrgId());
        builder.setDeviceNodeId(bean.getDeviceId());
        builder.setDeviceStatue((long)bean.getDeviceStatue());
        builder.setDeviceMainType((long)bean.getDeviceMainType());
        builder.setDeviceSubType((long)bean.getDeviceSubType());

        Map<String, Messages.ResourceChannelNodePigeonMode> childMap = new HashMap<String, Messages.ResourceChannelNodePigeonMode>();

        Map<String, Object> childDicMap = bean.getChildResourceDic();

        if(childDicMap != null)
        {
            Gson gson = new Gson();
            for (Map.Entry<String, Object> entry : childDicMap.entrySet())
            {
                // Uses the same JSON round trip as for devices, this time into
                // ResourceChlInfoBean.
                ResourceChlInfoBean resourceBean = gson.fromJson(gson.toJson(entry.getValue()), ResourceChlInfoBean.class);

                Messages.ResourceChannelNodePigeonMode node = convertToResourceChlInfo(resourceBean);
                // Channels are keyed by channel id, so duplicate ids collapse to the last one.
                childMap.put(node.getChannelId(), node);
            }
        }

        builder.setChildChlResourceMap(childMap);

        return builder.build();
    }

    /**
     * Leaf conversion for a channel. It copies ids and parent links, casts the numeric fields to
     * long and replaces a null name with an empty string. It nests nothing further.
     */
    private Messages.ResourceChannelNodePigeonMode convertToResourceChlInfo(ResourceChlInfoBean chlBean)
    {
        Messages.ResourceChannelNodePigeonMode.Builder builder = new Messages.ResourceChannelNodePigeonMode.Builder();
        builder.setDeviceId(chlBean.getResourceUID());
        builder.setType(Messages.ResourcePigeonType.CHL);
        builder.setName(chlBean.getName() == null ? "" : chlBean.getName());
        builder.setParentOrganizationId(chlBean.getParentOrgId());
        builder.setParentDeviceNodeId(chlBean.getParentDeviceId());
        builder.setChannelId(chlBean.getChannelId());
        builder.setChannelNo((long)chlBean.getChannelNo());
        builder.setChannelStatue((long)chlBean.getChannelStatue());
        builder.setChannelType((long)chlBean.getChannelType());
        builder.setPtzEnable(chlBean.isPtzEnable());

        return builder.build();
    }

    @Override
    public void queryPlaybackFileList(Messages.SeldaTorQueryPlaybackFileListMessage aMessage, Messages.Result<List<Messages.PlaybackFileInfo>> result) {
        
    }

    @Override
    public void queryPlaybackFileListByChannelIdStr(Messages.SeldaTorQueryPlaybackFileListByChannelIdStrMessage aMessage, Messages.Result<List<Messages.PlaybackFileInfo>> result) {
        SeldaTor seldaTor = SeldaTorManager.getInstance().getOperatorWithOperatorId(aMessage.getOperatorId());

        // Main is the starting value. The switch below has no default, so any stream type other
        // than MAIN, AUX or THIRD is searched as main.
        PlaybackFileStreamType type = PlaybackFileStreamType.PlaybackFileStreamTypeMain;

        switch (aMessage.getStreamType())
        {
            case MAIN:
            {
                type = PlaybackFileStreamType.PlaybackFileStreamTypeMain;
                break;
            }
            case AUX:
            {
                type = PlaybackFileStreamType.PlaybackFileStreamTypeAux;
                break;
            }
            case THIRD:
            {
                type = PlaybackFileStreamType.PlaybackFileStreamTypeThird;
                break;
            }
        }

        // searchOption is passed through unchanged.
        seldaTor.queryPlaybackFileListByChannelIdStr(aMessage.getChannelIdStr(), aMessage.getBeginTime(), aMessage.getEndTime(),  type, aMessage.getSearchOption(), new SeldaTor.DeviceOperationCallBack() {
            @Override
            public void onCallBack(@Nullable Object aDataObj, @Nullable ErrorException aErrorException) {
                if(aErrorException != null)
                {
                    result.error(aErrorException);
                }
                else
                {
                    List<RecordBean> recordBeans = (List<RecordBean>)aDataObj;

                    List<Messages.PlaybackFileInfo> list = new ArrayList<Messages.PlaybackFileInfo>();

                    // A null record list is reported as success with an empty list, so Dart never
                    // receives a null list here.
                    if(recordBeans == null)
                    {
                        result.success(list);
                        return;
                    }

                    for (RecordBean bean : recordBeans)
                    {
                        Messages.PlaybackFileInfo.Builder info = new Messages.PlaybackFileInfo.Builder();
                        // File names are always empty; entries are identified by their begin and
                        // end times.
                        info.setFileName("");
                        info.setBeginTime(bean.getStartTime());
                        info.setEndTime(bean.getEndTime());

                        // Record type 2 is tagged ALARM; every other value becomes NORMAL.
                        if(bean.getRecordType() == 2)
                        {
                            info.setFileType(Messages.PlaybackFileType.ALARM);
                        }
                        else
                        {
                            info.setFileType(Messages.PlaybackFileType.NORMAL);
                        }

                        list.add(info.build());
                    }

                    result.success(list);
                }
            }
        });
    }

    @Override
    public void startOperatePTZ(Messages.SeldaTorOperatePTZMessage aMessage, Messages.Result<Void> result) {
        
    }

    @Override
    public void stopOperatePTZ(Messages.SeldaTorOperatePTZMessage aMessage, Messages.Result<Void> result) {
        
    }

    @Override
    public void startOperatePTZByChannelIdStr(Messages.SeldaTorOperatePTZByChannelIdStrMessage aMessage, Messages.Result<Void> result) {
        SeldaTor seldaTor = SeldaTorManager.getInstance().getOperatorWithOperatorId(aMessage.getOperatorId());

        //ptz
        PTZOperationType type = PTZOperationType.PTZOperationTypeAllStop;

        // Each Dart operation maps one-to-one to a native type. Anything unmatched keeps the
        // AllStop value set above.
        switch (aMessage.getOperationType())
        {
            case ALL_STOP :
            {
                type = PTZOperationType.PTZOperationTypeAllStop;
                break;
            }
            case TURN_LEFT:
            {
                type = PTZOperationType.PTZOperationTypeTurnLeft;
                break;
            }
            case TURN_RIGHT:
            {
                type = PTZOperationType.PTZOperationTypeTurnRight;
                break;
            }
            case TURN_UP:
            {
                type = PTZOperationType.PTZOperationTypeTurnUp;
                break;
            }
            case TURN_DOWN:
            {
                type = PTZOperationType.PTZOperationTypeTurnDown;
                break;
            }
            case TURN_LEFT_UP:
            {
                type = PTZOperationType.PTZOperationTypeTurnLeftUp;
                break;
            }
            case TURN_RIGHT_UP:
            {
                type = PTZOperationType.PTZOperationTypeTurnRightUp;
                break;
            }
            case TURN_LEFT_DOWN:
            {
                type = PTZOperationType.PTZOperationTypeTurnLeftDown;
                break;
            }
            case TURN_RIGHT_DOWN:
            {
                type = PTZOperationType.PTZOperationTypeTurnRightDown;
                break;
            }
            case FOCUS:
            {
                type = PTZOperationType.PTZOperationTypeFocus;
                break;
            }
            case DEFOCUS:
            {
                type = PTZOperationType.PTZOperationTypeDeFocus;
                break;
            }
            case ZOOM_IN:
            {
                type = PTZOperationType.PTZOperationTypeZoomIn;
                break;
            }
            case ZOOM_OUT:
            {
                type = PTZOperationType.PTZOperationTypeZoomOut;
                break;
            }
            default:
                break;
        }

        //速度
        PTZOperationSpeed speed = PTZOperationSpeed.PTZOperationSpeed1;

        // Speeds 1 to 9 map directly, so SPEED5 becomes PTZOperationSpeed5. With no default
        // branch, any other value keeps Speed1.
        switch (aMessage.getSpeed())
        {
            case SPEED1:
            {
                speed = PTZOperationSpeed.PTZOperationSpeed1;
                break;
            }
            case SPEED2:
            {
                speed = PTZOperationSpeed.PTZOperationSpeed2;
                break;
            }
            case SPEED3:
            {
                speed = PTZOperationSpeed.PTZOperationSpeed3;
                break;
            }
            case SPEED4:
            {
                speed = PTZOperationSpeed.PTZOperationSpeed4;
                break;
            }
            case SPEED5:
            {
                speed = PTZOperationSpeed.PTZOperationSpeed5;
                break;
            }
            case SPEED6:
            {
                speed = PTZOperationSpeed.PTZOperationSpeed6;
                break;
            }
            case SPEED7:
            {
                speed = PTZOperationSpeed.PTZOperationSpeed7;
                break;
            }
            case SPEED8:
            {
                speed = PTZOperationSpeed.PTZOperationSpeed8;
                break;
            }
            case SPEED9:
            {
                speed = PTZOperationSpeed.PTZOperationSpeed9;
                break;
            }
        }

        // channelIdStr picks the channel; type and speed are the values translated above.
        seldaTor.startOperatePTZWithChannelIdStr(aMessage.getChannelIdStr(), type , speed, new SeldaTor.DeviceOperationCallBack() {
            @Override
            public void onCallBack(@Nullable Object aDataObj, @Nullable ErrorException aErrorException) {
                if(aErrorException != null)
                {
                    result.error(aErrorException);
                }
                else
                {
                    // Replies with null on success, because the call returns Void.
                    result.success(null);
                }
            }
        });
    }

    @Override
    public void stopOperatePTZByChannelIdStr(Messages.SeldaTorOperatePTZByChannelIdStrMessage aMessage, Messages.Result<Void> result) {
        SeldaTor seldaTor = SeldaTorManager.getInstance().getOperatorWithOperatorId(aMessage.getOperatorId());
        //ptz
        PTZOperationType type = PTZOperationType.PTZOperationTypeAllStop;

        switch (aMessage.getOperationType())
        {
            case ALL_STOP :
            {
                type = PTZOperationType.PTZOperationTypeAllStop;
                break;
            }
            case TURN_LEFT:
            {
                type = PTZOperationType.PTZOperationTypeTurnLeft;
                break;
            }
            case TURN_RIGHT:
            {
                type = PTZOperationType.PTZOperationTypeTurnRight;
                break;
            }
            case TURN_UP:
            {
                type = PTZOperationType.PTZOperationTypeTurnUp;
                break;
            }
            case TURN_DOWN:
            {
                type = PTZOperationType.PTZOperationTypeTurnDown;
                break;
            }
            case TURN_LEFT_UP:
            {
                type = PTZOperationType.PTZOperationTypeTurnLeftUp;
                break;
            }
            case TURN_RIGHT_UP:
            {
                type = PTZOperationType.PTZOperationTypeTurnRightUp;
                break;
            }
            case TURN_LEFT_DOWN:
            {
                type = PTZOperationType.PTZOperationTypeTurnLeftDown;
                break;
            }
            case TURN_RIGHT_DOWN:
            {
                type = PTZOperationType.PTZOperationTypeTurnRightDown;
                break;
            }
            case FOCUS:
            {
                type = PTZOperationType.PTZOperationTypeFocus;
                break;
            }
            case DEFOCUS:
            {
                type = PTZOperationType.PTZOperationTypeDeFocus;
                break;
            }
            case ZOOM_IN:
            {
                type = PTZOperationType.PTZOperationTypeZoomIn;
                break;
            }
            case ZOOM_OUT:
            {
                type = PTZOperationType.PTZOperationTypeZoomOut;
                break;
            }
            default:
                break;
        }

        //速度
        PTZOperationSpeed speed = PTZOperationSpeed.PTZOperationSpeed1;

        // Same speed fallback as the start path: an unlisted speed is sent as Speed1.
        switch (aMessage.getSpeed())
        {
            case SPEED1:
            {
                speed = PTZOperationSpeed.PTZOperationSpeed1;
                break;
            }
            case SPEED2:
            {
                speed = PTZOperationSpeed.PTZOperationSpeed2;
                break;
            }
            case SPEED3:
            {
                speed = PTZOperationSpeed.PTZOperationSpeed3;
                break;
            }
            case SPEED4:
            {
                speed = PTZOperationSpeed.PTZOperationSpeed4;
                break;
            }
            case SPEED5:
            {
                speed = PTZOperationSpeed.PTZOperationSpeed5;
                break;
            }
            case SPEED6:
            {
                speed = PTZOperationSpeed.PTZOperationSpeed6;
                break;
            }
            case SPEED7:
            {
                speed = PTZOperationSpeed.PTZOperationSpeed7;
                break;
            }
            case SPEED8:
            {
                speed = PTZOperationSpeed.PTZOperationSpeed8;
                break;
            }
            case SPEED9:
            {
                speed = PTZOperationSpeed.PTZOperationSpeed9;
                break;
            }
        }

        // Completes with null on success, or with the ErrorException on failure, as the start path
        // does.
        seldaTor.stopOperatePTZWithChannelIdStr(aMessage.getChannelIdStr(), type , speed, new SeldaTor.DeviceOperationCallBack() {
            @Override
            public void onCallBack(@Nullable Object aDataObj, @Nullable ErrorException aErrorException) {
                if(aErrorException != null)
                {
                    result.error(aErrorException);
                }
                else
                {
                    result.success(null);
                }
            }
        });
        
    }

    @Override
    public void queryImageConfigCapabilities(Messages.DeviceChannelOperatorMessage aMessage, Messages.Result<Messages.ImageConfigCapabilities> result) {
        
    }

    @Override
    public void updateImageConfigEnhance(Messages.SeldaTorUpdateImageConfigEnhanceMessage aMessage, Messages.Result<Void> result) {
        
    }

    @Override
    public void queryImageConfigEnhance(Messages.DeviceChannelOperatorMessage aMessage, Messages.Result<Messages.ImageConfigEnhanceInfo> result) {
        
    }

    @Override
    public void updateImageConfigExposure(Messages.SeldaTorUpdateImageConfigExposureMessage aMessage, Messages.Result<Void> result) {
        
    }

    @Override
    public void queryImageConfigExposure(Messages.DeviceChannelOperatorMessage aMessage, Messages.Result<Messages.ImageConfigExposureInfo> result) {
        
    }

    @Override
    public void updateImageConfigLampCtrl(Messages.SeldaTorUpdateImageConfigLampCtrlMessage aMessage, Messages.Result<Void> result) {
        
    }

    @Override
    public void queryImageConfigLampCtrl(Messages.DeviceChannelOperatorMessage aMessage, Messages.Result<Messages.ImageConfigLampCtrlInfo> result) {
        
    }
}
