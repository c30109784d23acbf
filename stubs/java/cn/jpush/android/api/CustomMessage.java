// Push SDK stand-in (see README): plain, with the members the app calls.
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String message;
    public String extra;
}
