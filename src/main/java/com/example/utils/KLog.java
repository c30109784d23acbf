/*
 * Logs at info level, tagged with the caller's simple class name and prefixed with the caller's
 * method and line; when isShow is false nothing is read or written.
 */
package com.example.utils;

import android.util.Log;

/**
 * Writes to the Android log under the calling class's name, with the calling method and line in
 * front of the message.
 */
public class KLog {

    public static void i(boolean isShow, Object... objects) {
        if (!isShow) {
            return;
        }
        // Index 0 is getStackTrace itself and index 1 is this method, so index 2 is the method
        // that called KLog.i.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
        String className = caller.getClassName();
        StringBuilder message = new StringBuilder("[" + caller.getMethodName() + ":" + caller.getLineNumber() + "]");
        if (objects != null) {
            for (Object object : objects) {
                // Each object is appended after a space through its string form, so a null element
                // prints as "null".
                message.append(' ').append(object);
            }
        }
        // Everything after the last dot is kept, so "com.a.B$C" gives the tag "B$C".
        Log.i(className.substring(className.lastIndexOf('.') + 1), message.toString());
    }
}
