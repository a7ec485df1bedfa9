package com.renvaren.did;

public class FAdsRewardedVideoListenerExtend extends FAdsRewardedVideoListenerImpl {
    /**
     * 预加载好的视频的 eCPM
     */
    public void onAdLoad(double ecpm) {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean isAvailable) {
    }

    @Override
    public void onRewardedVideoAdShowed() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAdRewarded() {
    }

    @Override
    public void onRewardedVideoAdShowFailed(String mistake) {
    }
}
