/*
 * Requests a splash ad through ATSplashAd and reports its outcome to a FAdsSplashListener. show
 * records a request event, then runs three gates in order: network, the global ad switch and the
 * per-page switch. Any gate failure goes through fail, which calls the listener and records a fail
 * event. When all gates pass, show builds the ad with a callback that draws it into the caller's
 * container once loaded. onDestroy drops the held ad, so a load that finishes later shows nothing.
 */
package com.renvaren.did;

import android.app.Activity;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.renvaren.StringTable;
import com.renvaren.bi.track.FAdsEventFail;
import com.renvaren.bi.track.FAdsEventRequest;
import com.renvaren.util.AdChecks;
import com.renvaren.util.NetworkUtil;

/**
 * 开屏广告
 */
public class FAdsSplash {
    /**
     * 关闭热启动开屏：为 true 时 FAdsLife 回到前台不再重开启动页
     */
    public static boolean TURN_OFF = false;

    /**
     * Assigned only in show after every gate passes; read by the load callback and cleared by
     * onDestroy.
     */
    private ATSplashAd mSplashAd;

    /**
     * Component name attached to both the request and the fail event, looked up through
     * StringTable.
     */
    private String getName() {
        return StringTable.get("");
    }

    public void show(final Activity activity, final String placementId, final ViewGroup container,
                     final FAdsSplashListener listener) {
        // Recorded before any gate, so every call counts as a request even when it fails at once.
        FAdsEventRequest.track(getName(), "", placementId, activity.getClass().getName(), false, "", "");
        // Each failed gate returns right after fail, so no ad is created and mSplashAd keeps
        // whatever it held before.
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            fail(activity, placementId, listener, StringTable.get(""));
            return;
        }
        if (!AdChecks.isAllowed()) {
            fail(activity, placementId, listener, StringTable.get(""));
            return;
        }
        if (!AdChecks.isAllowedIn(activity)) {
            fail(activity, placementId, listener, StringTable.get(""));
            return;
        }
        mSplashAd = new ATSplashAd(activity, placementId, new ATSplashAdListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                // Null only after onDestroy, so a load that completes after teardown is not shown.
                if (mSplashAd != null) {
                    mSplashAd.show(activity, container);
                }
            }

            @Override
            public void onNoAdError(AdError error) {
                // No-fill and load errors take the same fail path as the gates, with the ad's
                // description as the reason.
                fail(activity, placementId, listener, error.getDesc());
            }

            @Override
            public void onAdShow(ATAdInfo info) {
                // A null listener is allowed; the callback is simply skipped.
                if (listener != null) {
                    listener.onSplashAdShowed();
                }
            }

            @Override
            public void onAdDismiss(ATAdInfo info) {
                if (listener != null) {
                    listener.onSplashAdClosed();
                }
            }
        });
        // Loading starts only after mSplashAd is assigned, so onAdLoaded finds the field set.
        mSplashAd.loadAd();
    }

    /**
     * Clears only the reference that onAdLoaded checks; no other call is made on the ad.
     */
    public void onDestroy() {
        mSplashAd = null;
    }

    /**
     * The listener is called first and the fail event is recorded after, with the reason passed
     * unchanged.
     */
    private void fail(Activity activity, String placementId, FAdsSplashListener listener, String reason) {
        if (listener != null) {
            listener.onSplashAdFailed(reason);
        }
        FAdsEventFail.track(getName(), "", placementId, activity.getClass().getName(), "", reason, "");
    }
}
