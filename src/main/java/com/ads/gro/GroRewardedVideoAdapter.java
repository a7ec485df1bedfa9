/*
 * Connects a rewarded video network's GMRewardAd to the AnyThink custom reward video adapter API.
 * startBiddingRequest stores a bidding listener and runs the normal load path. loadCustomNetworkAd
 * checks the ids and initialises the SDK through GroInitManager, then startLoad builds the ad slot
 * and loads. When a load succeeds, bidding reports a C2S price before mLoadListener is told the
 * data has loaded. show forwards playback events to mImpressionListener and saves the shown pangle
 * price in PrefsStore, which bidding later reads as a fallback. The fields slotId,
 * mttRewardVideoAd and mBiddingListener are shared across these calls, and a load must come before
 * show.
 */
package com.ads.gro;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.renvaren.util.AppLogger;
import com.renvaren.util.PrefsStore;
import com.renvaren.did.FAds;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.GMAdSlotGDTOption;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroRewardedVideoAdapter extends CustomRewardVideoAdapter {
    /**
     * Replaced on each load from serverExtras "slot_id". It is used to build the ad, is reported
     * as the placement id and appears in the bid log lines.
     */
    String slotId = "";
    /**
     * Assigned as soon as loadAd is issued, so it always refers to the latest load. destory sets
     * it back to null.
     */
    private GMRewardAd mttRewardVideoAd;

    /**
     * Set only by startBiddingRequest. In a plain waterfall load it stays null, so every bid
     * result is skipped and only mLoadListener hears the outcome.
     */
    ATBiddingListener mBiddingListener;
    boolean isBidding = false;

    public GroRewardedVideoAdapter() {

    }

    // Reports the C2S bid price; a pangle best ECPM at or below 0.01 is replaced by a fallback price
    private void bidding(GMRewardAd ad) {
        // Each preEcpm string is parsed and divided by 100, so "1250" becomes 12.5. Every entry
        // that passes the source check overwrites pangleEcpm, which means the last match in the
        // list wins.
        if (mBiddingListener != null) {
            double pangleEcpm = 0;
            List<GMAdEcpmInfo> ecpmList = ad.getMultiBiddingEcpm();
            if (ecpmList != null && !ecpmList.isEmpty()) {
                for (int i = 0; i < ecpmList.size(); i++) {
                    GMAdEcpmInfo ecpmInfo = ecpmList.get(i);
                    String ecpmInfoAdSource = ecpmInfo.getAdnName();
                    String ecpmInfoAdnName = ecpmInfo.getAdNetworkRitId();
                    // A null or non-numeric price throws here. Nothing catches it, so the
                    // exception leaves onRewardVideoAdLoad before onAdDataLoaded is called.
                    double ecpmInfoPreEcpm = Double.parseDouble(ecpmInfo.getPreEcpm()) / 100;
                    AppLogger.log("", "" + ecpmInfoAdnName + "" + getNetworkType() + "" + ecpmInfoAdSource + "" + ecpmInfoPreEcpm);

                    if (ecpmInfoAdSource.endsWith("")) {
                        pangleEcpm = ecpmInfoPreEcpm;
                    }
                }
            }

            // The best entry chooses one of three prices, all sent in RMB. If the best source is
            // pangle at 0.01 or less and the list gave a nonzero pangle price such as 8.0, the bid
            // is 8.01. If the list gave 0, the bid is the stored price. Otherwise the best price
            // is bid as it is.
            GMAdEcpmInfo bestEcpm = ad.getBestEcpm();
            double bestEcpmInfoPreEcpm = Double.parseDouble(bestEcpm.getPreEcpm()) / 100;
            String bestEcpmInfoAdSource = bestEcpm.getAdnName();
            if (bestEcpmInfoAdSource.equals("pangle") && bestEcpmInfoPreEcpm <= 0.01) {
                if (pangleEcpm != 0) {
                    AppLogger.log("", "" + slotId + "" + getNetworkType() + "" + bestEcpmInfoAdSource + "" + (pangleEcpm + 0.01));
                    mBiddingListener.onC2SBidResult(ATBiddingResult.success((pangleEcpm + 0.01), "", null, ATAdConst.CURRENCY.RMB));
                } else {
                    // Written by onRewardedAdShow when a pangle ad is shown. If the stored value
                    // is 0, the bid falls back to 5.
                    double pangleEcpm2 = PrefsStore.getDouble("PANGLE_ECPM_REWARDED");
                    if (pangleEcpm2 == 0) {
                        pangleEcpm2 = 5;
                    }
                    AppLogger.log("", "" + slotId + "" + getNetworkType() + "" + bestEcpmInfoAdSource + "" + pangleEcpm2);
                    mBiddingListener.onC2SBidResult(ATBiddingResult.success(pangleEcpm2, "", null, ATAdConst.CURRENCY.RMB));
                }
            } else {
                AppLogger.log("", "" + slotId + "" + getNetworkType() + "" + bestEcpmInfoAdSource + "" + bestEcpmInfoPreEcpm);
                mBiddingListener.onC2SBidResult(ATBiddingResult.success(bestEcpmInfoPreEcpm, "", null, ATAdConst.CURRENCY.RMB));

            }
        }
    }

    @Override
    public void destory() {
        // The listener is cleared before destroy so that no late callbacks reach
        // mImpressionListener. Setting the field to null makes isAdReady false and makes show do
        // nothing until the next load.
        if (mttRewardVideoAd != null) {
            mttRewardVideoAd.setRewardAdListener(null);
            mttRewardVideoAd.destroy();
            mttRewardVideoAd = null;
        }
    }

    @Override
    public String getNetworkName() {
        return GroInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return slotId;
    }

    /**
     * Used only in the bid log lines. It is not part of the adapter contract.
     */
    public String getNetworkType() {
        return "rewarded";
    }

    @Override
    public String getNetworkSDKVersion() {
        return GroInitManager.getInstance().getNetworkVersion();
    }

    @Override
    public boolean isAdReady() {
        // True only after a load has been issued and the SDK reports the ad as ready.
        return mttRewardVideoAd != null && mttRewardVideoAd.isReady();
    }

    @Override
    public void loadCustomNetworkAd(final Context context, final Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // A missing key yields null, and TextUtils.isEmpty treats null as empty. A value that is
        // not a String would throw a ClassCastException at the cast.
        String appId = (String) serverExtras.get("app_id");
        slotId = (String) serverExtras.get("slot_id");

        // Both listeners get the failure, so a bidding request and a waterfall load each end with
        // a result.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(slotId)) {
            if (mBiddingListener != null) {
                mBiddingListener.onC2SBidResult(ATBiddingResult.fail("app_id or slot_id is empty!"));
            }
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "app_id or slot_id is empty!");
            }
            return;
        }

        // Initialisation runs through a callback. Loading starts only in onSuccess, and each
        // failure is reported to both listeners.
        GroInitManager.getInstance().initSDK(context, serverExtras, new MediationInitCallback() {
            @Override
            public void onFail(String msg) {
                if (mBiddingListener != null) {
                    mBiddingListener.onC2SBidResult(ATBiddingResult.fail(msg));
                }
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError("", msg);
                }
            }

            @Override
            public void onSuccess() {
                startLoad(context, serverExtras);
            }
        });
    }

    /**
     * Checks only that the key is present, not that its value is non-empty. loadCustomNetworkAd
     * has already rejected empty ids.
     */
    private boolean extrasAreValid(Map<String, Object> serverExtras) {
        return serverExtras.containsKey("app_id");
    }

    private void startLoad(final Context context, Map<String, Object> serverExtras) {
        if (extrasAreValid(serverExtras)) {
            // The ad object is created only inside this second initSDK's onSuccess, using the same
            // extras.
            GroInitManager.getInstance().initSDK(context, serverExtras, new MediationInitCallback() {
                @Override
                public void onFail(String msg) {
                    if (mBiddingListener != null) {
                        mBiddingListener.onC2SBidResult(ATBiddingResult.fail(msg));
                    }
                    if (mLoadListener != null) {
                        mLoadListener.onAdLoadError("", msg);
                    }
                }

                @Override
                public void onSuccess() {
                    // The Context must be an Activity, or this cast throws.
                    GMRewardAd rewardAd = new GMRewardAd((Activity) context, slotId);
                    Map<String, String> mediaExtraInfo = new HashMap<>();
                    mediaExtraInfo.put("pangle", "pangle media_extra");
                    mediaExtraInfo.put("", "gdt custom data");
                    mediaExtraInfo.put("", "ks custom data");

                    GMAdSlotGDTOption gdtOption = GMAdOptionUtil.getGMAdSlotGDTOption()
                            .build();
                    GMAdSlotBaiduOption baiduOption = GMAdOptionUtil.getGMAdSlotBaiduOption()
                            .build();

                    // The slot is muted at volume 0 and asks for 3 reward units under the device's
                    // Android id. The download type is 1 when FAds.isNeedTip() is true and 0
                    // otherwise. Bid notification is turned on and the orientation is 1.
                    GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                            .setMuted(true)
                            .setVolume(0)
                            .setGMAdSlotGDTOption(gdtOption)
                            .setGMAdSlotBaiduOption(baiduOption)
                            .setDownloadType(FAds.isNeedTip() ? 1 : 0)
                            .setCustomData(mediaExtraInfo)
                            .setRewardName("") // 设置激励奖励名
                            .setRewardAmount(3) // 设置奖励数量
                            .setUserID(GroInitManager.getAndroidId(context))
                            .setUseSurfaceView(false)
                            .setBidNotify(true)
                            .setOrientation(1)
                            .build();
                    // bidding runs before onAdDataLoaded so the price reaches the framework first.
                    // A caching event maps to onAdCacheLoaded. A failure passes the third-party
                    // error code and message to both listeners.
                    rewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {
                        @Override
                        public void onRewardVideoAdLoad() {
                            bidding(rewardAd);
                            if (mLoadListener != null) {
                                mLoadListener.onAdDataLoaded();
                            }
                        }

                        @Override
                        public void onRewardVideoCached() {
                            if (mLoadListener != null) {
                                mLoadListener.onAdCacheLoaded();
                            }
                        }

                        @Override
                        public void onRewardVideoLoadFail(@NonNull AdError adError) {
                            if (mBiddingListener != null) {
                                mBiddingListener.onC2SBidResult(ATBiddingResult.fail(adError.thirdSdkErrorMessage));
                            }
                            if (mLoadListener != null) {
                                mLoadListener.onAdLoadError(adError.thirdSdkErrorCode + "", adError.thirdSdkErrorMessage);
                            }
                        }
                    });
                    // Assigned right after loadAd rather than in a callback. isAdReady is
                    // therefore what tells callers whether show can play.
                    mttRewardVideoAd = rewardAd;
                }
            });
        } else {
            if (mBiddingListener != null) {
                mBiddingListener.onC2SBidResult(ATBiddingResult.fail("app_id is null"));
            }
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "app_id is null");
            }
        }
    }

    @Override
    public void show(Activity activity) {
        // With no activity or no loaded ad, show returns without telling any listener.
        if (activity != null && mttRewardVideoAd != null) {
            // The listener is attached at show time. It maps click to play clicked, close to
            // closed, show to play start, and completion to play end. It also forwards show
            // failures and reward verification.
            mttRewardVideoAd.setRewardAdListener(new GMRewardedAdListener() {

                @Override
                public void onRewardClick() {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayClicked();
                    }
                }

                @Override
                public void onRewardedAdClosed() {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdClosed();
                    }
                }

                @Override
                public void onRewardedAdShow() {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayStart();
                    }
                    // Kept in a try block so a bad price cannot break the show callback. The price
                    // uses the same divide-by-100 scale as bidding, which reads it later as the
                    // pangle fallback.
                    try {
                        GMAdEcpmInfo showEcpm = mttRewardVideoAd.getShowEcpm();
                        String ecpmInfoAdSource = showEcpm.getAdnName();
                        double ecpmInfoPreEcpm = Double.parseDouble(showEcpm.getPreEcpm()) / 100;
                        if (ecpmInfoAdSource.equals("pangle")) {
                            PrefsStore.putDouble("PANGLE_ECPM_REWARDED", ecpmInfoPreEcpm);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onRewardedAdShowFail(@NonNull AdError adError) {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayFailed("", adError.thirdSdkErrorMessage);
                    }
                }

                // Video errors and skips are not forwarded to the framework.
                @Override
                public void onVideoError() {
                }

                @Override
                public void onSkippedVideo() {
                }

                @Override()
                public void onVideoComplete() {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayEnd();
                    }
                }

                @Override
                public void onRewardVerify(@NonNull RewardItem rewardItem) {
                    // onReward fires first. The reward item and the same listener are then handed
                    // to GroRewardVerify.verify.
                    if (mImpressionListener != null) {
                        mImpressionListener.onReward();
                    }
                    GroRewardVerify.verify(rewardItem, mImpressionListener);
                }
            });
            // The listener is attached before the show call so the first show callback is not
            // missed.
            mttRewardVideoAd.showRewardAd(activity);
        }
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener ATBiddingListener) {
        isBidding = true;
        mBiddingListener = ATBiddingListener;
        loadCustomNetworkAd(context, serverExtras, localExtras);
        return true;
    }
}
