/*
 * Receives the result of ATSDK initialization from FAds.initAds: onSuccess, or onError with the
 * SDK's message.
 */
package com.renvaren.did;

public interface FAdsCallBack {
    void onSuccess();

    void onError(String msg);
}
