/*
 * The base for response handlers. On a successful response RequestCall calls parseNetworkResponse
 * and then onResponse with the result; any failure along the way goes to onError.
 */
package dramezo.webutil.callback;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Receives a response as an object of T, the type argument of the subclass, made from the body by
 * the serializator; a String T gets the body as it is.
 */
public abstract class GenericsCallback<T> {
    private final IGenericsSerializator genericsSerializator;

    public GenericsCallback(IGenericsSerializator serializator) {
        genericsSerializator = serializator;
    }

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    public T parseNetworkResponse(Response response, int id) throws IOException {
        // A response body can be read only once, so it is taken whole here.
        String body = response.body().string();
        // T is read from the direct superclass, so a subclass must extend GenericsCallback with a
        // concrete type argument; a raw subclass has no ParameterizedType, and the cast throws.
        Class<T> entityClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        if (entityClass == String.class) {
            return (T) body;
        }
        return genericsSerializator.transform(body, entityClass);
    }
}
