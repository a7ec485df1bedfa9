/*
 * Shows a banner ad inside a caller's RelativeLayout. Every show overload ends in the
 * seven-argument form, which logs a request event, then checks connectivity, the global switch and
 * a per-context switch from AdChecks. The first check that fails calls listener.onAdFailed (if a
 * listener is given), logs a fail event and returns. When all checks pass, setAdListener creates a
 * new ATBannerView, replaces the layout's children with it, attaches a BannerAdAdapter and loads
 * the ad. The view held in mATBannerView is read by the helpers and released by onDestroy.
 */
package com.renvaren.did;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.anythink.banner.api.ATBannerView;
import com.renvaren.adapter.BannerAdAdapter;
import com.renvaren.StringDecoder;
import com.renvaren.bi.track.FAdsEventFail;
import com.renvaren.bi.track.FAdsEventRequest;
import com.renvaren.util.NetworkUtil;
import com.renvaren.util.DensityUtil;
import com.renvaren.util.AdChecks;

/**
 * 横幅广告
 */
public class FAdsBanner {

    /**
     * Replaced on each pass through setAdListener; it is null before the first show and after
     * onDestroy.
     */
    private ATBannerView mATBannerView;

    private String getName() {
        return StringDecoder.decode("");
    }

    /**
     * Returns an empty string when there is no view or top ad info, and also when reading throws;
     * otherwise returns the firm id appended to an empty string.
     */
    private String getNetworkFirmId() {
        String mNetwork = "";
        try {
            if (mATBannerView != null
                    && mATBannerView.checkAdStatus() != null && mATBannerView.checkAdStatus().getATTopAdInfo() != null) {
                mNetwork += mATBannerView.checkAdStatus().getATTopAdInfo().getNetworkFirmId();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mNetwork;
    }

    /**
     * Returns 0 when top ad info is missing or reading it throws.
     */
    private double getPublisherRevenue() {
        double publisherRevenue = 0;
        try {
            if (mATBannerView != null
                    && mATBannerView.checkAdStatus() != null && mATBannerView.checkAdStatus().getATTopAdInfo() != null) {
                publisherRevenue = mATBannerView.checkAdStatus().getATTopAdInfo().getPublisherRevenue();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return publisherRevenue;
    }

    private void setAdListener(Context context, String placementId, int adWidth, int adHeight,
                               RelativeLayout rl, FAdsBannerListener listener, String scene) {
        mATBannerView = new ATBannerView(context);
        mATBannerView.setPlacementId(placementId);
        rl.removeAllViews();

        // A size of 0 means fill: width 0 gives MATCH_PARENT and height 0 gives WRAP_CONTENT.
        // Other values are dp converted to pixels, so 320 by 50 becomes dp2px(320) by dp2px(50).
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(adWidth == 0 ? FrameLayout.LayoutParams.MATCH_PARENT : DensityUtil.dp2px(adWidth),
                adHeight == 0 ? FrameLayout.LayoutParams.WRAP_CONTENT : DensityUtil.dp2px(adHeight));
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mATBannerView.setLayoutParams(layoutParams);
        rl.addView(mATBannerView);

        //Set up the listener for the ad
        mATBannerView.setBannerAdListener(new BannerAdAdapter(context, listener, mATBannerView, placementId, scene));

        //Skip loading while a request is still in progress
        if (mATBannerView.checkAdStatus() != null && mATBannerView.checkAdStatus().isLoading()) {
            if (listener != null) {
                listener.onAdFailed(StringDecoder.decode(""));
            }
            FAdsEventFail.track(getName(), scene, placementId, context.getClass().getName(), getNetworkFirmId(), StringDecoder.decode(""), "");
        } else {
            mATBannerView.loadAd();
        }
    }

    /**
     * 销毁广告对象，防止内存泄露
     */
    public void onDestroy() {
        try {
            if (mATBannerView != null) {
                // The listener is detached before destroy, and the field is nulled so the helpers
                // fall back to their empty defaults; exceptions are ignored.
                mATBannerView.setBannerAdListener(null);
                mATBannerView.destroy();
                mATBannerView = null;
            }
        } catch (Exception e) {
        }
    }

    public void show(Context context, String placementId, FAdsBannerSize sizeEnum, RelativeLayout rl) {
        show(context, placementId, sizeEnum, rl, null);
    }

    public void show(Context context, String placementId, FAdsBannerSize sizeEnum, RelativeLayout rl, FAdsBannerListener listener) {
        show(context, placementId, sizeEnum, rl, listener, "");
    }

    public void show(Context context, String placementId, FAdsBannerSize sizeEnum, RelativeLayout rl, FAdsBannerListener listener, String scene) {
        // The enum's width and height go to the integer overload, so the same 0 rules apply.
        show(context, placementId, sizeEnum.width, sizeEnum.height, rl, listener, scene);
    }

    public void show(Context context, String placementId, int adWidth, int adHeight, RelativeLayout rl) {
        show(context, placementId, adWidth, adHeight, rl, null, "");
    }

    public void show(Context context, String placementId, int adWidth, int adHeight, RelativeLayout rl, FAdsBannerListener listener) {
        show(context, placementId, adWidth, adHeight, rl, listener, "");
    }

    public void show(Context context, String placementId, int adWidth, int adHeight, RelativeLayout rl,
                     FAdsBannerListener listener, String scene) {
        // The request event is recorded before any check, and getNetworkFirmId here still reads
        // the banner from the previous show, or returns empty on the first call.
        FAdsEventRequest.track(getName(), scene, placementId, context.getClass().getName(), false, "", getNetworkFirmId());
        if (!NetworkUtil.isConnected(context)) {
            if (listener != null) {
                listener.onAdFailed(StringDecoder.decode(""));
            }
            FAdsEventFail.track(getName(), scene, placementId, context.getClass().getName(), getNetworkFirmId(), StringDecoder.decode(""), "");
            return;
        }

        // The checks run in a fixed order, so with no network the two switch checks are never
        // reached.
        if (!AdChecks.isEnabled()) {
            if (listener != null) {
                listener.onAdFailed(StringDecoder.decode(""));
            }
            FAdsEventFail.track(getName(), scene, placementId, context.getClass().getName(), getNetworkFirmId(), StringDecoder.decode(""), "");
            return;
        }

        if (!AdChecks.isEnabledFor(context)) {
            if (listener != null) {
                listener.onAdFailed(StringDecoder.decode(""));
            }
            FAdsEventFail.track(getName(), scene, placementId, context.getClass().getName(), getNetworkFirmId(), StringDecoder.decode(""), "");
            return;
        }
        setAdListener(context, placementId, adWidth, adHeight, rl, listener, scene);
    }

}
