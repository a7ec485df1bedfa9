/*
 * Lets callers passing a listener to FAdsSplash.show override only what they need; every callback
 * otherwise does nothing.
 */
package com.renvaren.did;

/**
 * 开屏回调的空实现，按需覆写
 */
public class FAdsSplashListenerExtend implements FAdsSplashListener {
    @Override
    public void onSplashAdShowed() {
    }

    @Override
    public void onSplashAdClosed() {
    }

    @Override
    public void onSplashAdFailed(String msg) {
    }
}
