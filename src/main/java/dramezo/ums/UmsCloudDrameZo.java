/*
 * Connects to one device managed by a UMS platform over a P2P tunnel, and sends queries and PTZ
 * commands for that device to the platform's HTTP open API. Login builds a tunnel from the NAT
 * details given to the constructor. It then reads the device IP and ports from the connection
 * result and keeps them in fields that logout and the P2P callbacks also reset or overwrite. Each
 * HTTP method sends one request through the shared HttpDataModel with the server address, token
 * and device serial. It blocks the calling thread on a CountDownLatch until the callback runs,
 * then returns the parsed result or throws ErrorException.
 */
package dramezo.ums;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import dramezo.DrameZo;
import dramezo.P2PListener;
import dramezo.bean.DeviceConnectResult;
import dramezo.bean.DeviceLoginResult;
import dramezo.bean.DeviceNatInfoBean;
import dramezo.bean.ErrorException;
import dramezo.definetype.DeviceType;
import dramezo.definetype.PTZOperationSpeed;
import dramezo.definetype.PTZOperationType;
import dramezo.definetype.PlaybackFileStreamType;
import dramezo.httpdata.HttpDataInterface;
import dramezo.httpdata.HttpDataModel;
import dramezo.httpdata.HttpUrlConstant;
import dramezo.umsbean.DSTCfgBean;
import dramezo.umsbean.EntryParamResourceList;
import dramezo.umsbean.OrgBean;
import dramezo.umsbean.PTZCameraControlBean;
import dramezo.umsbean.PTZDirectControlBean;
import dramezo.umsbean.RecordBean;
import dramezo.umsbean.RecordParamBean;
import dramezo.umsbean.ResourceChlInfoBean;
import dramezo.umsbean.ResourceDevInfoBean;
import dramezo.umsbean.ResourceOrgInfoBean;
import dramezo.umsbean.TimeZoneBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Device adapter that uses the P2P wrapper for connection state and HttpDataModel for every data
 * or control request; it also receives the wrapper's connect and disconnect callbacks as its own
 * P2PListener.
 */
public class UmsCloudDrameZo extends DrameZo  implements P2PListener{
    private static final String TAG = "UmsCloudDevice";
    private static final int Success = 0;
    private static final int Fail = -1;

    /**
     * Created once in the constructor and kept for the object's lifetime; every login and logout
     * creates or deletes connections on this same wrapper.
     */
    private UmsP2PNewFlowWrapper p2pNewFlowWrapper;
    /**
     * -1 means no client; it is set from a connection result and reset to -1 by logout and at the
     * start of each login.
     */
    private long clientHandle = -1; // P2P客户端句柄
    /**
     * 0 means no open connection: logout deletes only a nonzero handle, and onConnectResult
     * ignores callbacks while it is 0.
     */
    private long connectionHandle = 0; // 连接句柄
    private int rtspPort; // RTSP端口
    private int httpPort; // HTTP端口
    private int httpsPort;
    private String deviceIp;
    /**
     * Only onConnectResult reads this field, and counts it down only when it is non-null.
     */
    private CountDownLatch latch;

    /**
     * Base URL that each HTTP method joins with the open-API invoke path and an endpoint constant.
     */
    public String serverAddress;
    public String UcsToken;
    public String deviceSerial;
    public String deviceId;
    public String deviceName;
    /**
     * Holds the tunnel parameters that loginWithError reads on every attempt, so a relogin reuses
     * the same token, key and server.
     */
    DeviceNatInfoBean deviceNatInfoBean;




    /**
     * The wrapper is created and initialised here, so an instance can make connections as soon as
     * it exists; a failed clientInit is only logged, and the constructor still completes.
     */
    public UmsCloudDrameZo(String deviceId, String deviceSerial, String deviceName, String ucsToken, String serverAddress, DeviceNatInfoBean deviceNatInfoBean) {
        this.deviceId = deviceId;
        this.deviceSerial = deviceSerial;
        this.deviceName = deviceName;
        this.UcsToken = ucsToken;
        this.serverAddress = serverAddress;
        this.deviceNatInfoBean = deviceNatInfoBean;

        Log.i(TAG, "构造函数: deviceId=" + deviceId + ", deviceSerial=" + deviceSerial);
        p2pNewFlowWrapper=new UmsP2PNewFlowWrapper();

        // The listener is registered before clientInit, so callbacks raised from then on reach
        // this instance.
        p2pNewFlowWrapper.setP2PListener(this);
        int ret = p2pNewFlowWrapper.clientInit();
        Log.i(TAG, "P2P客户端初始化: " + (ret == 0 ? "成功" : "失败 ret=" + ret));

    }



