package com.renvaren.did;

public abstract class FAdsNativeListenerImpl {
    public abstract void onAdLoad();

    public abstract void onAdReady();

    public abstract void onAdFailed(String msg);

    public abstract void onAdClose();

    public abstract void onAdClicked();
}
