/*
 * Wraps a GM interstitial-full ad in AnyThink's custom interstitial contract. loadCustomNetworkAd
 * checks app_id and slot_id, has GroInitManager initialize the SDK and then calls startLoad to
 * request the ad; each failure is sent to the bidding listener, if one is set, and to the load
 * listener. startBiddingRequest stores the bidding listener and reuses the same load path, so a
 * successful load runs bidding() to report a price before onAdDataLoaded. show attaches the
 * impression bridge, and after a pangle impression it stores that price in PrefsStore, which
 * bidding() later reads as a fallback bid.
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
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.renvaren.util.AppLogger;
import com.renvaren.util.PrefsStore;
import com.renvaren.did.FAds;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import java.util.List;
import java.util.Map;

public class GroInterstitialAdapter extends CustomInterstitialAdapter {
    /**
     * Overwritten from serviceExtras on every load and reported as the placement id.
     */
    String slotId = "";
    boolean isVideo = false;
    boolean isBidding = false;
    /**
     * Null for plain loads, so bidding() and the failure paths skip the C2S report then.
     */
    ATBiddingListener mBiddingListener;
    /**
     * Assigned at the end of startLoad, before the load callback fires, so isAdReady also checks
     * isReady().
     */
    GMInterstitialFullAd mInterstitialAd;

    /**
     * preEcpm is a string in hundredths, divided by 100; for example "1234" becomes 12.34. When
     * the best bidder is pangle at 0.01 or less, the bid is replaced: with gdtPrice 8.5 the bid is
     * 8.51, otherwise it is the stored pangle price. Any other winner bids its own price, always
     * in RMB.
     */
    private void bidding(GMInterstitialFullAd ad) {
        if (mBiddingListener != null) {
            List<GMAdEcpmInfo> multiBiddingEcpm = ad.getMultiBiddingEcpm();
            double gdtPrice = 0.0D;
            // A null or empty list leaves gdtPrice at 0.0. A non-numeric preEcpm throws
            // NumberFormatException out of bidding, before onAdDataLoaded is called.
            if (multiBiddingEcpm != null && !multiBiddingEcpm.isEmpty()) {
                for (int i = 0; i < multiBiddingEcpm.size(); ++i) {
                    GMAdEcpmInfo gmAdEcpmInfo = multiBiddingEcpm.get(i);
                    String adn = gmAdEcpmInfo.getAdnName();
                    double ecpm = Double.parseDouble(gmAdEcpmInfo.getPreEcpm()) / 100.0D;
                    AppLogger.log("", "" + slotId + "" + getNetworkType() + "" + adn + "" + ecpm);
                    // gdtPrice keeps the ecpm of the last entry that passes this suffix test.
                    if (adn.endsWith("")) {
                        gdtPrice = ecpm;
                    }
                }
            }

            GMAdEcpmInfo ecpmInfo = ad.getBestEcpm();
            double bestPrices = Double.parseDouble(ecpmInfo.getPreEcpm()) / 100.0D;
            String bestAdn = ecpmInfo.getAdnName();
            if (bestAdn.equals("pangle") && bestPrices <= 0.01D) {
                double budownPrice;
                if (gdtPrice != 0.0D) {
                    budownPrice = gdtPrice + 0.01D;
                    AppLogger.log("", "" + slotId + "" + getNetworkType() + "" + bestAdn + "" + budownPrice);
                    mBiddingListener.onC2SBidResult(ATBiddingResult.success(budownPrice, "", null, ATAdConst.CURRENCY.RMB));
                } else {
                    // A stored 0.0 means no pangle price has been recorded yet, and 5.0 is bid in
                    // its place.
                    double lastPangle = PrefsStore.getDouble("PANGLE_ECPM_INTERSTITIAL");

                    AppLogger.log("", "" + slotId + "" + getNetworkType() + "" + bestAdn + "" + (lastPangle == 0.0D ? 5.0D : lastPangle));
                    mBiddingListener.onC2SBidResult(ATBiddingResult.success(lastPangle == 0.0D ? 5.0D : lastPangle, "", null, ATAdConst.CURRENCY.RMB));
                }
            } else {
                AppLogger.log("", "" + slotId + "" + getNetworkType() + "" + bestAdn + "" + bestPrices);
                mBiddingListener.onC2SBidResult(ATBiddingResult.success(bestPrices, "", null, ATAdConst.CURRENCY.RMB));
            }
        }

    }

    /**
     * context is cast to Activity, so any other Context throws ClassCastException here. Download
     * type is 1 when FAds.isNeedTip() is true and 0 otherwise.
     */
    private void startLoad(Context context, Map<String, Object> localExtras, int layout_type, String personalized_template) {
        final GMInterstitialFullAd interstitialAd = new GMInterstitialFullAd((Activity) context, slotId);
        interstitialAd.loadAd(new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setDownloadType(FAds.isNeedTip() ? 1 : 0)
                .setImageAdSize(600, 600).setBidNotify(true)
                .setVolume(0.5f).build(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {

                // Runs before onAdDataLoaded, so the C2S price reaches the mediation ahead of the
                // load event.
                bidding(interstitialAd);
                if (mLoadListener != null) {
                    mLoadListener.onAdDataLoaded();
                }
            }

            @Override
            public void onInterstitialFullCached() {

            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                // A failed load is sent both as a failed bid and as a load error that carries the
                // third-party SDK's code and message.
                if (mBiddingListener != null) {
                    mBiddingListener.onC2SBidResult(ATBiddingResult.fail(adError.thirdSdkErrorMessage));
                }
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError("" + adError.thirdSdkErrorCode, adError.thirdSdkErrorMessage);
                }
            }
        });
        mInterstitialAd = interstitialAd;
    }

    /**
     * The listener is detached before destroy so no late callbacks reach this adapter; nulling the
     * field makes isAdReady false and show a no-op.
     */
    @Override
    public void destory() {
        if (mInterstitialAd != null) {
            mInterstitialAd.setAdInterstitialFullListener(null);
            mInterstitialAd.destroy();
            mInterstitialAd = null;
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

    @Override
    public String getNetworkSDKVersion() {
        return GroInitManager.getInstance().getNetworkVersion();
    }

    @Override
    public boolean isAdReady() {
        return (mInterstitialAd != null && mInterstitialAd.isReady());
    }

    @Override
    public void loadCustomNetworkAd(final Context context, final Map<String, Object> serviceExtras, final Map<String, Object> localExtras) {
        String appid = (String) serviceExtras.get("app_id");
        // The stored slotId is replaced even when validation fails, so getNetworkPlacementId then
        // reports the new value.
        slotId = (String) serviceExtras.get("slot_id");

        if (!TextUtils.isEmpty(appid) && !TextUtils.isEmpty(slotId)) {
            if (serviceExtras.containsKey("is_video")) {
                if (serviceExtras.get("is_video").toString().equals("")) {
                    isVideo = true;
                }
            }

            int layout_type = 0;
            if (serviceExtras.containsKey("layout_type")) {
                // A non-numeric layout_type throws NumberFormatException from Integer.parseInt.
                layout_type = Integer.parseInt(serviceExtras.get("layout_type").toString());
            }

            final int finalLayout_type = layout_type;
            String personalized_template = (String) serviceExtras.get("personalized_template");
            // onSuccess may run synchronously if the SDK is already up, or later on the main
            // thread once startup completes.
            GroInitManager.getInstance().initSDK(context, serviceExtras, new MediationInitCallback() {
                @Override
                public void onSuccess() {
                    startLoad(context, localExtras, finalLayout_type, personalized_template);
                }

                @Override
                public void onFail(String message) {
                    if (mBiddingListener != null) {
                        mBiddingListener.onC2SBidResult(ATBiddingResult.fail(message));
                    }
                    if (null != mLoadListener) {
                        mLoadListener.onAdLoadError("", message);
                    }
                }
            });
        } else {
            // Missing ids fail at once without touching the SDK; when bidding, the failure is sent
            // to the bidding listener first.
            if (mBiddingListener != null) {
                mBiddingListener.onC2SBidResult(ATBiddingResult.fail("app_id or slot_id is empty!"));
            }
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "app_id or slot_id is empty!");
            }
        }
    }

    @Override
    public void show(Activity activity) {
        // Does nothing when there is no loaded ad or the activity is null.
        if (mInterstitialAd != null && activity != null) {

            mInterstitialAd.setAdInterstitialFullListener(new GMInterstitialFullAdListener() {
                @Override
                public void onAdOpened() {

                }

                @Override
                public void onInterstitialFullShow() {
                    // One SDK show event is reported both as the impression and as the video
                    // start.
                    if (mImpressListener != null) {
                        mImpressListener.onInterstitialAdShow();
                        mImpressListener.onInterstitialAdVideoStart();
                    }
                    // Wrapped in try so a missing or unparsable ecpm only prints a trace; only
                    // pangle impressions refresh the fallback price that bidding() reads.
                    try {
                        GMAdEcpmInfo ecpm = mInterstitialAd.getShowEcpm();
                        String adn = ecpm.getAdnName();
                        double price = Double.parseDouble(ecpm.getPreEcpm()) / 100.0D;
                        if (adn.equals("pangle")) {
                            PrefsStore.putDouble("PANGLE_ECPM_INTERSTITIAL", price);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onInterstitialFullShowFail(@NonNull AdError adError) {
                    if (mImpressListener != null) {
                        mImpressListener.onInterstitialAdVideoError("" + adError.thirdSdkErrorCode, adError.thirdSdkErrorMessage);
                    }

                }

                @Override
                public void onInterstitialFullClick() {
                    if (mImpressListener != null) {
                        mImpressListener.onInterstitialAdClicked();
                    }
                }

                @Override
                public void onInterstitialFullClosed() {
                    if (mImpressListener != null) {
                        mImpressListener.onInterstitialAdClose();
                    }
                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onVideoError() {

                }

                @Override
                public void onRewardVerify(@NonNull RewardItem rewardItem) {

                }

                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onVideoComplete() {
                    // Video end is the only completion signal sent on; skip, reward and
                    // video-error events are ignored.
                    if (mImpressListener != null) {
                        mImpressListener.onInterstitialAdVideoEnd();
                    }

                }
            });
            mInterstitialAd.showAd(activity);
        }
    }

    /**
     * Returns true at once; the bid result arrives later through biddingListener, from bidding()
     * or from a failure path.
     */
    @Override
    public boolean startBiddingRequest(final Context context, final Map<String, Object> serviceExtras, final Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        isBidding = true;
        mBiddingListener = biddingListener;
        loadCustomNetworkAd(context, serviceExtras, localExtras);
        return true;
    }

    /**
     * Used only to build the log lines in bidding().
     */
    public String getNetworkType() {
        return "interstitial";
    }
}
