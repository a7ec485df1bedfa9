/*
 * Wraps one shared ATInterstitial, held in a static field, so that interstitials can be preloaded
 * and shown from anywhere in the app. The load path and the public show path both record a request
 * event first. They then check network availability and two AdChecks gates, and record a failure
 * event when a check fails; the show path also notifies the listener. The show path replaces the
 * shared ad object with a new one for the unit and attaches an adapter whose load callback shows
 * the ad. It then shows at once, reports failure if a load is already running, or starts a load.
 * Each call that creates an ad object overwrites the previous one, so the latest caller's unit
 * governs isReady and the tracking lookups.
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

public class FAdsInterstitial {

    /**
     * The one ad object shared by every static call. It is null before the first load or show and
     * after onDestroy, and it is replaced by load, by show and by the two-argument isReady.
     */
    private static ATInterstitial mATInterstitial;

    private static String getName() {
        return StringTable.get("");
    }

    /**
     * Reads the network firm id of the top cached ad as text for tracking events. It yields an
     * empty string when there is no ad object, no status or no top ad info, or when the SDK lookup
     * throws.
     */
    private static String getNetworkFirmId() {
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

    /**
     * Same lookup as getNetworkFirmId but for publisher revenue, returning 0 in each of those
     * cases.
     */
    private static double getPublisherRevenue() {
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
     * Reports readiness of whatever ad object was created last, and false when none exists; unlike
     * the two-argument overload it never creates one.
     */
    public static boolean isReady() {
        if (mATInterstitial != null) {
            return mATInterstitial.isAdReady();
        }
        return false;
    }

    public static void load(Context context, String adsId) {
        load(context, adsId, "");
    }

    /**
     * Only clears the static reference, so isReady returns false until the next load or show
     * creates a new object.
     */
    public static void onDestroy() {
        try {
            if (mATInterstitial != null) {
                mATInterstitial = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds a new ad object for mUnitID and wires an adapter whose load callback shows it over
     * activity, so a show request ends either now or when its load completes.
     */
    private static void setAdListener(final Activity activity, final String mUnitID, final FAdsInterstitialListener listener, final String scene, final boolean reset, boolean autoLoad) {
        mATInterstitial = new ATInterstitial(activity, mUnitID);
        AdListenerAdapter adListener = new AdListenerAdapter(activity, listener, mATInterstitial, mUnitID, scene, reset) {
            @Override
            public void onInterstitialAdLoaded() {
                super.onInterstitialAdLoaded();
                // Showing from the load callback is what turns a show request that had to start a
                // load into a displayed ad.
                FAdsInterstitial.show(activity, scene);
            }
        };
        mATInterstitial.setAdListener(adListener);
        // Three outcomes: a ready ad is shown now; if the SDK reports a load in progress, the
        // request fails; otherwise a load starts and the override above shows the ad when it
        // arrives.
        if (mATInterstitial.isAdReady()) show(activity, scene);
        else {
            // A request that arrives while a load runs is not queued: the listener gets a show
            // failure and a failure event is tracked.
            if (mATInterstitial.checkAdStatus() != null && mATInterstitial.checkAdStatus().isLoading()) {
                if (listener != null)
                    listener.onInterstitialAdShowFailed(StringTable.get(""));
                FAdsEventFail.track(getName(), scene, mUnitID, activity.getClass().getName(), getNetworkFirmId(), StringTable.get(""), "");
            } else mATInterstitial.load();
        }
    }

    /**
     * Unlike the other failure paths, this one records no tracking event.
     */
    @Deprecated
    public static void show(String scene, FAdsInterstitialListener listener) {
        // no activity to show over: the show fails
        if (listener != null)
            listener.onInterstitialAdShowFailed(StringTable.get(""));
    }

    /**
     * Preload path with the load flag set to true in the request event. A failed gate returns
     * silently after tracking, because there is no listener to tell. The adapter gets a null
     * listener, an empty scene and no show-on-load override, so the loaded ad waits for a later
     * show call.
     */
    private static void load(Context context, String mUnitID, String scene) {
        FAdsEventRequest.track(getName(), "", mUnitID, context.getClass().getName(), true, scene, getNetworkFirmId());
        if (!NetworkUtil.isNetworkAvailable(context)) {
            FAdsEventFail.track(getName(), "", mUnitID, context.getClass().getName(), getNetworkFirmId(), StringTable.get(""), "");
            return;
        }
        if (!AdChecks.isAllowed()) {
            FAdsEventFail.track(getName(), "", mUnitID, context.getClass().getName(), getNetworkFirmId(), StringTable.get(""), "");
            return;
        }
        if (!AdChecks.isAllowedIn(context)) {
            FAdsEventFail.track(getName(), "", mUnitID, context.getClass().getName(), getNetworkFirmId(), StringTable.get(""), "");
            return;
        }
        mATInterstitial = new ATInterstitial(context, mUnitID);
        mATInterstitial.setAdListener(new AdListenerAdapter(context, null, mATInterstitial, mUnitID, "", false));
        mATInterstitial.load();
    }

    public static void show(Activity activity, String position, FAdsInterstitialListener listener) {
        show(activity, position, listener, "");
    }

    /**
     * Unlike the no-argument isReady, this replaces the shared ad object with a new one for
     * mUnitID as a side effect and attaches no listener to it.
     */
    public static boolean isReady(Activity activity, String mUnitID) {
        mATInterstitial = new ATInterstitial(activity, mUnitID);
        return mATInterstitial.isAdReady();
    }

    public static void show(Activity activity, String mUnitID, FAdsInterstitialListener listener, String scene) {
        show(activity, mUnitID, listener, scene, false);
    }

    public static void show(Activity activity, String mUnitID, FAdsInterstitialListener listener, String scene, boolean reset) {
        show(activity, mUnitID, listener, scene, reset, true);
    }

    /**
     * All show overloads end here; the shorter ones default scene to "", reset to false and
     * autoLoad to true. The gates run in order: network, global allowance, per-activity allowance.
     * The first one that fails notifies the listener, records a failure and skips the rest.
     */
    public static void show(Activity activity, String mUnitID, FAdsInterstitialListener listener, String scene, boolean reset, boolean autoLoad) {
        // The firm id comes from the previous ad object, since the new one is created only later
        // in setAdListener.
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
        setAdListener(activity, mUnitID, listener, scene, reset, autoLoad);
    }

    /**
     * Does nothing when there is no ad object. A null or empty scene uses the scene-less SDK
     * overload, and any exception from the SDK is swallowed, so a failed show reports nothing
     * back.
     */
    private static void show(Activity activity, String scene) {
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
