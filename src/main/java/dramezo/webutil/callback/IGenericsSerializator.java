package dramezo.webutil.callback;

/**
 * Turns a response body into an object of the class asked for.
 */
public interface IGenericsSerializator {
    <T> T transform(String response, Class<T> classOfT);
}
