// Push SDK stand-in (see README): plain, with the members the app calls.
package com.vivo.push.model;

/** A notification from vivo Push; its skip content is what opening it carries. */
public class UPSNotificationMessage {
    private String skipContent;

    public String getSkipContent() {
        return skipContent;
    }

    public void setSkipContent(String skipContent) {
        this.skipContent = skipContent;
    }
}
