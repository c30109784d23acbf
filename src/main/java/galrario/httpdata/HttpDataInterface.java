/*
 * Callback contract through which HTTP requests hand back a result and a success flag.
 */
package galrario.httpdata;

public interface HttpDataInterface {
    void httpResult(Object result, boolean isSuccess);
}
