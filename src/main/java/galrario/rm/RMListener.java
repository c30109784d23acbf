/*
 * Callback through which RMManager hands an integer error code to the one receiver registered with
 * it.
 */
package galrario.rm;

public interface RMListener {
    void notifyRmError(int errorCode);
}
