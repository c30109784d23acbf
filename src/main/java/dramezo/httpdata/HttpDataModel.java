package dramezo.httpdata;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dramezo.umsbean.EntryParamResourceList;
import dramezo.umsbean.PTZCameraControlBean;
import dramezo.umsbean.PTZDirectControlBean;
import dramezo.umsbean.RecordParamBean;
import dramezo.webutil.WebAPIUtils;
import dramezo.webutil.bean.WebAPINewResponse;
import dramezo.webutil.callback.GenericsCallback;
import dramezo.webutil.callback.IGenericsSerializator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * @Description : 网络请求数据对象管理类
 */
public class HttpDataModel {

    /**
     * 线程池最大线程数
     */
    private static final int MAX_NUM_OF_THREADS = 5;

    /**
     * 执行器
     */
    private static ExecutorService mHttpThreadPool = null;

    /**
     * Prefix for every request URL, so the url argument must omit the scheme or it appears twice.
     */
    private String urlHeader = "https://";

    private GenericsCallback genericsCallback;

    /**
     * Content type sent with every request body: JSON in UTF-8.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Runs once, when the holder class below is initialized, so the static pool of five threads is
     * created a single time.
     */
    private HttpDataModel() {
        mHttpThreadPool = Executors.newFixedThreadPool(MAX_NUM_OF_THREADS);
    }

    //静态内部单例模式
    private static class HttpDataModelInstance {
        /**
         * Class initialization runs once, so the instance is built lazily on the first getInstance
         * call and concurrent first calls still see the same object.
         */
        private static final HttpDataModel instance = new HttpDataModel();
    }

    /**
     * 获取ums单例
     */
    public static HttpDataModel getInstance() {
        return HttpDataModelInstance.instance;
    }

    /**
     * Body is the Gson form of entryParamResourceList; on success the listener receives the
     * response's data field.
     */
    public void getUMSResourceList(String resourceListUrl, String authorization, String deviceSerial, EntryParamResourceList entryParamResourceList, HttpDataInterface httpDataInterface) {
        WebAPIUtils.postString().url(urlHeader + resourceListUrl).addHeader("Authorization", authorization)
                .addHeader("X-API-deviceSerial", deviceSerial)
                .mediaType(JSON)
                .content(BeanToJson(entryParamResourceList)).build().execute(getGenericsNewCallback(httpDataInterface));
    }

    /**
     * The serial goes into the body as a one-element list, and this call sends no
     * X-API-deviceSerial header.
     */
    public void getDeviceNatInfo(String getDeviceNatInfoUrl, String authorization, String deviceSerial, HttpDataInterface httpDataInterface) {
        List<String> listServers = new ArrayList<>();
        listServers.add(deviceSerial);
        Gson gson = new GsonBuilder().create();
        String strJson = gson.toJson(listServers);
        // For serial ABC, strJson is ["ABC"] and json becomes {"deviceSerialList":["ABC"]}.
        String json = "{" + "\"deviceSerialList\":" + strJson + '}';
        WebAPIUtils.postString().url(urlHeader + getDeviceNatInfoUrl).addHeader("Authorization", authorization)
                .mediaType(JSON)
                .content(json).build().execute(getGenericsNewCallback(httpDataInterface));
    }

    /**
     * Body is the Gson form of recordParamBean; Gson skips null fields by default, so unset fields
     * are not sent.
     */
    public void getPlaybackFileListByChannelIdStr(String playbackFileListByChannelIdStrUrl, String authorization, String deviceSerial, RecordParamBean recordParamBean, HttpDataInterface httpDataInterface) {
        WebAPIUtils.postString().url(urlHeader + playbackFileListByChannelIdStrUrl)
                .addHeader("Authorization", authorization)
                .addHeader("X-API-deviceSerial", deviceSerial)
                .mediaType(JSON).content(BeanToJson(recordParamBean)).build().execute(getGenericsNewCallback(httpDataInterface));
    }

