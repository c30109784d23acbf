// Push SDK stand-in (see README): plain, with the members the app calls.
package cn.jpush.android.api;

public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;
}
