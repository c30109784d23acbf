/*
 * Lets a request builder take parameters as a whole map or one pair at a time, returning the
 * builder for chaining.
 */
package dramezo.webutil.builder;

import java.util.Map;

public interface HasParamsable
{
    OkHttpRequestBuilder params(Map<String, String> params);
    OkHttpRequestBuilder addParams(String key, String val);
}
