/*
 * Holds request path constants; they are public static but not final, so any code can reassign
 * them.
 */
package galrario.httpdata;

public class HttpUrlConstant {

    public static String OPENAPI_DEVICE_INVOKE = "/openapi/device/api/invoke";

    public static String SET_STREAM_KEY_FRAME = "/private/media/stream/keyframe/invoke";
}
