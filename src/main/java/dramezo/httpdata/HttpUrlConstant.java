package dramezo.httpdata;

/**
 * @Description : 网络请求的URL地址静态存放
 */
public class HttpUrlConstant {

    public static String GET_RESOURCE_LIST = "/private/resource/organization/resourcetree";

    public static String OPENAPI_DEVICE_INVOKE = "/openapi/device/api/invoke";

    public static String GET_DEVICE_NAT_INFO = "/openapi/device/network/nat/list";

    public static String GET_UMS_PLAYBACK_RECORD_LIST = "/private/media/record/time/query";

    public static String PTZ_DIRECT_CONTROL_UMS = "/private/ptz/direct/operate";

    public static String PTZ_CAMERA_CONTROL_UMS = "/private/ptz/camera/operate";

    /**
     * These two paths are spelled "openAPI", unlike the "/openapi" paths above, and must be kept
     * exactly as written.
     */
    public static String GET_DEVICE_DST = "/openAPI/device/v1/deviceDSTCfg/get";

    public static String GET_DEVICE_TIME_ZONE = "/openAPI/device/v1/deviceTimeCfg/get";

}
