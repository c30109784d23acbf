/*
 * Hands out request builders and the single OkHttpClient that RequestCall uses to send every built
 * request.
 */
package dramezo.webutil;

import dramezo.webutil.builder.PostStringBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Entry to the web API requests: builders for each kind of request, sent through one shared
 * OkHttpClient.
 */
public class WebAPIUtils {
    /**
     * Created once when the class loads, so every request shares its connection pool and
     * dispatcher; each connect, read and write times out after 10 seconds.
     */
    private static final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();

    public static OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /** A POST whose body is a string of the builder's media type. */
    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }
}
