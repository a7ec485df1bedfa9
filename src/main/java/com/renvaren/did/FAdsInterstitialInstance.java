/*
 * Gives the same interstitial flow as the static wrapper but keeps the ad object per instance, so
 * separate instances can hold different units without overwriting each other. A show request
 * records a request event, checks network and the two AdChecks gates, then builds a new ad object
 * whose load callback shows it over the activity. It either shows at once, fails if a load is
 * running, or starts a load. The preload path runs the same gates but attaches no listener and
 * never shows. There is no autoLoad flag and no readiness check that creates an object.
 */
package com.renvaren.did;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.anythink.interstitial.api.ATInterstitial;
import com.renvaren.StringTable;
import com.renvaren.ad.AdListenerAdapter;
import com.renvaren.bi.track.FAdsEventFail;
import com.renvaren.bi.track.FAdsEventRequest;
import com.renvaren.util.AdChecks;
import com.renvaren.util.NetworkUtil;

public class FAdsInterstitialInstance {

    private String getName() {
        return StringTable.get("");
    }

    private String getNetworkFirmId() {
        String tp = "";
        try {
            if (mATInterstitial != null && mATInterstitial.checkAdStatus() != null && mATInterstitial.checkAdStatus().getATTopAdInfo() != null) {
                tp = mATInterstitial.checkAdStatus().getATTopAdInfo().getNetworkFirmId() + "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tp;
    }

    private double getPublisherRevenue() {
        double tp = 0;
        try {
            if (mATInterstitial != null && mATInterstitial.checkAdStatus() != null && mATInterstitial.checkAdStatus().getATTopAdInfo() != null) {
                return mATInterstitial.checkAdStatus().getATTopAdInfo().getPublisherRevenue();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tp;
    }

    /**
     * Null until load or show runs, and again after onDestroy. Each load or show call replaces it.
     */
    private ATInterstitial mATInterstitial;

    public boolean isReady() {
        if (mATInterstitial != null) {
            return mATInterstitial.isAdReady();
        }
        return false;
    }

    public void load(Context context, String adsId) {
        load(context, adsId, "");
    }

    public void onDestroy() {
        try {
            if (mATInterstitial != null) {
                mATInterstitial = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Replaces this instance's ad object, so a load started earlier on this instance is no longer
     * the one checked or shown here.
     */
    private void setAdListener(final Activity activity, final String mUnitID, final FAdsInterstitialListener listener, final String scene, final boolean reset) {
        mATInterstitial = new ATInterstitial(activity, mUnitID);
        AdListenerAdapter adListener = new AdListenerAdapter(activity, listener, mATInterstitial, mUnitID, scene, reset) {
            @Override
            public void onInterstitialAdLoaded() {
                super.onInterstitialAdLoaded();
                // Calls the enclosing instance's private show, which reads the current field. If
                // another call has replaced the field in the meantime, that newer object is the
                // one shown.
                FAdsInterstitialInstance.this.show(activity, scene);
            }
        };
        mATInterstitial.setAdListener(adListener);
        // Ready means show now; a load in progress means the request is reported as failed;
        // otherwise a load starts and the callback above shows the result.
        if (mATInterstitial.isAdReady()) show(activity, scene);
        else {
            if (mATInterstitial.checkAdStatus() != null && mATInterstitial.checkAdStatus().isLoading()) {
                if (listener != null)
                    listener.onInterstitialAdShowFailed(StringTable.get(""));
                FAdsEventFail.track(getName(), scene, mUnitID, activity.getClass().getName(), getNetworkFirmId(), StringTable.get(""), "");
            } else mATInterstitial.load();
        }
    }

    /**
     * Records no tracking event, unlike every other failure path in this class.
     */
    @Deprecated
    public void show(String scene, FAdsInterstitialListener listener) {
        // no activity to show over: the show fails
        if (listener != null)
            listener.onInterstitialAdShowFailed(StringTable.get(""));
    }

    /**
     * The third argument goes into the request event in the same slot the static class fills with
     * a scene. Failed gates only track and return, because there is no listener here.
     */
    private void load(Context context, String position, String networkType) {
        FAdsEventRequest.track(getName(), "", position, context.getClass().getName(), true, networkType, getNetworkFirmId());
        if (!NetworkUtil.isNetworkAvailable(context)) {
            FAdsEventFail.track(getName(), "", position, context.getClass().getName(), getNetworkFirmId(), StringTable.get(""), "");
            return;
        }
        if (!AdChecks.isAllowed()) {
            FAdsEventFail.track(getName(), "", position, context.getClass().getName(), getNetworkFirmId(), StringTable.get(""), "");
            return;
        }
        if (!AdChecks.isAllowedIn(context)) {
            FAdsEventFail.track(getName(), "", position, context.getClass().getName(), getNetworkFirmId(), StringTable.get(""), "");
            return;
        }
        // The adapter gets a null listener and an empty scene, and it has no show-on-load
        // override, so this ad stays loaded until a later show.
        mATInterstitial = new ATInterstitial(context, position);
        mATInterstitial.setAdListener(new AdListenerAdapter(context, null, mATInterstitial, position, "", false));
        mATInterstitial.load();
    }

    public void show(Activity activity, String position, FAdsInterstitialListener listener) {
        show(activity, position, listener, "");
    }

    public void show(Activity activity, String mUnitID, FAdsInterstitialListener listener, String scene) {
        show(activity, mUnitID, listener, scene, false);
    }

    /**
     * The gates are checked in order: network, global allowance, per-activity allowance. The first
     * one that fails notifies the listener, tracks the failure and stops.
     */
    public void show(Activity activity, String mUnitID, FAdsInterstitialListener listener, String scene, boolean reset) {
        // The firm id is read from the ad object left by an earlier call, because setAdListener
        // creates the new one afterwards.
        FAdsEventRequest.track(getName(), scene, mUnitID, activity.getClass().getName(), false, "", getNetworkFirmId());
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            if (listener != null)
                listener.onInterstitialAdShowFailed(StringTable.get(""));
            FAdsEventFail.track(getName(), scene, mUnitID, activity.getClass().getName(), getNetworkFirmId(), StringTable.get(""), "");
            return;
        }
        if (!AdChecks.isAllowed()) {
            if (listener != null)
                listener.onInterstitialAdShowFailed(StringTable.get(""));
            FAdsEventFail.track(getName(), scene, mUnitID, activity.getClass().getName(), getNetworkFirmId(), StringTable.get(""), "");
            return;
        }
        if (!AdChecks.isAllowedIn(activity)) {
            if (listener != null)
                listener.onInterstitialAdShowFailed(StringTable.get(""));
            FAdsEventFail.track(getName(), scene, mUnitID, activity.getClass().getName(), getNetworkFirmId(), StringTable.get(""), "");
            return;
        }
        setAdListener(activity, mUnitID, listener, scene, reset);
    }

    /**
     * Does nothing without an ad object, picks the scene-less overload for a null or empty scene,
     * and swallows SDK exceptions.
     */
    private void show(Activity activity, String scene) {
        try {
            if (mATInterstitial != null) {
                if (TextUtils.isEmpty(scene)) {
                    mATInterstitial.show(activity);
                } else {
                    mATInterstitial.show(activity, scene);
                }
            }
        } catch (Exception e) {
        }
    }

}
