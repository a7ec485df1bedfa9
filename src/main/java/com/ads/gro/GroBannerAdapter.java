/*
 * Connects a banner placement from the network behind the GMBannerAd classes to the
 * CustomBannerAdapter contract. A plain load, or a bid request that stores the bidding listener
 * and then loads, checks app_id, slot_id and an Activity context. It then initialises the network
 * through GroInitManager and requests a banner whose image size comes from server extras. When the
 * banner loads, its best eCPM is reported as a C2S bid, its view is kept and scaled into its
 * parent before each draw, and show, click and close events are passed on. The eCPM of each shown
 * pangle banner is stored in PrefsStore and can later serve as a fallback bid price.
 */
package com.ads.gro;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.MediationInitCallback;
import com.renvaren.util.AppLogger;
import com.renvaren.util.PrefsStore;
import com.renvaren.did.FAds;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import java.util.List;
import java.util.Map;

public class GroBannerAdapter extends CustomBannerAdapter {

    /**
     * Read from serverExtra on each load and returned by getNetworkPlacementId, so it stays empty
     * until a load has parsed it.
     */
    String slotId = "";
    /**
     * Null until onAdLoaded gets a view from the network, and null again after destory.
     */
    View mBannerView;
    boolean isBidding = false;
    /**
     * Assigned only at the end of a successful load, so destory releases only a banner that
     * finished loading.
     */
    GMBannerAd mTTBannerViewAd;
    Context mActivity;
    int mRefreshTime;
    /**
     * Non-null only after startBiddingRequest; every failure and success path reports to it as
     * well as to mLoadListener.
     */
    ATBiddingListener mBiddingListener;
    /**
     * The chosen image size, kept so the pre-draw listener can preserve its aspect ratio.
     */
    int mBannerWidth,mBannerHeight;
    @Override
    public void destory() {
        // Works before any load has finished, because the network banner is null-checked and the
        // view and context are simply cleared.
        if (mTTBannerViewAd != null) {
            mTTBannerViewAd.destroy();
            mTTBannerViewAd = null;
        }
        mBannerView = null;
        mActivity = null;
    }

