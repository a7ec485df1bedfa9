package com.renvaren.a;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.renvaren.StringTable;
import com.renvaren.bi.track.FAdsEventFail;
import com.renvaren.did.FAdsRewardedVideoListener;
import com.renvaren.did.FAdsRewardedVideoListenerImpl;
import com.renvaren.util.AppLogger;

/**
 * 激励视频回调转给 FAdsRewardedVideoListener
 */
public class RewardedVideoAdCallback implements ATRewardVideoListener {
    private final Activity activity;
    private final FAdsRewardedVideoListener listener;
    private final ATRewardVideoAd rewardVideoAd;
    private final String placementId;
    private final String type;
    private final boolean mus;

    public RewardedVideoAdCallback(Activity activity, FAdsRewardedVideoListener listener, ATRewardVideoAd rewardVideoAd,
                                   String placementId, String type, boolean mus) {
        this.activity = activity;
        this.listener = listener;
        this.rewardVideoAd = rewardVideoAd;
        this.placementId = placementId;
        this.type = type;
        this.mus = mus;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        AppLogger.log("FAds", "rewarded video loaded " + placementId);
    }

    @Override
    public void onRewardedVideoAdFailed(AdError error) {
        fail(error);
    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo info) {
        if (listener instanceof FAdsRewardedVideoListenerImpl) {
            ((FAdsRewardedVideoListenerImpl) listener).onRewardedVideoAdShowed();
        }
    }

    @Override
    public void onRewardedVideoAdPlayEnd(ATAdInfo info) {
        AppLogger.log("FAds", "rewarded video played to the end " + placementId);
    }

    @Override
    public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo info) {
        fail(error);
    }

    @Override
    public void onReward(ATAdInfo info) {
        if (listener != null) {
            listener.onRewardedVideoAdRewarded();
        }
    }

    @Override
    public void onRewardedVideoAdClosed(ATAdInfo info) {
        if (listener != null) {
            listener.onRewardedVideoAdClosed();
        }
    }

    private void fail(AdError error) {
        if (listener != null) {
            listener.onRewardedVideoAdShowFailed(error.getDesc());
        }
        FAdsEventFail.track(StringTable.get(""), type, placementId, activity.getClass().getName(), "",
                error.getDesc(), error.getCode());
    }
}
