/*
 * Overrides six banner ad callbacks of FAdsBannerListenerImpl with empty bodies, discarding each
 * event.
 */
package com.bratatix.did;

import com.renvaren.did.FAdsBannerListenerImpl;

public class FAdsBannerListenerExtend extends FAdsBannerListenerImpl {

    /**
     * No super call, so superclass failure handling never runs, and type is dropped.
     */
    @Override
    public void onAdFailed(String type) {
    }

    @Override
    public void onAdLoad() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onAdRefresh() {
    }

    @Override
    public void onAdReady() {
    }
}
