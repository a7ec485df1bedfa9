/*
 * Supplies empty bodies for all six banner callbacks, the three from FAdsBannerListener and the
 * three added by FAdsBannerListenerImpl, so a caller can subclass it and override only the ones it
 * needs.
 */
package com.renvaren.did;

public class FAdsBannerListenerExtend extends FAdsBannerListenerImpl {
    @Override
    public void onAdLoad() {

    }

    @Override
    public void onAdRefresh() {

    }

    @Override
    public void onAdClose() {

    }

    @Override
    public void onAdReady() {

    }

    @Override
    public void onAdFailed(String tip) {

    }

    @Override
    public void onAdClicked() {

    }
}
