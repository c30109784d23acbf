/*
 * Sends JSON POST requests through WebAPIUtils and maps each reply onto an HttpDataInterface call.
 * setStreamKeyFrame serialises its parameters with Gson, adds the authorization and device-serial
 * headers, and executes with a fresh callback. That callback parses the body into
 * WebAPINewResponse and reports success only for code 200. The model is a lazily created
 * singleton.
 */
package galrario.httpdata;

import com.google.gson.Gson;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.MediaType;

import galrario.ums.KeyFrameParam;
import dramezo.webutil.WebAPIUtils;
import dramezo.webutil.bean.WebAPINewResponse;
import dramezo.webutil.callback.GenericsCallback;
import dramezo.webutil.callback.IGenericsSerializator;

public class HttpDataModel {
    private static final int MAX_NUM_OF_THREADS = 5;
    private GenericsCallback genericsCallback;
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static ExecutorService mHttpThreadPool = null;
    private String urlHeader = "https://";

    private HttpDataModel() {
        // Builds a fixed pool of five threads and stores it in a static field; this runs once,
        // when the single instance is created.
        mHttpThreadPool = Executors.newFixedThreadPool(MAX_NUM_OF_THREADS);
    }

    public static HttpDataModel getInstance() {
        return HttpDataModelInstance.instance;
    }

    /**
     * The JVM initialises this holder class on the first getInstance call, which makes creating
     * the instance lazy and thread-safe without an explicit lock.
     */
    private static class HttpDataModelInstance {
        private static final HttpDataModel instance = new HttpDataModel();
    }

    private String BeanToJson(Object obj) {
        // A new Gson is built per call; its output becomes the POST body.
        Gson gson = new Gson();
        return gson.toJson(obj);
    }

    public static class JsonGenericsSerializer implements IGenericsSerializator {
        Gson mGson = new Gson();

        @Override
        public <T> T transform(String response, Class<T> classOfT) {
            // Turns the raw response body into whichever class the callback asks for, here
            // WebAPINewResponse.
            return mGson.fromJson(response, classOfT);
        }
    }

    /**
     * ***********************************************************************************************
     * Post请求 新的json格式请求回调的方法
     **************************************************************************************************/
    private GenericsCallback getGenericsNewCallback(final HttpDataInterface httpDataInterface) {
        // Overwrites the field on every request, so the field holds only the most recent callback;
        // the new callback itself is returned, not the field, which another request may replace.
        return genericsCallback = new GenericsCallback<WebAPINewResponse>(new JsonGenericsSerializer()) {
            @Override
            public void onError(Call call, Exception e, int i) {
                // Transport failures give (null, false), the same result as a null response, so
                // callers cannot tell the two apart.
                httpDataInterface.httpResult(null, false);
            }

            @Override
            public void onResponse(WebAPINewResponse response, int i) {
                // On failure the result may be null or the response code itself. A reply with code
                // 404 gives httpResult(404, false), so callers must check the object's type before
                // using it.
                if (null == response) {
                    httpDataInterface.httpResult(null, false);
                } else if (response.code==200) {
                    httpDataInterface.httpResult(response.data, true);
                } else {
                    httpDataInterface.httpResult(response.code, false);
                }
            }
        };
    }

    /**
     * @Description webapi post请求体请求 json格式 新的通用的请求方法
     */
    public void setStreamKeyFrame(String urlPath, String token, String deviceSerial, KeyFrameParam params, final HttpDataInterface httpDataInterface) {

        WebAPIUtils.postString()
                .url(urlHeader + urlPath)
                .addHeader("Authorization", token)
                .addHeader("X-API-deviceSerial", deviceSerial)
                .mediaType(JSON)
                .content(BeanToJson(params))
                .build()
                .execute(getGenericsNewCallback(httpDataInterface));
    }

}
