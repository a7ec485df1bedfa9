package com.renvaren.did;

import android.content.Context;
import android.widget.RelativeLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.renvaren.StringTable;
import com.renvaren.bi.track.FAdsEventFail;
import com.renvaren.bi.track.FAdsEventRequest;
import com.renvaren.util.AdChecks;
import com.renvaren.util.DensityUtil;
import com.renvaren.util.NetworkUtil;

/**
 * 信息流广告，展示在传入的 RelativeLayout 里
 */
public class FAdsNative {
    private ATNative mATNative;
    private NativeAd mNativeAd;

    private String getName() {
        return StringTable.get("");
    }

    public void show(Context context, String placementId, RelativeLayout rl) {
        show(context, placementId, null, rl, null, "");
    }

    public void show(final Context context, final String placementId, final FAdsNativeSize size, final RelativeLayout rl,
                     final FAdsNativeListenerImpl listener, final String scene) {
        FAdsEventRequest.track(getName(), scene, placementId, context.getClass().getName(), false, "", "");
        if (!NetworkUtil.isConnected(context)) {
            fail(context, placementId, listener, scene, StringTable.get(""));
            return;
        }
        if (!AdChecks.isEnabled()) {
            fail(context, placementId, listener, scene, StringTable.get(""));
            return;
        }
        if (!AdChecks.isEnabledFor(context)) {
            fail(context, placementId, listener, scene, StringTable.get(""));
            return;
        }
        mATNative = new ATNative(context, placementId, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                if (listener != null) {
                    listener.onAdLoad();
                }
                NativeAd nativeAd = mATNative == null ? null : mATNative.getNativeAd();
                if (nativeAd == null) {
                    fail(context, placementId, listener, scene, StringTable.get(""));
                    return;
                }
                render(context, nativeAd, size, rl, listener);
            }

            @Override
            public void onNativeAdLoadFail(AdError error) {
                fail(context, placementId, listener, scene, error.getDesc());
            }
        });
        mATNative.makeAdRequest();
    }

    private void render(Context context, NativeAd nativeAd, FAdsNativeSize size, final RelativeLayout rl,
                        final FAdsNativeListenerImpl listener) {
        mNativeAd = nativeAd;
        ATNativeAdView adView = new ATNativeAdView(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                size == null ? RelativeLayout.LayoutParams.MATCH_PARENT : DensityUtil.dp2px(size.width),
                size == null ? RelativeLayout.LayoutParams.WRAP_CONTENT : DensityUtil.dp2px(size.height));
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        rl.removeAllViews();
        rl.addView(adView, layoutParams);
        nativeAd.setNativeEventListener(new ATNativeEventListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo info) {
                if (listener != null) {
                    listener.onAdReady();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo info) {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        });
        nativeAd.setDislikeCallbackListener((view, info) -> {
            rl.removeView(view);
            if (listener != null) {
                listener.onAdClose();
            }
        });
        nativeAd.renderAdContainer(adView, null);
    }

    public void onDestroy() {
        mATNative = null;
        if (mNativeAd != null) {
            mNativeAd.destory();
            mNativeAd = null;
        }
    }

    private void fail(Context context, String placementId, FAdsNativeListenerImpl listener, String scene, String reason) {
        if (listener != null) {
            listener.onAdFailed(reason);
        }
        FAdsEventFail.track(getName(), scene, placementId, context.getClass().getName(), "", reason, "");
    }
}