    public void controlUMSPTZDirect(String ptzControlDirectUmsUrl, String authorization, String deviceSerial, PTZDirectControlBean ptzUmsControlDirect, HttpDataInterface httpDataInterface) {
        WebAPIUtils.postString().url(urlHeader + ptzControlDirectUmsUrl)
                .addHeader("Authorization", authorization)
                .addHeader("X-API-deviceSerial", deviceSerial)
                .mediaType(JSON).content(BeanToJson(ptzUmsControlDirect)).build().execute(getGenericsNewCallback(httpDataInterface));
    }

    /**
     * Same request shape as the direct control call above, differing only in path and body bean.
     */
    public void controlUMSPTZCamera(String ptzControlCameraUmsUrl, String authorization, String deviceSerial, PTZCameraControlBean ptzUmsControlCamera, HttpDataInterface httpDataInterface) {
        WebAPIUtils.postString().url(urlHeader + ptzControlCameraUmsUrl)
                .addHeader("Authorization", authorization)
                .addHeader("X-API-deviceSerial", deviceSerial)
                .mediaType(JSON).content(BeanToJson(ptzUmsControlCamera)).build().execute(getGenericsNewCallback(httpDataInterface));
    }

    public void getDeviceDST(String getDeviceDstUrl, String authorization, String deviceSerial, String deviceId, HttpDataInterface httpDataInterface) {
        // The body is built by hand: deviceId 7 gives {"deviceId":"7"}, and a null deviceId gives
        // {"deviceId":"null"}.
        WebAPIUtils.postString().url(urlHeader + getDeviceDstUrl).addHeader("Authorization", authorization)
                .addHeader("X-API-deviceSerial", deviceSerial)
                .mediaType(JSON)
                .content("{" + "\"deviceId\":" + "\"" + deviceId + "\"}").build().execute(getGenericsNewCallback(httpDataInterface));
    }

    /**
     * Identical to getDeviceDST except for the path, so both endpoints receive the same deviceId
     * body.
     */
    public void getDeviceTimeZone(String getDeviceTimeZoneUrl, String authorization, String deviceSerial, String deviceId, HttpDataInterface httpDataInterface) {
        WebAPIUtils.postString().url(urlHeader + getDeviceTimeZoneUrl).addHeader("Authorization", authorization)
                .addHeader("X-API-deviceSerial", deviceSerial)
                .mediaType(JSON)
                .content("{" + "\"deviceId\":" + "\"" + deviceId + "\"}").build().execute(getGenericsNewCallback(httpDataInterface));
    }

    /**
     * A new Gson per call; a null object yields the text null.
     */
    private String BeanToJson(Object object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }

    /**
     * Each call builds a fresh callback bound to the given listener, so every request reports only
     * to its own listener.
     */
    private GenericsCallback getGenericsNewCallback(HttpDataInterface httpDataInterface) {
        return genericsCallback = new GenericsCallback<WebAPINewResponse>(new JsonGenericsSerializer()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Failures reported here carry no code, so the listener gets null and false.
                httpDataInterface.httpResult(null, false);
            }

            @Override
            public void onResponse(WebAPINewResponse response, int id) {
                // A null parsed response is reported the same way as an error.
                if (response == null) {
                    httpDataInterface.httpResult(null, false);
                } else if (response.code == 200) {
                    httpDataInterface.httpResult(response.data, true);
                } else {
                    // Any other code becomes the payload, so a response with code 401 arrives as
                    // (401, false).
                    httpDataInterface.httpResult(response.code, false);
                }
            }
        };
    }

    /**
     * Turns the raw response text into the requested class; a malformed body makes fromJson throw
     * JsonSyntaxException.
     */
    public static class JsonGenericsSerializer implements IGenericsSerializator {

        Gson mGson = new Gson();

        @Override
        public <T> T transform(String response, Class<T> classOfT) {
            return mGson.fromJson(response, classOfT);

        }
    }


}
