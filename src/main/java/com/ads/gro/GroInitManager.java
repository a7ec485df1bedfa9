/*
 * Starts the GMMediationAdSdk for the AnyThink custom adapters and reports the result to every
 * caller that asked while startup was running. The singleton's shared state is mHasInit, the
 * mIsIniting flag and a listener queue, and mLock guards the queue and the flag. The first caller
 * sets mIsIniting, queues its listener and posts the initialize call to the main looper. Later
 * callers only add their listener to the queue. When the SDK reports its config loaded, or
 * initialize throws, callbackResult notifies every queued listener, empties the queue and clears
 * mIsIniting, so a failed start can be tried again.
 */
package com.ads.gro;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.renvaren.util.AppLogger;
import com.renvaren.util.PrefsStore;
import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class GroInitManager extends ATInitMediation {
    public static final String TAG = "GroInitManager";
    /**
     * Guards mListeners and the check-then-set of mIsIniting, so two callers cannot both start
     * initialization.
     */
    private final Object mLock = new Object();
    /**
     * Bound to the main looper, so initialize and callback registration run on the main thread
     * whichever thread called initSDK.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Created lazily by getInstance, which is synchronized so concurrent first calls share one
     * instance.
     */
    private static GroInitManager sInstance;
    /**
     * Set only in the configLoad callback; once true, initSDK reports success at once without
     * touching the queue.
     */
    private boolean mHasInit;
    /**
     * Created just before mIsIniting is first set, so it is non-null whenever mIsIniting is true
     * or callbackResult runs.
     */
    private List<MediationInitCallback> mListeners;
    /**
     * Chooses the direct-download network list in initSDK: true gives {1, 2, 3, 4, 5}, false gives
     * {2}.
     */
    private boolean mIsOpenDirectDownload = true;
    /**
     * True from the moment a caller claims initialization until callbackResult has notified and
     * cleared the queue.
     */
    private AtomicBoolean mIsIniting = new AtomicBoolean(false);
    private GroInitManager() {

    }

    public synchronized static GroInitManager getInstance() {
        if (null == sInstance) {
            sInstance = new GroInitManager();
        }
        return sInstance;
    }

    @Override
    public String getNetworkName() {
        return "";
    }

    @Override
    public String getNetworkVersion() {
        return GMMediationAdSdk.getSdkVersion();
    }

    /**
     * 获取androidid
     */
    public static String getAndroidId(Context context) {
        // Starts empty, so a lookup that throws still returns a non-null string after printing the
        // trace.
        String androidId = "";
        try {
            androidId = Settings.System.getString(context.getContentResolver(), Settings.System.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return androidId;
    }

    /**
     * Channel and sub-channel go into the segment info only when both are non-empty; otherwise the
     * segment object is passed with neither one set. typints becomes the Pangle direct-download
     * network types, and the privacy config answers true to every capability it is asked about.
     */
    public static GMAdConfig buildV2Config(Context context,String appId,int[] typints){
        GMConfigUserInfoForSegment userInfoForSegment = new GMConfigUserInfoForSegment();
        String channel = PrefsStore.getString("CHANNEL");
        String subChannel = PrefsStore.getString("SUB_CHANNEL");
        if(!TextUtils.isEmpty(channel) && !TextUtils.isEmpty(subChannel)) {
            userInfoForSegment.setChannel(channel);
            userInfoForSegment.setSubChannel(subChannel);
        }
        GMAdConfig adConfig = new GMAdConfig.Builder()
                .setAppId(appId)
                .setAppName(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString())
                .setDebug(AppLogger.isDebug())
                .setPublisherDid(getAndroidId(context))
                .setOpenAdnTest(false)//是否开启adn聚合测试
                .setConfigUserInfoForSegment(userInfoForSegment)
                .setPangleOption(new GMPangleOption.Builder()
                        .setIsPaid(false)//pangle广告是否展示付费
                        .setTitleBarTheme(1)//设置标题栏主题
                        .setAllowShowNotify(true)//允许展示通知
                        .setAllowShowPageWhenScreenLock(true)
                        //设置自定义的直接下载的网络
                        .setDirectDownloadNetworkType(typints)
                        .setIsUseTextureView(true)//使用TextureView控件播放视频
                        .setNeedClearTaskReset()
                        .setKeywords("")
                        .build())
                .setPrivacyConfig(new GMPrivacyConfig() {
                    /***
                     * 是否可以使用mac地址
                     */
                    @Override
                    public boolean isCanUseMacAddress() {
                        return true;
                    }

                    /***
                     * 是否可以读取wifi状态
                     */
                    @Override
                    public boolean isCanUseWifiState() {
                        return true;
                    }

                    /***
                     * 是否可以进行地理位置定位
                     */
                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    /***
                     * 是否可以读取手机状态
                     */
                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    /***
                     * 是否可以读取外部存储卡
                     */
                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseOaid() {
                        return true;
                    }

                })
                .build();
        return adConfig;
    }

    /**
     * Overload without a listener: it starts or joins initialization, but nothing is notified of
     * the outcome.
     */
    public synchronized
    void initSDK(Context context, Map<String, Object> serviceExtras) {
        initSDK(context, serviceExtras,null);
    }

    @Override
    public void initSDK(final Context context, final Map<String, Object> serviceExtras, MediationInitCallback listener) {

        // Fast path: the SDK already reports its config loaded, or configLoad has fired here, so
        // success is reported synchronously.
        if (GMMediationAdSdk.configLoadSuccess() || mHasInit) {
            if (listener != null) {
                listener.onSuccess();
            }
            return;
        }

        // Only one caller can get past this block with mIsIniting false. Any caller that arrives
        // during startup just queues its listener and returns.
        synchronized (mLock) {
            if (mIsIniting.get()) {
                if (listener != null) {
                    mListeners.add(listener);
                }
                return;
            }

            if (mListeners == null) {
                mListeners = new ArrayList<>();
            }

            mIsIniting.set(true);
        }

        // A missing app_id key yields null, which is handed on to buildV2Config unchanged.
        final String appId = (String) serviceExtras.get("app_id");

        // Added after the flag is set, so a concurrent caller's listener may be queued first; all
        // queued listeners are notified in the same pass.
        if (listener != null) {
            synchronized (mLock) {
                mListeners.add(listener);
            }
        }

        int[] d = {2};
        if (mIsOpenDirectDownload) {
            d = new int[]{1, 2, 3, 4, 5};
        }
        final int[] download = d;

        // Posted rather than run inline, so initSDK returns before startup finishes and listeners
        // are called later on the main thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    GMMediationAdSdk.initialize(context, buildV2Config(context,appId,download));
                    // mHasInit is set before listeners run, so an initSDK call made from inside a
                    // listener takes the fast path.
                    GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                        @Override
                        public void configLoad() {
                            mHasInit = true;
                            callbackResult(true, null, null);
                        }
                    });
                } catch (Throwable e) {
                    // A throw from initialize or registration fails every queued listener; each
                    // one receives code and message joined as code + " | " + message.
                    callbackResult(false, "", e.getMessage());
                }
            }
        });

    }

    /**
     * Holds mLock throughout, so no listener can be added while the loop runs. Clearing the queue
     * and resetting the flag in the same block means the next caller either takes the fast path
     * after a success or starts a fresh attempt after a failure.
     */
    private void callbackResult(boolean success, String code, String message) {
        synchronized (mLock) {
            int length = mListeners.size();
            for (int i = 0; i < length; i++) {
                MediationInitCallback listener = mListeners.get(i);
                if (listener != null) {
                    if (success) {
                        listener.onSuccess();
                    } else {
                        listener.onFail(code + " | " + message);
                    }
                }
            }

            mListeners.clear();
            mIsIniting.set(false);
        }

    }


    interface InitCallback {
        void onSuccess();

        void onError(String code, String message);
    }
}