    /**
     * Gets its result synchronously: it creates the connection, reads the result from the wrapper
     * at once, and builds the login result from the stored IP and ports. It throws ErrorException
     * when the handle is 0, the result is null, any exception occurs, or no RTSP port was
     * obtained.
     */
    @Override
    public DeviceLoginResult loginWithError() throws ErrorException {
        Log.i(TAG, "========== 开始登录 ==========");
        Log.i(TAG, "deviceSerial: " + deviceSerial);

        // Reset the handle, ports and IP before connecting. A failed attempt then leaves -1 or
        // null, so the rtspPort check after the try cannot pass on values left over from an
        // earlier login. A connection left by an earlier login is deleted first.
        logoutWithError();
        clientHandle = -1;
        rtspPort = -1;
        httpPort = -1;
        httpsPort = -1;
        deviceIp = null;

        try{
            // A null token, stun key or P2P version is passed on as an empty string below; the
            // serial, stun server and connect mode are passed unchanged.
            String p2pToken = deviceNatInfoBean.getP2pToken();
            String stunKey = deviceNatInfoBean.getStunKey();
            // The version sits inside the optional tunnel extension object, so a missing object
            // yields null here and then an empty string.
            String p2pVersion = deviceNatInfoBean.getTunnelExtendParam() != null?deviceNatInfoBean.getTunnelExtendParam().getP2pVersion() : null;

            // Only whether the token and key are present is logged, not their values.
            Log.i(TAG, "连接参数: p2pToken=" + (p2pToken != null ? "有" : "无") +
                    ", stunKey=" + (stunKey != null ? "有" : "无") +
                    ", p2pVersion=" + p2pVersion +
                    ", connectMode=" + deviceNatInfoBean.getConnectMode() +
                    ", stunServer=" + deviceNatInfoBean.getStunServer());

            // 建立 P2P 连接
            connectionHandle = p2pNewFlowWrapper.createConnection(
                    p2pToken != null ? p2pToken : "",
                    deviceNatInfoBean.getDeviceSerial(),
                    stunKey != null ? stunKey : "",
                    deviceNatInfoBean.getStunServer(),
                    p2pVersion != null ? p2pVersion : "",
                    deviceNatInfoBean.getConnectMode(),
                    259
            );

            // A zero handle is the wrapper's failure value, and it is the same value that logout
            // treats as "nothing to delete".
            if (connectionHandle == 0) {
                Log.e(TAG, "createConnection 失败，返回句柄为 0");
                throw new ErrorException(Fail, "p2p连接设备失败: createConnection 返回空句柄");
            }
            Log.i(TAG, "createConnection 成功，connectionHandle=" + connectionHandle);

            // 获取连接结果（不使用 CountDownLatch）
            DeviceConnectResult connectResult = p2pNewFlowWrapper.getConnectResult();
            // A null result leaves the ports at -1. The throw is caught below, so the connection
            // created above is deleted before the error reaches the caller.
            if (connectResult == null) {
                Log.e(TAG, "获取连接结果失败: getConnectResult 返回 null");
                throw new ErrorException(Fail, "p2p连接设备失败: 无法获取连接结果");
            }

                // 连接成功，保存客户端句柄和端口
            clientHandle = connectResult.getClientHandle();
            // These fields are also written by onConnectResult for the same serial, so a later
            // callback can replace them after login returns.
            rtspPort = connectResult.getRtspPort();
            httpPort = connectResult.getHttpPort();
            httpsPort = connectResult.getHttpsPort();
            deviceIp = connectResult.getDeviceIp();
            Log.i(TAG, "端口信息: rtspPort=" + rtspPort + ", httpPort=" + httpPort + ", httpsPort= " + httpsPort+",deviceIp="+deviceIp
            );
        }catch (Exception e){
            // ErrorExceptions thrown inside the try land here too and are wrapped again, so their
            // message gains a second prefix.
            Log.e(TAG, "登录异常: " + e.getMessage());
            // The connection made above, if any, is deleted, so a failed login keeps none.
            logoutWithError();
            throw new ErrorException(Fail, "p2p连接设备失败: " + e.getMessage());
        }
        // Catches a connection result that reported rtspPort -1; the reset before the try keeps an
        // older port from hiding this case.
        if (rtspPort == -1) {
            Log.e(TAG, "登录失败: rtspPort=-1");
            logoutWithError();
            throw new ErrorException(Fail, "p2p连接设备失败: 未获取到端口信息");
        }

        Log.i(TAG, "========== 登录成功 ==========");
        Log.i(TAG, "rtspPort=" + rtspPort + ", httpPort=" + httpPort+", deviceIp="+deviceIp);

        // The IP and the three ports come from the connection result; the type is fixed to UMS and
        // the serial is the one given to the constructor.
        return new DeviceLoginResult(111,deviceIp, rtspPort, httpPort, httpsPort,
                DeviceType.DeviceTypeUMS, deviceSerial, "1", "1");


    }

