// Push SDK stand-in (see README): plain, with the members the app calls.
package com.heytap.msp.push.callback;

/** What OPPO Push answers the app's registration with. */
public interface ICallBackResultService {
    void onRegister(int responseCode, String registerId);

    void onUnRegister(int responseCode);

    void onSetPushTime(int responseCode, String pushTime);

    void onGetPushStatus(int responseCode, int status);

    void onGetNotificationStatus(int responseCode, int status);

    void onError(int errorCode, String message);
}
