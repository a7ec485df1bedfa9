/*
 * Manages rewarded video ads through the AnyThink SDK with two persisted queues of placement ids:
 * one holds every configured id in round-robin order, and one holds ids whose ad has finished
 * loading. The loaded ad objects are kept in a map keyed by id. Public load and show calls run the
 * same network and permission gates, then initLoad reads both queues from RewardedCacheStore. A
 * show uses an already loaded ad or loads one on demand, while a load starts a background preload
 * chain that fetches one ad at a time, each callback starting the next, with isLoading keeping to
 * one chain. When a shown ad starts playing or fails, its id is dropped and preloading resumes,
 * and mATRewardVideoAd holds the last ad touched so the getters can read it.
 */
package com.renvaren.did;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.renvaren.StringTable;
import com.renvaren.a.RewardedCacheStore;
import com.renvaren.a.RewardedVideoAdCallback;
import com.renvaren.bi.track.FAdsEventFail;
import com.renvaren.bi.track.FAdsEventRequest;
import com.renvaren.bi.wz.FAdsEventLooper;
import com.renvaren.util.AdChecks;
import com.renvaren.util.AppLogger;
import com.renvaren.util.NetworkUtil;
import com.renvaren.util.PrefsStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class FAdsRewardedVideo {
    /**
     * Configured placement ids, reloaded from RewardedCacheStore on each initLoad; the head is the
     * next id to try, and each use moves that id to the tail.
     */
    private static ArrayBlockingQueue<String> M_REWARDED;
    /**
     * Ids whose ad has loaded and waits to be shown, oldest first; it is saved after each change
     * so isReady can read it from the store.
     */
    private static ArrayBlockingQueue<String> M_REWARDED_ALREADY;
    /**
     * Last ad created or shown; getEcpm, getNetworkFirmId and getPublisherRevenue read its top ad
     * info, and onDestroy clears it.
     */
    private static ATRewardVideoAd mATRewardVideoAd;
    /**
     * Loaded ads keyed by placement id, filled by the preload chain and emptied as ads start
     * playing or fail.
     */
    private static ConcurrentHashMap<String, ATRewardVideoAd> hashMap = new ConcurrentHashMap<>();
    /**
     * Target count of loaded ads, read in initLoad; preloading stops once the loaded queue reaches
     * it.
     */
    private static int mMax = 0;
    /**
     * Load attempts, successful or failed, in the current preload chain; it is reset to 0 when a
     * chain starts, so one chain makes at most as many attempts as there are configured ids.
     */
    private static AtomicInteger mNum = new AtomicInteger(0);
    /**
     * True while a preload chain runs, so preLoad refuses to start a second chain.
     */
    private static AtomicBoolean isLoading = new AtomicBoolean(false);

    /**
     * Returns the eCPM of the top ad in mATRewardVideoAd's status, or 0 when there is no ad,
     * status or top info, or when the lookup throws.
     */
    public static double getEcpm() {
        double ecpm = 0;
        try {
            if (mATRewardVideoAd != null) {
                if (mATRewardVideoAd.checkAdStatus() != null) {
                    if (mATRewardVideoAd.checkAdStatus().getATTopAdInfo() != null) {
                        ecpm = mATRewardVideoAd.checkAdStatus().getATTopAdInfo().getEcpm();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ecpm;
    }

    /**
     * Name passed as the first argument of every tracking event this class sends.
     */
    private static String getName() {
        return StringTable.get("");
    }

    /**
     * Uses the same lookup chain as getEcpm; appending to "" turns the firm id into text, and the
     * result stays empty when any link is missing.
     */
    private static String getNetworkFirmId() {
        String networkFirmId = "";
        try {
            if (mATRewardVideoAd != null) {
                if (mATRewardVideoAd.checkAdStatus() != null) {
                    if (mATRewardVideoAd.checkAdStatus().getATTopAdInfo() != null) {
                        networkFirmId = networkFirmId + mATRewardVideoAd.checkAdStatus().getATTopAdInfo().getNetworkFirmId();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return networkFirmId;
    }

    /**
     * Uses the same lookup chain as getEcpm but returns publisher revenue, with 0 when any link is
     * missing.
     */
    private static double getPublisherRevenue() {
        double publishRevenue = 0;
        try {
            if (mATRewardVideoAd != null) {
                if (mATRewardVideoAd.checkAdStatus() != null) {
                    if (mATRewardVideoAd.checkAdStatus().getATTopAdInfo() != null) {
                        publishRevenue = mATRewardVideoAd.checkAdStatus().getATTopAdInfo().getPublisherRevenue();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return publishRevenue;
    }

    /**
     * Stores the ids as the rotation queue and empties the loaded queue only on first run or after
     * the stored timestamp is more than 20 minutes old; in every other case the call changes
     * nothing.
     */
    public static void init(List<String> ids) {
        if (ids != null && !ids.isEmpty()) {
            long imt = PrefsStore.getLong(StringTable.get(""));
            // A stored time of 0 means no earlier init, so setup runs at once.
            if (imt == 0) {
                AppLogger.log(StringTable.get(""), StringTable.get(""));
                PrefsStore.putString(StringTable.get(""), ids.toString());
                RewardedCacheStore.setState(1);
                RewardedCacheStore.saveRewardedIds(ids.toString());
                RewardedCacheStore.saveLoadedIds(new ArrayList<String>().toString());
                PrefsStore.putLong(StringTable.get(""), System.currentTimeMillis());
            } else {
                long diff = System.currentTimeMillis() - imt;
                // Example: stored at t, a call at t+15 min is ignored, while a call at t+25 min
                // resets both queues and saves a new timestamp.
                if (diff > TimeUnit.MINUTES.toMillis(20)) {
                    AppLogger.log(StringTable.get(""), StringTable.get(""));
                    PrefsStore.putString(StringTable.get(""), ids.toString());
                    RewardedCacheStore.setState(1);
                    RewardedCacheStore.saveRewardedIds(ids.toString());
                    RewardedCacheStore.saveLoadedIds(new ArrayList<String>().toString());
                    PrefsStore.putLong(StringTable.get(""), System.currentTimeMillis());
                }
            }
        } else {
            // A null or empty list is only logged; stored ids and timestamp stay as they were.
            AppLogger.log(StringTable.get(""), StringTable.get(""));
        }
    }

    /**
     * Reloads the queues and the maximum from the store on every call, so state saved in earlier
     * runs is used. again=true (from load) starts preloading, and again=false (from show) tries to
     * show right away.
     */
    private static void initLoad(Activity activity, String requestId, FAdsRewardedVideoListener listener, String type, boolean mus, boolean again) {
        try {
            M_REWARDED = RewardedCacheStore.getRewardedIds();
            AppLogger.log(StringTable.get(""), StringTable.get("") + M_REWARDED.toString());
            mMax = RewardedCacheStore.getMax();
            AppLogger.log(StringTable.get(""), StringTable.get("") + mMax);
            M_REWARDED_ALREADY = RewardedCacheStore.getLoadedIds();
            AppLogger.log(StringTable.get(""), StringTable.get("") + M_REWARDED_ALREADY.toString());
            if (M_REWARDED != null && !M_REWARDED.isEmpty()) {
                if (again) {
                    // Logs both queues before the chain starts, as the callbacks do after each
                    // change.
                    FAdsEventLooper.track(StringTable.get(""), M_REWARDED.toString(), M_REWARDED_ALREADY.toString());
                    preLoad(activity, requestId, listener, type, mus, true);
                } else{
                    startLoad(activity, requestId, listener, type, mus, false);
                }
            } else {
                if (listener != null) {
                    listener.onRewardedVideoAdShowFailed(StringTable.get(""));
                }
                FAdsEventFail.track(getName(), type, requestId, activity.getClass().getName(),"", StringTable.get(""), "");
            }
        } catch (Exception exception) {
            if (listener != null) {
                listener.onRewardedVideoAdShowFailed(StringTable.get("") + exception.toString());
            }
            FAdsEventFail.track(getName(), type, requestId, activity.getClass().getName(),"", StringTable.get("") + exception.toString(), "");
            exception.printStackTrace();
        }
    }

    /**
     * Reads the loaded queue saved in the store, not the in-memory field, and returns true when it
     * holds at least one id; whether that ad is still ready is not checked here.
     */
    public static boolean isReady() {
        boolean state = false;
        ArrayBlockingQueue<String> arrayDeque = RewardedCacheStore.getLoadedIds();
        if (arrayDeque != null) {
            if (arrayDeque.size() > 0) {
                state = true;
            }
        }
        return state;
    }

    public static void load(Context context, String requestId) {
        load(context, requestId, null);
    }

    /**
     * On-demand path for a show with no ready preloaded ad: it creates an ad for the id and shows
     * it as soon as it loads. After playback starts or loading fails, the id is dropped and
     * preloading begins.
     */
    private static void loadAds(Activity activity, String requestId, FAdsRewardedVideoListener adsListener, String type, boolean mus, boolean again) {
        AppLogger.log(StringTable.get(""), StringTable.get("") + requestId);
        ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(activity, requestId);
        rewardVideoAd.setAdListener(new RewardedVideoAdCallback(activity, adsListener, rewardVideoAd, requestId, type, mus) {
            @Override
            public void onRewardedVideoAdLoaded() {
                super.onRewardedVideoAdLoaded();
                // Shows at once on load because this path runs for a caller waiting on a show.
                rewardVideoAd.show(activity);
            }

            @Override
            public void onRewardedVideoAdFailed(AdError error) {
                super.onRewardedVideoAdFailed(error);
                // The id may not be in the loaded queue or map; remove then does nothing, and the
                // persisted copy is rewritten either way.
                M_REWARDED_ALREADY.remove(requestId);
                hashMap.remove(requestId);
                RewardedCacheStore.saveLoadedIds(M_REWARDED_ALREADY.toString());
                FAdsEventLooper.track(StringTable.get(""), M_REWARDED.toString(), M_REWARDED_ALREADY.toString());
                preLoad(activity, requestId, adsListener, type, mus, true);
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo info) {
                super.onRewardedVideoAdPlayStart(info);
                M_REWARDED_ALREADY.remove(requestId);
                hashMap.remove(requestId);
                RewardedCacheStore.saveLoadedIds(M_REWARDED_ALREADY.toString());
                FAdsEventLooper.track(StringTable.get(""), M_REWARDED.toString(), M_REWARDED_ALREADY.toString());
                preLoad(activity, requestId, adsListener, type, mus, true);
            }
        });
        // If the SDK already reports an ad ready for this id, it is shown without a new load.
        if (rewardVideoAd.isAdReady()) {
            rewardVideoAd.show(activity);
        } else {
            if (rewardVideoAd.checkAdStatus() != null) {
                // A load already in flight for this id fails the request instead of starting
                // another, and the return comes before mATRewardVideoAd is set.
                if (rewardVideoAd.checkAdStatus().isLoading()) {
                    if (adsListener != null) {
                        adsListener.onRewardedVideoAdShowFailed(StringTable.get(""));
                    }
                    FAdsEventFail.track(getName(), type, requestId, activity.getClass().getName(), getNetworkFirmId(), StringTable.get(""), "");
                    return;
                }
            }
            rewardVideoAd.load();
        }
        mATRewardVideoAd = rewardVideoAd;
    }

    /**
     * Only drops the ad reference; the queues, the map and isLoading are kept.
     */
    public static void onDestroy() {
        try {
            if (mATRewardVideoAd != null) {
                mATRewardVideoAd = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * When the loaded queue is at the maximum and the map holds ads, no load starts: listeners
     * hear that an ad is available, and an Extend listener gets the eCPM of the oldest loaded ad.
     * Example: mMax 2, loaded [a,b], map {a,b} gives no load and reports a's eCPM.
     */
    private static void preLoad(Activity activity, String requestId, FAdsRewardedVideoListener listener, String type, boolean mus, boolean again) {
        if (M_REWARDED_ALREADY.size() >= mMax) {
            if (hashMap.size() > 0) {
                AppLogger.log(StringTable.get(""), StringTable.get(""));
                AppLogger.log(StringTable.get(""), StringTable.get(""));
                if (listener != null) {
                    if (listener instanceof FAdsRewardedVideoListenerImpl) {
                        ((FAdsRewardedVideoListenerImpl) listener).onRewardedVideoAvailabilityChanged(true);
                    }
                }
                if (listener != null) {
                    if (listener instanceof FAdsRewardedVideoListenerExtend) {
                        // The head of the loaded queue is the oldest loaded id, the one startLoad
                        // would show next.
                        ATRewardVideoAd atRewardVideoAd = hashMap.get(M_REWARDED_ALREADY.element());
                        if (atRewardVideoAd != null && atRewardVideoAd.isAdReady()) {
                            AppLogger.log(StringTable.get(""), StringTable.get(""));
                            if (atRewardVideoAd != null && atRewardVideoAd.checkAdStatus() != null
                                    && atRewardVideoAd.checkAdStatus().getATTopAdInfo() != null) {
                                double ecpm = atRewardVideoAd.checkAdStatus().getATTopAdInfo().getEcpm();
                                ((FAdsRewardedVideoListenerExtend) listener).onAdLoad(ecpm);
                                AppLogger.log(StringTable.get(""), StringTable.get("") + ecpm);
                            } else {
                                AppLogger.log(StringTable.get(""), StringTable.get(""));
                            }
                        } else {
                            // The oldest entry is not ready, so the loaded ids are cleared and the
                            // caller is told the show failed; map entries are left in place.
                            M_REWARDED_ALREADY.clear();
                            AppLogger.log(StringTable.get(""), StringTable.get(""));
                            if (listener != null) {
                                listener.onRewardedVideoAdShowFailed(StringTable.get(""));
                            }
                        }
                    }
                }
                return;
            }
            // The queue is at the maximum but the map holds no ad objects, so those ids cannot be
            // shown; the queue is emptied and loading goes on.
            M_REWARDED_ALREADY.clear();
            AppLogger.log(StringTable.get(""), StringTable.get(""));
        }
        // Only one chain may run; a second request is reported as failed rather than queued.
        if (isLoading.get()) {
            if (listener != null) {
                listener.onRewardedVideoAdShowFailed(StringTable.get(""));
            }
            FAdsEventFail.track(getName(), type, requestId, activity.getClass().getName(),"", StringTable.get(""), "");
            return;
        }
        isLoading.set(true);
        mNum.set(0);
        // The chain starts with the head of the rotation queue and is continued by the load
        // callbacks in preLoadAds.
        preloadAgain(activity, requestId, listener, type, mus, true);
    }

    /**
     * Loads one ad for one id; the callback always gets mus=false. When again is false the
     * callbacks only run the base behaviour and the chain does not continue.
     */
    private static void preLoadAds(Activity activity, String requestId, FAdsRewardedVideoListener adsListener, String type, boolean mus, boolean again) {
        AppLogger.log(StringTable.get(""), StringTable.get("") + requestId);
        ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(activity, requestId);
        rewardVideoAd.setAdListener(new RewardedVideoAdCallback(activity, adsListener, rewardVideoAd, requestId, type, false) {
            @Override
            public void onRewardedVideoAdLoaded() {
                super.onRewardedVideoAdLoaded();
                if (again) {
                    mNum.set(mNum.get() + 1);
                    // Stores the ad object and queues its id, so startLoad can show it later
                    // without loading.
                    hashMap.put(requestId, rewardVideoAd);
                    M_REWARDED_ALREADY.offer(requestId);
                    RewardedCacheStore.saveLoadedIds(M_REWARDED_ALREADY.toString());
                    AppLogger.log(StringTable.get(""), StringTable.get("") + requestId);
                    AppLogger.log(StringTable.get(""), StringTable.get("") + M_REWARDED_ALREADY.toString());
                    // Stop once enough ads are loaded. Example: 3 ids, mMax 2, with a loaded, b
                    // failed and c loaded: after c the queue holds 2, so the chain ends and
                    // isLoading is cleared.
                    if (M_REWARDED_ALREADY != null && M_REWARDED_ALREADY.size() >= mMax) {
                        AppLogger.log(StringTable.get(""), StringTable.get(""));
                        FAdsEventLooper.track(StringTable.get(""), M_REWARDED.toString(), M_REWARDED_ALREADY.toString());
                        isLoading.set(false);
                        return;
                    }
                    // Stop after as many attempts as there are configured ids, even if fewer than
                    // mMax loaded, so failing ids are not retried within one chain.
                    if (mNum.get() >= M_REWARDED.size()) {
                        AppLogger.log(StringTable.get(""), StringTable.get(""));
                        FAdsEventLooper.track(StringTable.get(""), M_REWARDED.toString(), M_REWARDED_ALREADY.toString());
                        isLoading.set(false);
                        return;
                    }
                    // Moves on to the next id, which preloadAgain has already rotated to the head.
                    preloadAgain(activity, requestId, adsListener, type, mus, true);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError error) {
                super.onRewardedVideoAdFailed(error);
                if (again) {
                    // A failed load still counts as an attempt, so a run of failures ends the
                    // chain.
                    mNum.set(mNum.get() + 1);
                    if (mNum.get() >= M_REWARDED.size()) {
                        AppLogger.log(StringTable.get(""), StringTable.get(""));
                        FAdsEventLooper.track(StringTable.get(""), M_REWARDED.toString(), M_REWARDED_ALREADY.toString());
                        isLoading.set(false);
                        return;
                    }
                    preloadAgain(activity, requestId, adsListener, type, mus, true);
                }
            }
        });
        rewardVideoAd.load();
        mATRewardVideoAd = rewardVideoAd;
    }

    /**
     * Starts a load for the head id, then moves that id to the tail and saves the queue, so the
     * next step of the chain takes the following id. Example: [x,y,z] loads x and becomes [y,z,x].
     */
    private static void preloadAgain(Activity activity, String requestId, FAdsRewardedVideoListener listener, String type, boolean mus, boolean again) {
        String re = M_REWARDED.element();
        preLoadAds(activity, re, listener, type, mus, again);
        M_REWARDED.remove(re);
        M_REWARDED.offer(re);
        RewardedCacheStore.saveRewardedIds(M_REWARDED.toString());
    }

    /**
     * Forwards to initLoad; note that again and mus swap places between the two parameter lists.
     */
    private static void setAdListener(Activity activity, String requestId, FAdsRewardedVideoListener listener, String type, boolean again, boolean mus) {
        initLoad(activity, requestId, listener, type, mus, again);
    }

    /**
     * Reports the failure only; nothing is loaded or tracked.
     */
    @Deprecated
    public static void show(String requestId, FAdsRewardedVideoListener listener) {
        // no activity to show over: the show fails
        if (listener != null) {
            listener.onRewardedVideoAdShowFailed(StringTable.get(""));
        }
    }

    /**
     * Chooses the oldest loaded id, or the head of the rotation queue when nothing is loaded. A
     * ready ad in the map for that id is shown; otherwise it is loaded on demand. Example: loaded
     * empty, rotation [x,y], x not in the map: loadAds(x) runs and rotation becomes [y,x].
     */
    private static void startLoad(Activity activity, String requestId, FAdsRewardedVideoListener adsListener, String type, boolean mus, boolean again) {
        String stringNext = M_REWARDED_ALREADY.isEmpty() ? M_REWARDED.element() : M_REWARDED_ALREADY.element();
        ATRewardVideoAd rewardVideoAd = hashMap.get(stringNext);
        if (rewardVideoAd != null && rewardVideoAd.isAdReady()) {
            // Replacing the listener sends this preloaded ad's callbacks to the current caller's
            // listener and mus instead of the preload callback.
            rewardVideoAd.setAdListener(new RewardedVideoAdCallback(activity, adsListener, rewardVideoAd, stringNext, type, mus) {
                @Override
                public void onRewardedVideoAdFailed(AdError error) {
                    super.onRewardedVideoAdFailed(error);
                    M_REWARDED_ALREADY.remove(stringNext);
                    hashMap.remove(stringNext);
                    RewardedCacheStore.saveLoadedIds(M_REWARDED_ALREADY.toString());
                    FAdsEventLooper.track(StringTable.get(""), M_REWARDED.toString(), M_REWARDED_ALREADY.toString());
                    preLoad(activity, stringNext, adsListener, type, mus, true);
                }

                @Override
                public void onRewardedVideoAdPlayStart(ATAdInfo info) {
                    super.onRewardedVideoAdPlayStart(info);
                    M_REWARDED_ALREADY.remove(stringNext);
                    hashMap.remove(stringNext);
                    RewardedCacheStore.saveLoadedIds(M_REWARDED_ALREADY.toString());
                    FAdsEventLooper.track(StringTable.get(""), M_REWARDED.toString(), M_REWARDED_ALREADY.toString());
                    preLoad(activity, stringNext, adsListener, type, mus, true);
                }
            });
            rewardVideoAd.show(activity);
            // Set after show so the getters report the ad now showing.
            mATRewardVideoAd = rewardVideoAd;
            AppLogger.log(StringTable.get(""), StringTable.get(""));
        } else {
            // The chosen id may have come from the loaded queue; remove then offer moves it to the
            // tail of rotation either way.
            loadAds(activity, stringNext, adsListener, type, mus, false);
            M_REWARDED.remove(stringNext);
            M_REWARDED.offer(stringNext);
            RewardedCacheStore.saveRewardedIds(M_REWARDED.toString());
        }
    }

    /**
     * Tracking and loading use a fresh id from RewardedCacheStore.newRequestId. The network,
     * enabled and allowed checks run in that order, and the first that fails reports to the
     * listener, tracks a failure and returns.
     */
    public static void load(Context context, String requestId, FAdsRewardedVideoListener listener) {
        String requestID = RewardedCacheStore.newRequestId();
        // The request is tracked before the checks, so refused requests are counted too; true
        // marks a load, while show passes false.
        FAdsEventRequest.track(getName(),  "", requestID, context.getClass().getName(), true, "", getNetworkFirmId());
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (listener != null) {
                listener.onRewardedVideoAdShowFailed(StringTable.get(""));
            }
            FAdsEventFail.track(getName(),  "", requestID, context.getClass().getName(), getNetworkFirmId(), StringTable.get(""), "");
            return;
        }
        if (!AdChecks.isEnabled()) {
            if (listener != null) {
                listener.onRewardedVideoAdShowFailed(StringTable.get(""));
            }
            FAdsEventFail.track(getName(),  "", requestID, context.getClass().getName(), getNetworkFirmId(), StringTable.get(""), "");
            return;
        }
        if (!AdChecks.isAllowed(context)) {
            if (listener != null) {
                listener.onRewardedVideoAdShowFailed(StringTable.get(""));
            }
            FAdsEventFail.track(getName(),  "", requestID, context.getClass().getName(), getNetworkFirmId(), StringTable.get(""), "");
            return;
        }
        // Past the checks, a context that is not an Activity gets no further work and no callback.
        if (context instanceof Activity) {
            setAdListener((Activity) context, requestID, listener, "", true, false);
        }
    }

    /**
     * Shows with mus=false.
     */
    public static void show(Activity activity, String requestId, FAdsRewardedVideoListener listener) {
        show(activity, requestId, listener, false);
    }

    /**
     * Shows with an empty type.
     */
    public static void show(Activity activity, String requestId, FAdsRewardedVideoListener listener, boolean mus) {
        show(activity, requestId, listener, "", mus);
    }

    /**
     * Shows with again=false, so a ready ad is shown instead of starting a preload.
     */
    public static void show(Activity activity, String requestId, FAdsRewardedVideoListener listener, String type, boolean mus) {
        show(activity, requestId, listener, type, false, mus);
    }

    /**
     * Runs the same checks as load, with a fresh request id; again=true makes this behave like
     * load and start preloading instead of showing.
     */
    public static void show(Activity activity, String requestId, FAdsRewardedVideoListener listener, String type, boolean again, boolean mus) {
        String requestID = RewardedCacheStore.newRequestId();
        FAdsEventRequest.track(getName(),  type, requestID, activity.getClass().getName(), false, "", getNetworkFirmId());
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            if (listener != null) {
                listener.onRewardedVideoAdShowFailed(StringTable.get(""));
            }
            FAdsEventFail.track(getName(),  type, requestID, activity.getClass().getName(), getNetworkFirmId(), StringTable.get(""), "");
            return;
        }
        if (!AdChecks.isEnabled()) {
            if (listener != null) {
                listener.onRewardedVideoAdShowFailed(StringTable.get(""));
            }
            FAdsEventFail.track(getName(),  type, requestID, activity.getClass().getName(), getNetworkFirmId(), StringTable.get(""), "");
            return;
        }
        if (!AdChecks.isAllowed(activity)) {
            if (listener != null) {
                listener.onRewardedVideoAdShowFailed(StringTable.get(""));
            }
            FAdsEventFail.track(getName(),  type, requestID, activity.getClass().getName(), getNetworkFirmId(), StringTable.get(""), "");
            return;
        }
        setAdListener(activity, requestID, listener, type, again, mus);
    }


}
