/*
 * Abstract base for rewarded-video callbacks that makes subclasses implement these two methods
 * alongside FAdsRewardedVideoListener.
 */
package com.renvaren.did;

public abstract class FAdsRewardedVideoListenerImpl implements FAdsRewardedVideoListener {
    /**
     * 预加载池已满，有可播放的视频
     */
    public abstract void onRewardedVideoAvailabilityChanged(boolean isAvailable);

    /**
     * 视频开始播放
     */
    public abstract void onRewardedVideoAdShowed();
}
