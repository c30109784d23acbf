/*
 * Throws IllegalArgumentException with a String.format message, so the call never returns
 * normally.
 */
package galrario.webutil.utils;

public class Exceptions {
    public static void illegalArgument(String errMsgFmt,Object... args)
    {
        throw new IllegalArgumentException(String.format(errMsgFmt,args));
    }
}
