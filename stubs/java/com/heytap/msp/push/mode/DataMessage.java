// Push SDK stand-in (see README): plain, with the members the app calls.
package com.heytap.msp.push.mode;

/** A transparent message from OPPO Push. */
public class DataMessage {
    private final String content;

    public DataMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
