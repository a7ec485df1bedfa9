package com.renvaren.adapter;

import android.content.Context;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.renvaren.StringDecoder;
import com.renvaren.bi.track.FAdsEventFail;
import com.renvaren.did.FAdsBannerListener;
import com.renvaren.did.FAdsBannerListenerImpl;

/**
 * 横幅广告回调转给 FAdsBannerListener
 */
public class BannerAdAdapter implements ATBannerListener {
    private final Context context;
    private final FAdsBannerListener listener;
    private final ATBannerView bannerView;
    private final String placementId;
    private final String scene;

    public BannerAdAdapter(Context context, FAdsBannerListener listener, ATBannerView bannerView,
                           String placementId, String scene) {
        this.context = context;
        this.listener = listener;
        this.bannerView = bannerView;
        this.placementId = placementId;
        this.scene = scene;
    }

    @Override
    public void onBannerLoaded() {
        if (listener instanceof FAdsBannerListenerImpl) {
            ((FAdsBannerListenerImpl) listener).onAdLoad();
        }
    }

    @Override
    public void onBannerFailed(AdError error) {
        if (listener != null) {
            listener.onAdFailed(error.getDesc());
        }
        FAdsEventFail.track(StringDecoder.decode(""), scene, placementId, context.getClass().getName(), "",
                error.getDesc(), error.getCode());
    }

    @Override
    public void onBannerShow(ATAdInfo info) {
        if (listener != null) {
            listener.onAdReady();
        }
    }

    @Override
    public void onBannerClicked(ATAdInfo info) {
        if (listener != null) {
            listener.onAdClicked();
        }
    }
}
