// Push SDK stand-in (see README): plain, with the members the app calls.
package com.vivo.push.model;

/** A transparent message from vivo Push. */
public class UnvarnishedMessage {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
