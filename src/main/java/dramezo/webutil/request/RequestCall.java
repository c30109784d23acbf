/*
 * Sends an OtherRequest asynchronously on the shared client and routes the outcome to a
 * GenericsCallback, passing the request's id with every callback.
 */
package dramezo.webutil.request;

import dramezo.webutil.WebAPIUtils;
import dramezo.webutil.callback.GenericsCallback;

import galrario.webutil.utils.L;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Sends a built request. The callback runs on the HTTP client's thread.
 */
public class RequestCall {
    private final OtherRequest okHttpRequest;

    public RequestCall(OtherRequest request) {
        this.okHttpRequest = request;
    }

    public void execute(GenericsCallback callback) {
        final int id = okHttpRequest.getId();
        Call call;
        try {
            call = WebAPIUtils.getOkHttpClient().newCall(okHttpRequest.generateRequest());
        } catch (IllegalArgumentException e) {
            // A request that cannot be built is reported at once, on the calling thread, with a
            // null Call.
            callback.onError(null, e, id);
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                L.e("onFailure: " + e);
                callback.onError(call, e, id);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Try-with-resources closes the response after the callbacks return, on every
                // path.
                try (Response closing = response) {
                    if (!response.isSuccessful()) {
                        // Any status outside 2xx, such as 404, becomes an IOException whose
                        // message ends with that code.
                        callback.onError(call, new IOException("request failed, response's code is: " + response.code()), id);
                        return;
                    }
                    Object result;
                    try {
                        // Parsing failures, including a wrong type argument or a serializer error,
                        // are routed to onError instead of escaping to the client thread.
                        result = callback.parseNetworkResponse(response, id);
                    } catch (Exception e) {
                        callback.onError(call, e, id);
                        return;
                    }
                    // Called outside the parse try, so an exception thrown by onResponse is not
                    // turned into onError.
                    callback.onResponse(result, id);
                }
            }
        });
    }
}