    /**
     * Can be called any number of times: a second call finds the handle at 0, deletes nothing, and
     * resets the same fields again. loginWithError relies on this when it calls it before
     * connecting and after a failure.
     */
    @Override
    public void logoutWithError() throws ErrorException {
        Log.i(TAG, "========== 开始登出 ==========");
        Log.i(TAG, "connectionHandle=" + connectionHandle);
        // Only a live handle is passed to deleteConnection, so the wrapper never gets the 0
        // failure value.
        if (connectionHandle != 0) {
            Log.i(TAG, "删除 P2P 连接...");
            p2pNewFlowWrapper.deleteConnection(connectionHandle);
            // Cleared right after deletion so that onConnectResult ignores any callback that
            // arrives late for this connection.
            connectionHandle = 0;
        }

        // Reset to the same values that loginWithError checks, so a later login cannot reuse ports
        // from this session.
        clientHandle = -1;
        rtspPort = -1;
        httpPort = -1;
        httpsPort = -1;
        deviceIp = null;
        Log.i(TAG, "========== 登出完成 ==========");
    }

    @Override
    public List<RecordBean> queryPlaybackFileListByChannelIdStr(String channelId, long startTime, long endTime, PlaybackFileStreamType streamType, long recordType) throws ErrorException {
        // One-element arrays let the anonymous callback replace the list and set the flag, since
        // captured locals must be effectively final.
        final List[] recordBeanList = new List[]{new ArrayList<RecordBean>()};
        final boolean[] isHttpSuccess = {false};
        final CountDownLatch latch = new CountDownLatch(1);

        RecordParamBean recordParamBean = new RecordParamBean();
        recordParamBean.setChannelId(channelId);
        recordParamBean.setStartTime(startTime);
        recordParamBean.setEndTime(endTime);
        recordParamBean.setRecordType(recordType);
        recordParamBean.setSrcType(0);

        // Aux streams map to quality 1 and third streams to 2; the main stream and any other value
        // map to 0.
        switch (streamType) {
            case PlaybackFileStreamTypeAux:
                recordParamBean.setQuality(1);
                break;
            case PlaybackFileStreamTypeThird:
                recordParamBean.setQuality(2);
                break;
            default:
                recordParamBean.setQuality(0);
                break;
        }

        String loadUrl=serverAddress+HttpUrlConstant.OPENAPI_DEVICE_INVOKE+HttpUrlConstant.GET_UMS_PLAYBACK_RECORD_LIST;

        // The request is keyed by the platform token and device serial; the channel and time range
        // travel in the parameter bean.
        HttpDataModel.getInstance().getPlaybackFileListByChannelIdStr(loadUrl, UcsToken, deviceSerial, recordParamBean, new HttpDataInterface() {
            @Override
            public void httpResult(Object result, boolean isSuccess) {
                // Success needs both the flag and a non-null result; if either is missing, the
                // empty list stays and the method throws after the wait.
                if (isSuccess && result != null) {
                    isHttpSuccess[0] = true;
                    Gson gson = new Gson();
                    String resultJsonString = gson.toJson(result);
                    if (resultJsonString != null) {
                        JsonParser jsonParser = new JsonParser();
                        // The result is serialised back to JSON text and parsed as a tree so that
                        // only one field can be taken from it; a result that is not a JSON object
                        // makes getAsJsonObject throw inside the callback.
                        JsonObject resultJson = jsonParser.parse(resultJsonString).getAsJsonObject();
                        // 只取 recordList 部分
                        JsonElement recordListJson = resultJson.get("recordList");
                        // If the response has no recordList field, Gson returns null for the null
                        // element, so the caller can get null rather than an empty list.
                        recordBeanList[0] = gson.fromJson(recordListJson, new TypeToken<List<RecordBean>>(){}.getType());
                    }
                }
                // Counted down on success and on failure, so the waiting caller is released either
                // way.
                latch.countDown();
            }
        });

        try {
            // Blocks until the callback runs, with no timeout; the latch also makes the callback's
            // writes visible here.
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // An interrupted wait falls through to this check, and unless the callback had already set
        // the flag the method throws.
        if (!isHttpSuccess[0]) {
            throw new ErrorException(Fail, "接口调用失败");
        }

        return recordBeanList[0];



    }

    // ==================== P2PListener 回调 ====================



    @Override
    public void onConnectResult(DeviceConnectResult result) {
        // Handles connection results pushed by the wrapper. It is ignored once logout has cleared
        // the handle, and it updates the stored IP and ports only for results whose serial matches
        // this device, so callbacks for other devices do not change the state.
        Log.i(TAG, "收到 P2P 连接回调");
        Log.i(TAG, "deviceSn=" + result.getDeviceSn() + ", rtspPort=" + result.getRtspPort());

        // 连接句柄已清空，忽略回调
        if (connectionHandle == 0) {
            Log.w(TAG, "连接句柄已清空，忽略回调");
            return;
        }

        // 只处理当前设备的回调
        if (deviceSerial != null && deviceSerial.equals(result.getDeviceSn())) {
            // 连接成功，保存客户端句柄和端口
            clientHandle = result.getClientHandle();
            // Overwrites the values that loginWithError stored, so later readers see the latest
            // result for this serial.
            rtspPort = result.getRtspPort();
            httpPort = result.getHttpPort();
            httpsPort = result.getHttpsPort();
            deviceIp = result.getDeviceIp();
            Log.i(TAG, "端口信息: rtspPort=" + rtspPort + ", httpPort=" + httpPort);

            // 通知等待的线程
            if (latch != null) {
                // A waiter on the latch field is released only when a matching result arrives.
                latch.countDown();
            }
        }
    }

    @Override
    public void onConnectLost(DeviceConnectResult result) {
        Log.w(TAG, "P2P 连接断开: deviceSn=" + (result != null ? result.getDeviceSn() : "null"));
        // 通知外部连接断开
        delegate.drameZoDidReceiveDeviceOfflineException(this);
    }

    /**
     * 从 deviceIp 字符串中解析 rtsp 端口
     * 示例: "xxxxxxx,xxxxxxx,stun_tunnel:10113;xx,xxxxx"
     * 作用: 从 "stun_tunnel:" 标记后提取端口号，直到遇到 ";" 分隔符为止
     *
     * @param deviceIp 包含端口信息的字符串
     * @return rtsp 端口号，未找到时返回 -1
     */
    private static int getRtspPort(String deviceIp) {
        // 1. 查找 "stun_tunnel:" 标记的位置
        int startIndex = deviceIp.indexOf("stun_tunnel:");
        // Example: for "a,stun_tunnel:10113;x" the index lands on the marker, skipping its 12
        // characters reaches "10113;x", and the cut at ";" gives 10113; with no ";" (as in
        // "stun_tunnel:554") the rest of the string is used.
        if (startIndex == -1) {
            return -1;
        }

        // 跳过 "stun_tunnel:" 这 12 个字符
        startIndex += 12;

        // 2. 从 startIndex 开始查找 ";" 的位置
        int endIndex = deviceIp.indexOf(";", startIndex);

        // 3. 提取并转换端口号
        // 如果没找到 ";"，则截取到字符串末尾；否则截取到 ";" 之前
        String portStr = (endIndex == -1)
                ? deviceIp.substring(startIndex)
                : deviceIp.substring(startIndex, endIndex);

        // An empty or non-numeric port text, such as in "stun_tunnel:;", makes parseInt throw
        // NumberFormatException instead of returning -1.
        return Integer.parseInt(portStr);
    }

    /**
     * Builds a three-level tree of organisations, devices and channels from one response. Every
     * node gets this platform's deviceId as its resource UID and links to its parent by id, so
     * callers can walk up from a channel to its organisation.
     */
    @Override
    public List<ResourceOrgInfoBean> queryResourceListWithError() throws ErrorException {
        // Filled on the callback thread and read after the wait, which the latch makes visible to
        // this thread.
        List<ResourceOrgInfoBean> orgInfoBeans=new ArrayList<>();

        final boolean[] isHttpSuccess = {false};
        final CountDownLatch latch = new CountDownLatch(1);

        // The numeric filters are sent as given by the constructor of this bean.
        EntryParamResourceList umsParams = new EntryParamResourceList(2, Arrays.asList(1, 2, 3),Arrays.asList(0));

        String loadUrl=serverAddress+HttpUrlConstant.OPENAPI_DEVICE_INVOKE+HttpUrlConstant.GET_RESOURCE_LIST;

        HttpDataModel.getInstance().getUMSResourceList(loadUrl, UcsToken, deviceSerial, umsParams, new HttpDataInterface() {
            @Override
            public void httpResult(Object result, boolean isSuccess) {

                // A response with a missing or empty orgList still counts as success and returns
                // an empty list.
                if (isSuccess && result != null) {
                    isHttpSuccess[0] = true;
                    Gson gson = new Gson();
                    String resultJsonString = gson.toJson(result);
                    if (resultJsonString != null) {
                        JsonParser jsonParser = new JsonParser();
                        JsonObject resultJson = jsonParser.parse(resultJsonString).getAsJsonObject();
                        // 只取 orgList 部分
                        JsonElement orgListJson = resultJson.get("orgList");
                        // Gson parses into the raw response type first, then each entry is copied
                        // into the resource beans that callers use.
                        List<OrgBean>  orgList = gson.fromJson(orgListJson, new TypeToken<List<OrgBean>>(){}.getType());

                        if (orgList!=null&&!orgList.isEmpty()){
                            for (OrgBean orgBean:orgList) {
                                ResourceOrgInfoBean orgInfoBean = new ResourceOrgInfoBean();
                                orgInfoBean.setOrgId(orgBean.getOrgId());
                                orgInfoBean.setName(orgBean.getOrgName());
                                orgInfoBean.setParentOrgId(orgBean.getParentOrgId());
                                // The resource UID is this platform device's id, not the
                                // organisation's, so every node in the tree points back to the
                                // same platform device.
                                orgInfoBean.setResourceUID(deviceId);

                                // An organisation with no device list is still added below, with
                                // no children.
                                if (orgBean.getDeviceList()!=null){
                                    for (OrgBean.DeviceBean deviceBean:orgBean.getDeviceList()) {
                                        ResourceDevInfoBean devInfoBean = new ResourceDevInfoBean();
                                        devInfoBean.setDeviceId(deviceBean.getDeviceId());
                                        devInfoBean.setName(deviceBean.getDeviceName());
                                        devInfoBean.setDeviceStatue(deviceBean.getStatus());
                                        devInfoBean.setDeviceMainType(deviceBean.getDeviceMainType());
                                        devInfoBean.setDeviceSubType(deviceBean.getDeviceSubType());
                                        devInfoBean.setParentOrgId(orgBean.getOrgId());
                                        // Devices take their parent id from the enclosing
                                        // organisation instead of any field in the device entry.
                                        devInfoBean.setResourceUID(deviceId);

                                        // Channels inherit both parent ids from the loops, so each
                                        // channel knows its device and its organisation.
                                        if (deviceBean.getChannelList()!=null){
                                            for (OrgBean.ChannelBean chlBean:deviceBean.getChannelList()) {
                                                ResourceChlInfoBean channelBean = new ResourceChlInfoBean();
                                                channelBean.setChannelNo(chlBean.getChannelNo());
                                                channelBean.setName(chlBean.getChannelName());
                                                channelBean.setChannelType(chlBean.getChannelType());
                                                channelBean.setChannelStatue(chlBean.getStatus());
                                                channelBean.setChannelId(chlBean.getChannelId());
                                                // PTZ is enabled only when capacity is present and
                                                // supportPtz equals 1; any other value, or no
                                                // capacity, gives false.
                                                if (chlBean.getCapacity()!=null){
                                                    channelBean.setPtzEnable(chlBean.getCapacity().getSupportPtz() == 1);
                                                }else {
                                                    channelBean.setPtzEnable(false);
                                                }
                                                channelBean.setParentDeviceId(deviceBean.getDeviceId());
                                                channelBean.setParentOrgId(orgBean.getOrgId());
                                                channelBean.setResourceUID(deviceId);
                                                // Channels are keyed by channelId and devices below
                                                // by deviceId, which makes these ids the lookup keys
                                                // in the tree.
                                                devInfoBean.addChildResource(channelBean.getChannelId(), channelBean);
                                            }
                                        }
                                        orgInfoBean.addChildResource(devInfoBean.getDeviceId(),devInfoBean);
                                    }
                                }
                                // Each organisation is added after its devices are filled in, so
                                // the returned list holds complete subtrees in response order.
                                orgInfoBeans.add(orgInfoBean);
                            }
                        }
                    }
                }
                // Released on every callback path, including a failed request or a null result.
                latch.countDown();
            }
        });

        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Only the request outcome decides success; an empty tree is returned normally.
        if (!isHttpSuccess[0]) {
            throw new ErrorException(Fail, "接口调用失败");
        }


        return orgInfoBeans;
    }


    /**
     * Sends one start command and waits for its reply. Focus and zoom use the camera-control
     * endpoint with an operate type and direction; every other type uses the direction endpoint
     * with a step taken from the speed.
     */
    @Override
    public void startOperatePTZWithChannelIdStr(String channelIdStr, PTZOperationType operationType, PTZOperationSpeed operationSpeed) throws ErrorException {
        final boolean[] isHttpSuccess = {false};
        final CountDownLatch latch = new CountDownLatch(1);

        // The four lens operations share one branch; any other value, including types not listed
        // in either branch, goes to the default branch.
        switch (operationType){
            case PTZOperationTypeFocus: //聚焦
            case PTZOperationTypeDeFocus://散焦
            case PTZOperationTypeZoomIn://拉近
            case PTZOperationTypeZoomOut://拉远
            {
                PTZCameraControlBean ptzControlBean=new PTZCameraControlBean();
                ptzControlBean.setChannelId(channelIdStr);
                // Command 1 starts the motion, and the stop method sends the same bean with
                // command 0.
                ptzControlBean.setCommand(1);//开始

                // Focus types send operate type 1 and zoom types send 0; direction 1 is focus or
                // zoom-in and 2 is defocus or zoom-out. Example: ZoomOut gives operate type 0,
                // direction 2.
                if (operationType==PTZOperationType.PTZOperationTypeFocus){
                    ptzControlBean.setOperateType(1);
                    ptzControlBean.setDirect(1);
                }else if (operationType==PTZOperationType.PTZOperationTypeDeFocus){
                    ptzControlBean.setOperateType(1);
                    ptzControlBean.setDirect(2);
                }else if (operationType==PTZOperationType.PTZOperationTypeZoomIn){
                    ptzControlBean.setOperateType(0);
                    ptzControlBean.setDirect(1);
                }else if (operationType==PTZOperationType.PTZOperationTypeZoomOut){
                    ptzControlBean.setOperateType(0);
                    ptzControlBean.setDirect(2);
                }

                // The speed argument is not used in this branch; only the direction endpoint
                // carries a step.
                String loadUrl=serverAddress+HttpUrlConstant.OPENAPI_DEVICE_INVOKE+HttpUrlConstant.PTZ_CAMERA_CONTROL_UMS;
                HttpDataModel.getInstance().controlUMSPTZCamera(loadUrl, UcsToken, deviceSerial, ptzControlBean, new HttpDataInterface() {
                    @Override
                    public void httpResult(Object result, boolean isSuccess) {
                        // Only the success flag is checked, so a null result body still counts as
                        // success here.
                        if (isSuccess) {
                            isHttpSuccess[0] = true;
                        }
                        latch.countDown();
                    }
                });

            }
            break;
            default:
            {
                // Covers the eight pan and tilt directions plus any remaining operation type.
                PTZDirectControlBean ptzControlBean=new PTZDirectControlBean();
                ptzControlBean.setChannelId(channelIdStr);
                ptzControlBean.setCommand(1);//开始
                // The step is the speed enum's own numeric value, passed unchanged.
                ptzControlBean.setStep(operationSpeed.getValue());

                // Directions are numbered up 0, down 1, left 2, right 3, then the diagonals
                // left-up 4, left-down 5, right-up 6, right-down 7. Example: TurnRightUp gives 6.
                if (operationType==PTZOperationType.PTZOperationTypeTurnUp){
                    ptzControlBean.setDirect(0);
                }else if (operationType==PTZOperationType.PTZOperationTypeTurnDown){
                    ptzControlBean.setDirect(1);
                }else if (operationType==PTZOperationType.PTZOperationTypeTurnLeft){
                    ptzControlBean.setDirect(2);
                }else if (operationType==PTZOperationType.PTZOperationTypeTurnRight){
                    ptzControlBean.setDirect(3);
                }else if (operationType==PTZOperationType.PTZOperationTypeTurnLeftUp){
                    ptzControlBean.setDirect(4);
                }else if (operationType==PTZOperationType.PTZOperationTypeTurnLeftDown){
                    ptzControlBean.setDirect(5);
                }else if (operationType==PTZOperationType.PTZOperationTypeTurnRightUp){
                    ptzControlBean.setDirect(6);
                }else if (operationType==PTZOperationType.PTZOperationTypeTurnRightDown){
                    ptzControlBean.setDirect(7);
                }else {
                    // Any operation type not matched above is sent with direction 12.
                    ptzControlBean.setDirect(12);
                }

                String loadUrl=serverAddress+HttpUrlConstant.OPENAPI_DEVICE_INVOKE+HttpUrlConstant.PTZ_DIRECT_CONTROL_UMS;
                HttpDataModel.getInstance().controlUMSPTZDirect(loadUrl, UcsToken, deviceSerial, ptzControlBean, new HttpDataInterface() {
                    @Override
                    public void httpResult(Object result, boolean isSuccess) {
                        if (isSuccess) {
                            isHttpSuccess[0] = true;
                        }
                        latch.countDown();
                    }
                });
            }
            break;
        }

        // A single latch serves both branches, because each path makes exactly one request.
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // A failed or interrupted call throws, so the caller can tell that the command was not
        // accepted.
        if (!isHttpSuccess[0]) {
            throw new ErrorException(Fail, "PTZ 接口调用失败");
        }




    }

    /**
     * Mirrors the start method with command 0; the type and speed must match the start call,
     * because the same branch, operate type, direction and step are rebuilt from them.
     */
    @Override
    public void stopOperatePTZWithChannelIdStr(String channelIdStr, PTZOperationType operationType, PTZOperationSpeed operationSpeed) throws ErrorException {
        final boolean[] isHttpSuccess = {false};
        final CountDownLatch latch = new CountDownLatch(1);

        // The same type always selects the same endpoint as in the start method, so a stop reaches
        // the endpoint that started the motion.
        switch (operationType){
            case PTZOperationTypeFocus: //聚焦
            case PTZOperationTypeDeFocus://散焦
            case PTZOperationTypeZoomIn://拉近
            case PTZOperationTypeZoomOut://拉远
            {
                PTZCameraControlBean ptzControlBean=new PTZCameraControlBean();
                ptzControlBean.setChannelId(channelIdStr);
                // Command 0 ends the motion started with command 1.
                ptzControlBean.setCommand(0);//结束

                if (operationType==PTZOperationType.PTZOperationTypeFocus){
                    ptzControlBean.setOperateType(1);
                    ptzControlBean.setDirect(1);
                }else if (operationType==PTZOperationType.PTZOperationTypeDeFocus){
                    ptzControlBean.setOperateType(1);
                    ptzControlBean.setDirect(2);
                }else if (operationType==PTZOperationType.PTZOperationTypeZoomIn){
                    ptzControlBean.setOperateType(0);
                    ptzControlBean.setDirect(1);
                }else if (operationType==PTZOperationType.PTZOperationTypeZoomOut){
                    ptzControlBean.setOperateType(0);
                    ptzControlBean.setDirect(2);
                }
                String loadUrl=serverAddress+HttpUrlConstant.OPENAPI_DEVICE_INVOKE+HttpUrlConstant.PTZ_CAMERA_CONTROL_UMS;
                HttpDataModel.getInstance().controlUMSPTZCamera(loadUrl, UcsToken, deviceSerial, ptzControlBean, new HttpDataInterface() {
                    @Override
                    public void httpResult(Object result, boolean isSuccess) {
                        if (isSuccess) {
                            isHttpSuccess[0] = true;
                        }
                        latch.countDown();
                    }
                });

            }
            break;
            default:
            {
                // Stops for pan, tilt and any unmatched type go to the direction endpoint, just as
                // their starts did.
                PTZDirectControlBean ptzControlBean=new PTZDirectControlBean();
                ptzControlBean.setChannelId(channelIdStr);
                ptzControlBean.setCommand(0);//结束
                // The step is sent on stop as well, with the value taken from the speed passed in.
                ptzControlBean.setStep(operationSpeed.getValue());

                if (operationType==PTZOperationType.PTZOperationTypeTurnUp){
                    ptzControlBean.setDirect(0);
                }else if (operationType==PTZOperationType.PTZOperationTypeTurnDown){
                    ptzControlBean.setDirect(1);
                }else if (operationType==PTZOperationType.PTZOperationTypeTurnLeft){
                    ptzControlBean.setDirect(2);
                }else if (operationType==PTZOperationType.PTZOperationTypeTurnRight){
                    ptzControlBean.setDirect(3);
                }else if (operationType==PTZOperationType.PTZOperationTypeTurnLeftUp){
                    ptzControlBean.setDirect(4);
                }else if (operationType==PTZOperationType.PTZOperationTypeTurnLeftDown){
                    ptzControlBean.setDirect(5);
                }else if (operationType==PTZOperationType.PTZOperationTypeTurnRightUp){
                    ptzControlBean.setDirect(6);
                }else if (operationType==PTZOperationType.PTZOperationTypeTurnRightDown){
                    ptzControlBean.setDirect(7);
                }else {
                    // Unmatched types send direction 12 here too, matching the start request.
                    ptzControlBean.setDirect(12);
                }

                String loadUrl=serverAddress+HttpUrlConstant.OPENAPI_DEVICE_INVOKE+HttpUrlConstant.PTZ_DIRECT_CONTROL_UMS;
                HttpDataModel.getInstance().controlUMSPTZDirect(loadUrl, UcsToken, deviceSerial, ptzControlBean, new HttpDataInterface() {
                    @Override
                    public void httpResult(Object result, boolean isSuccess) {
                        if (isSuccess) {
                            isHttpSuccess[0] = true;
                        }
                        latch.countDown();
                    }
                });
            }
            break;
        }

        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The stop can also fail this way, and then the caller gets ErrorException.
        if (!isHttpSuccess[0]) {
            throw new ErrorException(Fail, "PTZ 接口调用失败");
        }

    }

    /**
     * Fetches the daylight-saving settings for one channel and blocks until the reply arrives,
     * returning the parsed bean or throwing when the request fails.
     */
    @Override
    public DSTCfgBean queryDeviceTimeDst(String channelIdStr) throws ErrorException {
        // Starts as an empty bean, which is returned if the request succeeds without producing
        // parsed data.
        final DSTCfgBean[] dstCfgBean = {new DSTCfgBean()};
        final boolean[] isHttpSuccess = {false};
        final CountDownLatch latch = new CountDownLatch(1);

        String loadUrl=serverAddress+HttpUrlConstant.OPENAPI_DEVICE_INVOKE+HttpUrlConstant.GET_DEVICE_DST;
        HttpDataModel.getInstance().getDeviceDST(loadUrl, UcsToken, deviceSerial, channelIdStr, new HttpDataInterface() {
            @Override
            public void httpResult(Object result, boolean isSuccess) {
                if (isSuccess && result != null) {
                    isHttpSuccess[0] = true;
                    Gson gson = new Gson();
                    String resultJsonString = gson.toJson(result);
                    if (resultJsonString != null) {
                        // The response object is turned into JSON text and read back as the typed
                        // bean, which converts whatever object the callback delivers; unknown
                        // fields are ignored by Gson.
                        dstCfgBean[0] = gson.fromJson(resultJsonString, new TypeToken<DSTCfgBean>(){}.getType());

                    }
                }
                latch.countDown();
            }
        });

        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        if (!isHttpSuccess[0]) {
            throw new ErrorException(Fail, "接口调用失败");
        }

        // The bean comes from the response, or stays the empty default if nothing replaced it.
        return dstCfgBean[0];
    }

    /**
     * Works like queryDeviceTimeDst, for the time-zone endpoint: one blocking request, with the
     * result converted to the typed bean.
     */
    @Override
    public TimeZoneBean queryDeviceTimeZone(String channelIdStr) throws ErrorException {
        // Default empty bean, replaced only when the request succeeds with a non-null result.
        final TimeZoneBean[] timeZoneBean = {new TimeZoneBean()};
        final boolean[] isHttpSuccess = {false};
        final CountDownLatch latch = new CountDownLatch(1);

        String loadUrl=serverAddress+HttpUrlConstant.OPENAPI_DEVICE_INVOKE+HttpUrlConstant.GET_DEVICE_TIME_ZONE;
        HttpDataModel.getInstance().getDeviceTimeZone(loadUrl, UcsToken, deviceSerial, channelIdStr, new HttpDataInterface() {
            @Override
            public void httpResult(Object result, boolean isSuccess) {
                if (isSuccess && result != null) {
                    isHttpSuccess[0] = true;
                    Gson gson = new Gson();
                    String resultJsonString = gson.toJson(result);
                    if (resultJsonString != null) {
                        // The same JSON round trip as the DST query turns the untyped result into
                        // a TimeZoneBean.
                        timeZoneBean[0] = gson.fromJson(resultJsonString, new TypeToken<TimeZoneBean>(){}.getType());
                    }
                }
                latch.countDown();
            }
        });

        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


        if (!isHttpSuccess[0]) {
            throw new ErrorException(Fail, "接口调用失败");
        }

        // A failed request never reaches here, because the flag check above throws first.
        return timeZoneBean[0];

    }


}
