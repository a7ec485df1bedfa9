package com.renvaren.ad;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.renvaren.StringTable;
import com.renvaren.bi.track.FAdsEventFail;
import com.renvaren.did.FAdsInterstitialListener;
import com.renvaren.did.FAdsInterstitialListenerImpl;

/**
 * 插屏广告回调转给 FAdsInterstitialListener；reset 时关闭后重新加载下一条
 */
public class AdListenerAdapter implements ATInterstitialListener {
    private final Context context;
    private final FAdsInterstitialListener listener;
    private final ATInterstitial interstitial;
    private final String unitId;
    private final String scene;
    private final boolean reset;

    public AdListenerAdapter(Context context, FAdsInterstitialListener listener, ATInterstitial interstitial,
                             String unitId, String scene, boolean reset) {
        this.context = context;
        this.listener = listener;
        this.interstitial = interstitial;
        this.unitId = unitId;
        this.scene = scene;
        this.reset = reset;
    }

    @Override
    public void onInterstitialAdLoaded() {
        if (listener instanceof FAdsInterstitialListenerImpl) {
            ((FAdsInterstitialListenerImpl) listener).onInterstitialAdAvailabilityChanged(true);
        }
    }

    @Override
    public void onInterstitialAdLoadFail(AdError error) {
        if (listener != null) {
            listener.onInterstitialAdShowFailed(error.getDesc());
        }
        FAdsEventFail.track(StringTable.get(""), scene, unitId, context.getClass().getName(), "",
                error.getDesc(), error.getCode());
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo info) {
        if (listener instanceof FAdsInterstitialListenerImpl) {
            ((FAdsInterstitialListenerImpl) listener).onInterstitialAdShowed();
        }
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo info) {
        if (listener != null) {
            listener.onInterstitialAdClosed();
        }
        if (reset) {
            interstitial.load();
        }
    }
}
