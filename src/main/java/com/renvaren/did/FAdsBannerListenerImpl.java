package com.renvaren.did;

public abstract class FAdsBannerListenerImpl implements FAdsBannerListener{
    public abstract void onAdLoad();

    /**
     * Called when banner starts refresh.
     */
    public abstract void onAdRefresh();

    /**
     * Called when the banner is closed.
     */
    public abstract void onAdClose();

}
