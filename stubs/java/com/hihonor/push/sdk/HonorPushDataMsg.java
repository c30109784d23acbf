// Push SDK stand-in (see README): plain, with the members the app calls.
package com.hihonor.push.sdk;

/** A data message from Honor Push; its data is JSON. */
public class HonorPushDataMsg {
    private final String data;

    public HonorPushDataMsg(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