    @Override
    public View getBannerView() {
        return mBannerView;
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
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // Both values are cast directly, so a non-String entry throws ClassCastException before
        // the empty check runs.
        String appId = (String) serverExtra.get("app_id");
        slotId = (String) serverExtra.get("slot_id");

        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(slotId)) {
            if (mBiddingListener != null) {
                mBiddingListener.onC2SBidResult(ATBiddingResult.fail("app_id or slot_id is empty!"));
            }
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "app_id or slot_id is empty!");
            }
            return;
        }

        // startLoadBanner builds GMBannerAd from an Activity, so any other Context is rejected
        // here and reported to both listeners with an empty error code.
        if (!(context instanceof Activity)) {
            if (mBiddingListener != null) {
                mBiddingListener.onC2SBidResult(ATBiddingResult.fail("Context must be activity."));
            }
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "Context must be activity.");
            }
            return;
        }

        mActivity = context;

        // Reset on every load; it stays 0 if parsing throws, because the catch only prints the
        // stack trace.
        mRefreshTime = 0;
        try {

            if (serverExtra.containsKey("")) {
                mRefreshTime = Integer.valueOf((String) serverExtra.get(""));
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Loading continues only from onSuccess; onFail passes the init message to both listeners.
        GroInitManager.getInstance().initSDK(context, serverExtra, new MediationInitCallback() {
            @Override
            public void onFail(String msg) {
                if (mBiddingListener != null) {
                    mBiddingListener.onC2SBidResult(ATBiddingResult.fail(msg));
                }
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError("",msg);
                }
            }

            @Override
            public void onSuccess() {
                startLoadBanner(context,serverExtra);
            }
        });
    }

    /**
     * Works out the image width and height, then starts the network request. layout_type 1 maps
     * media_size 0 to 8 onto a fixed 600-wide size, and any other layout reads the size entry
     * instead.
     */
    private void startLoadBanner(Context context,Map<String, Object> serverExtra){
        String size = "";

        if (serverExtra.containsKey("size")) {
            size = serverExtra.get("size").toString();
        }

        int layoutType = 0;
        if(serverExtra.containsKey("layout_type")){
            // A non-numeric layout_type or media_size throws NumberFormatException here, because
            // no catch covers these parses.
            layoutType = Integer.parseInt(serverExtra.get("layout_type").toString());
        }

        int mediaSize = 0;
        if(serverExtra.containsKey("media_size")){
            mediaSize = Integer.parseInt(serverExtra.get("media_size").toString());
        }

        int width = 0;
        int height = 0;

        // Example: layout_type 1 with media_size 3 gives 600x250, while a media_size outside 0 to
        // 8 leaves both values at 0.
        if(layoutType == 1){
            switch (mediaSize){
                case 0:
                    width = 600;
                    height = 90;
                    break;
                case 1:
                    width = 600;
                    height = 100;
                    break;
                case 2:
                    width = 600;
                    height = 150;
                    break;
                case 3:
                    width = 600;
                    height = 250;
                    break;
                case 4:
                    width = 600;
                    height = 286;
                    break;
                case 5:
                    width = 600;
                    height = 200;
                    break;
                case 6:
                    width = 600;
                    height = 388;
                    break;
                case 7:
                    width = 600;
                    height = 400;
                    break;
                case 8:
                    width = 600;
                    height = 500;
                    break;
            }
        }else {
            try {
                if (!TextUtils.isEmpty(size)) {
                    String[] widthHeight = size.split("");
                    width = Integer.parseInt(widthHeight[0]);
                    height = Integer.parseInt(widthHeight[1]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A zero dimension, from an unknown media_size, a failed size parse or no size entry,
        // falls back to 640x100. This also keeps the divisions in the pre-draw listener away from
        // zero.
        if(width == 0 || height ==0){
            width = 640;
            height = 100;
        }
        mBannerWidth = width;
        mBannerHeight = height;

        // The cast relies on the Activity check in loadCustomNetworkAd. The download type is 1
        // when FAds.isNeedTip() is true and 0 otherwise.
        GMBannerAd bannerViewAd = new GMBannerAd((Activity) context, slotId);
        bannerViewAd.loadAd(new GMAdSlotBanner.Builder()
                .setBannerSize(6)
                .setImageAdSize(width, height)
                .setRefreshTime(30)
                .setBidNotify(true)
                .setAllowShowCloseBtn(true)
                .setDownloadType(FAds.isNeedTip()?1:0)
                .build(), new GMBannerAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull AdError adError) {
                // The network's third-party message becomes the failed bid reason, and its
                // third-party code, turned into a string, becomes the load error code.
                if(mBiddingListener!=null){
                    mBiddingListener.onC2SBidResult(ATBiddingResult.fail(adError.thirdSdkErrorMessage));
                }
                if(mLoadListener!=null){
                    mLoadListener.onAdLoadError(""+adError.thirdSdkErrorCode,adError.thirdSdkErrorMessage);
                }
            }

            @Override
            public void onAdLoaded() {
                // The bid is reported before the view is checked, so a bidding caller gets a price
                // even when the load listener then receives the null-view error.
                bidding(bannerViewAd);
                View bannerView = bannerViewAd.getBannerView();
                if (bannerView == null) {
                    if (mLoadListener != null) {
                        mLoadListener.onAdLoadError("","TTBannerView is null!");
                    }
                    return;
                }

                mBannerView = bannerView;
                // fit the banner into its parent while keeping the requested aspect ratio
                mBannerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    // Example: a 600x150 banner in a 1080x200 parent first gets width 1080 and
                    // height 1080*150/600 = 270. That exceeds 200, so the height becomes 200 and
                    // the width 200*600/150 = 800. Returning true lets the draw go ahead.
                    @Override
                    public boolean onPreDraw() {
                        try {
                            if(mBannerView!=null && mBannerView.getParent() !=null){
                                int parentWidth = ((ViewGroup)mBannerView.getParent()).getMeasuredWidth();
                                int parentHeight = ((ViewGroup)mBannerView.getParent()).getMeasuredHeight();
                                if (mBannerView.getLayoutParams().width != parentWidth) {
                                    mBannerView.getLayoutParams().width = parentWidth;
                                    mBannerView.getLayoutParams().height = mBannerView.getLayoutParams().width * mBannerHeight/mBannerWidth;
                                    if (mBannerView.getLayoutParams().height > parentHeight) {
                                        mBannerView.getLayoutParams().height = parentHeight;
                                        mBannerView.getLayoutParams().width = mBannerView.getLayoutParams().height * mBannerWidth/mBannerHeight;
                                    }
                                    ((ViewGroup) mBannerView.getParent()).requestLayout();
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        return true;
                    }
                });
                bannerViewAd.setAdBannerListener(new GMBannerAdListener() {
                    @Override
                    public void onAdShowFail(@NonNull AdError adError) {

                    }

                    @Override
                    public void onAdShow() {
                        // The impression is forwarded before the eCPM is read, so a failure while
                        // reading the eCPM cannot suppress it.
                        if(mImpressionEventListener!=null){
                            mImpressionEventListener.onBannerAdShow();
                        }
                        try {
                            GMAdEcpmInfo adEcpmInfo = bannerViewAd.getShowEcpm();
                            String adnName = adEcpmInfo.getAdnName();
                            // preEcpm is read in hundredths, so "1500" becomes 15.0. Any exception
                            // here, such as a null eCPM info, is printed and ignored.
                            double preEcpm = Double.parseDouble(adEcpmInfo.getPreEcpm())/100;;
                            if (adnName.equals("pangle")) {
                                //cache ecpm
                                PrefsStore.putDouble("PANGLE_ECPM_BANNER", preEcpm);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdClosed() {
                        if(mImpressionEventListener!=null){
                            mImpressionEventListener.onBannerAdClose();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if(mImpressionEventListener!=null){
                            mImpressionEventListener.onBannerAdClicked();
                        }
                    }

                    @Override
                    public void onAdLeftApplication() {

                    }
                });
                // Signalled only after the view and event listener are in place. The banner is
                // stored last so that destory can release it.
                if (mLoadListener != null) {
                    mLoadListener.onAdCacheLoaded();
                }
                mTTBannerViewAd = bannerViewAd;
            }
        });
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener bidListener) {
        // The listener is stored before loading so every result path in loadCustomNetworkAd and
        // startLoadBanner reaches it. Returning true means the bid result arrives later, from a
        // callback.
        isBidding = true;
        this.mBiddingListener = bidListener;
        loadCustomNetworkAd(context,serverExtra,localExtra);
        return true;
    }


    /**
     * Sends one C2S price in RMB for the loaded banner, based on getBestEcpm divided by 100. It
     * does nothing when no bidding listener is set, so plain loads skip it.
     */
    private void bidding(GMBannerAd bannerViewAd){
        if(mBiddingListener!=null){
            List<GMAdEcpmInfo> ecpmInfos = bannerViewAd.getMultiBiddingEcpm();
            double flag = 0.0;
            if(ecpmInfos!=null && !ecpmInfos.isEmpty()){
                // Logs every multi-bidding entry. flag is overwritten by each match, so the last
                // matching entry's price is the one kept.
                for(int j = 0; j<ecpmInfos.size(); j++) {
                    GMAdEcpmInfo ecpmInfo = ecpmInfos.get(j);
                    String adNetWorkName = ecpmInfo.getAdnName();
                    String slotID = ecpmInfo.getAdNetworkRitId();
                    double price = Double.parseDouble(ecpmInfo.getPreEcpm())/100;
                    AppLogger.log("", "" + slotID + "" + getNetworkType() + "" + adNetWorkName + "" + price);
                    if (adNetWorkName.endsWith("")) {
                        flag = price;
                    }
                }
            }

            // The best eCPM is not null-checked, so a null info or a non-numeric preEcpm throws
            // out of onAdLoaded before the view is handled.
            GMAdEcpmInfo bestEcpm = bannerViewAd.getBestEcpm();
            double bidECPM = Double.parseDouble(bestEcpm.getPreEcpm()) / 100;
            String bidAdNetworkName = bestEcpm.getAdnName();

            // With pangle best at exactly 0.01, the bid becomes flag plus 0.01, for example 3.2
            // gives 3.21. With no flag, the cached value is used, and a cached 0.0 counts as
            // nothing stored, so the bid becomes 5.0.
            if(bidAdNetworkName.equals("pangle") && bidECPM == 0.01){
                // pangle won at the minimum price: bid a derived price instead

                if(flag != 0.0){
                    double biddingPrice = flag +0.01;
                    AppLogger.log("", "" + slotId + "" + getNetworkType() + "" + bidAdNetworkName + "" + biddingPrice);
                    mBiddingListener.onC2SBidResult(ATBiddingResult.success(biddingPrice, "", null, ATAdConst.CURRENCY.RMB));
                }else {
                    // price cached on the last shown pangle banner, 5.0 if none
                    double priceCache = PrefsStore.getDouble("PANGLE_ECPM_BANNER");
                    AppLogger.log("", "" + slotId + "" + getNetworkType() + "" + bidAdNetworkName + "" + (priceCache!=0.0?priceCache:5.0));
                    mBiddingListener.onC2SBidResult(ATBiddingResult.success((priceCache!=0.0?priceCache:5.0), "", null, ATAdConst.CURRENCY.RMB));
                }

            }else {
                // Any other winner, or pangle above 0.01, is bid at its own best eCPM unchanged.
                AppLogger.log("", "" + slotId + "" + getNetworkType() + "" + bidAdNetworkName + "" + bidECPM);
                mBiddingListener.onC2SBidResult(ATBiddingResult.success(bidECPM, "", null, ATAdConst.CURRENCY.RMB));
            }

        }
    }

    /**
     * A fixed label that is included in each bid log line.
     */
    public String getNetworkType(){
        return "banner";
    }
}
