/*
 * Sets up the app's ad stack. The Builder collects ids and flags, and build validates them. Then,
 * in the main process (or in any process when multi-process is allowed), build initializes
 * preferences and lifecycle tracking, stores exclusion lists, starts ATSDK with channel values,
 * and optionally starts TTAdSdk and Baidu. The static init methods can also be called on their
 * own; most persist a value through PrefsUtil under a decoded key, so initLife must run before
 * them. setJson applies a JSON config on top by reusing the same init methods, and isEnable and
 * isNeedTip read stored flags back.
 */
package com.renvaren.did;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.ATSDKInitListener;
import com.anythink.network.toutiao.TTATInitManager;
import com.baidu.mobads.sdk.api.AppActivity;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.renvaren.StringDecoder;
import com.renvaren.bi.wz.FAdsBattery;
import com.renvaren.util.LogUtil;
import com.renvaren.util.PrefsUtil;
import com.renvaren.model.FAdsInitModel;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.mdid.iidentifier.ui.Bi;
import com.mdid.iidentifier.utils.BiDevice;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 广告SDK初始化方式
 */
public class FAds {
    /**
     * @param application 应用
     * @param appId       广告SDKid
     * @param appKey      广告SDK  appKey
     */
    public static void initAds(Application application, String appId, String appKey, final FAdsCallBack fAdsCallBack) {
        // Each missing argument fails fast with a RuntimeException before ATSDK.init runs, so a
        // null application or an empty id or key never reaches the SDK.
        if (application == null) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        if (TextUtils.isEmpty(appId)) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        if (TextUtils.isEmpty(appKey)) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        // Success or failure of ATSDK init is forwarded to fAdsCallBack; when the callback is null
        // the result is simply dropped.
        ATSDK.init(application, appId, appKey, new ATSDKInitListener() {
            @Override
            public void onSuccess() {
                if (fAdsCallBack != null) {
                    fAdsCallBack.onSuccess();
                }
            }

            @Override
            public void onFail(String msg) {
                if (fAdsCallBack != null) {
                    fAdsCallBack.onError(msg);
                }
            }
        });
    }

    /**
     * 初始化百度
     */
    public static void initBaidu(Context context, String BaiduKey) {
        // The Baidu id is written to preferences before the config is built, so the stored value
        // exists even if the init call that follows throws.
        PrefsUtil.putString(StringDecoder.decode(""), BaiduKey);
        BDAdConfig bdAdConfig = new BDAdConfig.Builder()
                .setAppsid(BaiduKey)
                .build(context);
        bdAdConfig.init();

        //设置基础权限
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        // These flags are set after bdAdConfig.init() and let the Baidu SDK read device id,
        // location, storage and the installed app list.
        MobadsPermissionSettings.setPermissionLocation(true);
        MobadsPermissionSettings.setPermissionStorage(true);
        MobadsPermissionSettings.setPermissionAppList(true);

        AppActivity.canLpShowWhenLocked(true);//允许sdk显示锁屏广告
    }

    /**
     * 支持修改广告渠道
     */
    public static void initChannel(String channel) {
        // A null or empty channel is ignored, leaving both the stored value and the ATSDK channel
        // unchanged.
        if (!TextUtils.isEmpty(channel)) {
            PrefsUtil.putString(StringDecoder.decode(""), channel);
            ATSDK.setChannel(channel);
        }
    }

    /**
     * 是否允许应用内广告
     */
    public static void initInAppAd(boolean enable) {
        PrefsUtil.putBoolean(StringDecoder.decode(""), enable);
    }

    /**
     * 初始化下载提示
     */
    public static void initDownloadConfirm(boolean enable) {
        // The flag is inverted for TTATInitManager: enable=true asks for a download confirmation,
        // so direct download is turned off, and enable=false turns it on; the unnegated value is
        // what gets stored.
        TTATInitManager.getInstance().setIsOpenDirectDownload(!enable);
        PrefsUtil.putBoolean(StringDecoder.decode(""), enable);
    }

    /**
     * 初始化广告全局开关
     */
    public static void initEnable(boolean enable) {
        PrefsUtil.putBoolean(StringDecoder.decode(""), enable);
    }

    /**
     * 初始化黑名单页面 传入路径
     */
    public static void initExcludePath(String path) {
        PrefsUtil.putString(StringDecoder.decode(""), path);
    }

    /**
     * 初始化黑名单页面
     */
    public static void initExcludeUI(Class<Activity>... uis) {
        // Joins the class names into one string, each followed by a decoded separator; a null
        // entry adds an empty name but still its separator, so classes A and B yield A, separator,
        // B, separator.
        StringBuilder fromPath = new StringBuilder();
        if (uis != null && uis.length > 0) {
            for (int path = 0; path < uis.length; path++) {
                fromPath.append(uis[path] != null ? uis[path].getName() : "");
                fromPath.append(StringDecoder.decode(""));
            }
        }
        initExcludeUI(fromPath.toString());
    }

    public static void initExcludeUI(String path) {
        // Overwrites any list stored earlier instead of appending to it.
        PrefsUtil.putString(StringDecoder.decode(""), path);
    }

    /**
     * 是否打印广告日志
     */
    public static void initLog(boolean isLog) {
        // Switches the ATSDK network log and local LogUtil output together.
        ATSDK.setNetworkLogDebug(isLog);
        LogUtil.setDebug(isLog);
    }

    /**
     * 设置子渠道
     */
    public static void initSubChannel(String subChannel) {
        if (!TextUtils.isEmpty(subChannel)) {
            PrefsUtil.putString(StringDecoder.decode(""), subChannel);
            ATSDK.setSubChannel(subChannel);
        }
    }

    /**
     * Unlike the one-argument form, this does not store the sub-channel in preferences; the custom
     * map reaches ATSDK only when the sub-channel is non-empty.
     */
    public static void initSubChannel(String subChannel,HashMap<String,Object> localMap) {
        if (!TextUtils.isEmpty(subChannel)) {
            ATSDK.setSubChannel(subChannel);
            ATSDK.initCustomMap(localMap);
        }
    }

    //限制上报设备信息
    public static void setLimitReport(boolean isLimit) {
        if (isLimit) {
            // Passes 21 decoded field names to ATSDK; the false branch passes null in place of
            // that list.
            ATSDK.deniedUploadDeviceInfo(
                    StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                    StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                    StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                    StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                    StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                    StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                    StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")
            );
        } else {
            ATSDK.deniedUploadDeviceInfo(null);
        }
    }

    public static boolean isEnable() {
        return PrefsUtil.getBoolean(StringDecoder.decode(""));
    }

    public static boolean isNeedTip() {
        return PrefsUtil.getBoolean(StringDecoder.decode(""));
    }

    /**
     * 多进程支持
     */
    public static boolean initMultiProcess(Context context, boolean isMultiProcess) {
        // Returns true in every process when multi-process is allowed; otherwise it returns true
        // only when the process name from BiDevice equals the package name. build skips all
        // initialization when this is false.
        if (isMultiProcess) {
            return true;
        } else {
            if (context.getPackageName().equals(BiDevice.getProcessName(context))) {
                return true;
            } else {
                return false;
            }
        }
    }

    public static void initTTAd(Context context, String ttId) {
        // Uses the application context and the app's visible label as appName, with multi-process
        // support off; both init callbacks are empty, so the result can only be read through
        // isTTAdFirstInit.
        TTAdSdk.init(context.getApplicationContext(), new TTAdConfig.Builder()
                .appId(ttId)//穿山甲初始化步骤
                .useTextureView(true) //使用TextureView控件播放视频
                .appName(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString())
                .titleBarTheme(1)
                .directDownloadNetworkType()
                .supportMultiProcess(false)
                .build(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
            }

            @Override
            public void fail(int i, String s) {
            }
        });
    }

    /**
     * 穿山甲是否初始化成功
     */
    public static boolean isTTAdFirstInit() {
        // Delegates to TTAdSdk.isInitSuccess, because initTTAd's own callbacks report nothing.
        return TTAdSdk.isInitSuccess();
    }

    /**
     * 设置广告时间
     *
     * @param adTime 广告时间
     */
    public static void setAdsTime(int adTime) {
        PrefsUtil.putInt(StringDecoder.decode(""), adTime);
    }

    /**
     * 初始化生命周期监听
     */
    public static void initLife(Application application) {
        // PrefsUtil.init runs before the lifecycle singleton is created, and build calls this
        // before any other step that writes through PrefsUtil.
        PrefsUtil.init(application);
        FAdsLife.getInstance(application);
    }

    /**
     * webview 多进程问题
     */
    public static void setWebView(Application application) {
        try {
            // From Android P a WebView data directory cannot be shared between processes, so each
            // non-main process gets a suffix named after itself; Application.getProcessName only
            // exists from P, hence the version check. Any exception is swallowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = Application.getProcessName();
                if (!application.getPackageName().equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 公共配置json设置
     */
    public static void setJson(final Context context, String jsonStr) {
        // An empty string is only logged; otherwise the steps below run in order, and any
        // exception stops the remaining steps and is logged.
        if (TextUtils.isEmpty(jsonStr)) {
            LogUtil.log(StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            try {
                final FAdsInitModel initModel = FAdsInitModel.parseJson(jsonStr);
                FAdsInitModel.DataBean response = initModel.getData();
                if (response != null) {
                    if (!TextUtils.isEmpty(response.getSubChannel())) {
                        // Sub-channel and track data go to Bi before the ad flags are applied; a
                        // track whose getJson is not valid JSON throws and skips everything after
                        // it.
                        Bi.initSubChannel(response.getSubChannel());
                    }
                    if (response.getTrack() != null) {
                        Bi.initUserProperty(new JSONObject(response.getTrack().getJson()));
                    }
                    // Ads are enabled only when status equals a decoded value; in-app ads take the
                    // inverse of inappProtect, so inappProtect=true stores false.
                    initEnable(response.getStatus().equals(StringDecoder.decode("")));// 广告全局控制
                    initInAppAd(!response.isInappProtect());
                    if (!TextUtils.isEmpty(response.getSubChannel())) {
                        // With an achieveKey, the two-argument initSubChannel passes the map to
                        // ATSDK but does not persist the sub-channel; without one, the sub-channel
                        // is both stored and set.
                        if (!TextUtils.isEmpty(response.getAchieveKey())) {
                            HashMap<String, Object> localMap = new HashMap<>();
                            localMap.put(StringDecoder.decode(""), response.getAchieveKey());
                            initSubChannel(response.getSubChannel(), localMap);// 设置本地参数
                        } else {
                            initSubChannel(response.getSubChannel());// 设置子渠道
                        }
                    }
                    // Baidu is initialized only when the response carries an id and a stored
                    // preference string is still empty.
                    if (!TextUtils.isEmpty(response.getBaiduId()) && TextUtils.isEmpty(PrefsUtil.getString(StringDecoder.decode("")))) {
                        initBaidu(context, response.getBaiduId());
                    }
                    // The download-confirmation flag follows whether a named module is enabled in
                    // the parsed model.
                    initDownloadConfirm(FAdsInitModel.isModuleEnable(StringDecoder.decode(""), initModel));

                } else {
                    LogUtil.log(StringDecoder.decode(""), StringDecoder.decode(""));
                }
            } catch (Exception ce) {
                LogUtil.log(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }
    }

    /**
     * Only the application, appId, appKey and channel are required; the setters can be called in
     * any order, and each call overwrites the previous value.
     */
    public static class Builder {
        private String appId;
        private String appKey;
        private FAdsCallBack adsCallBack;
        private String baiduId;
        private String ttId;
        private String ksId;
        private boolean isMultiProcess;
        private boolean isLog;
        private String path;
        private String page;
        private String subChannel;
        private String channel;
        private String enter;
        private Application context;

        public Builder(Application application) {
            context = application;
        }

        /**
         * 设置广告SDK
         *
         * @param appId  广告sdkId
         * @param appKey 广告sdk  appKey
         */
        public Builder setAds(String appId, String appKey, final FAdsCallBack adsCallBack) {
            this.appId = appId;
            this.appKey = appKey;
            this.adsCallBack = adsCallBack;
            return this;
        }

        public Builder setMultiProcess(boolean isMultiProcess) {
            this.isMultiProcess = isMultiProcess;
            return this;
        }

        /**
         * 百度ID
         */
        public Builder setBaiduNews(String baiduId) {
            this.baiduId = baiduId;
            return this;
        }

        /**
         * 快手视频ID
         */
        public Builder setKsVideo(String ksId) {
            this.ksId = ksId;
            return this;
        }

        /**
         * 设置渠道号
         */
        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        /**
         * 设置子渠道
         */
        public Builder setSubChannel(String subChannel) {
            this.subChannel = subChannel;
            return this;
        }

        /**
         * 穿山甲ID
         */
        public Builder setTTAdInit(String ttId) {
            this.ttId = ttId;
            return this;
        }

        public Builder setEnterActivity(Class<? extends Activity> enter) {
            // Only the class name is kept, and a null class throws NullPointerException here.
            this.enter = enter.getName();
            return this;
        }

        /**
         * 设置黑名单页面 传入路径
         */
        public Builder setExcludePath(String path) {
            this.path = path;
            return this;
        }

        /**
         * 设置黑名单页面 传入路径
         */
        public Builder setExcludeUI(String path) {
            this.page = path;
            return this;
        }

        /**
         * 设置黑名单页面
         */
        public Builder setExcludeUI(Class<? extends Activity>... uis) {
            // Builds the same joined string as FAds.initExcludeUI, but it is kept in page and
            // stored only when build runs; it replaces any earlier setExcludeUI value.
            StringBuilder fromPath = new StringBuilder();
            if (uis != null && uis.length > 0) {
                for (int path = 0; path < uis.length; path++) {
                    fromPath.append(uis[path] != null ? uis[path].getName() : "");
                    fromPath.append(StringDecoder.decode(""));
                }
            }
            this.page = fromPath.toString();
            return this;
        }

        /**
         * 是否打印广告日志
         */
        public Builder setLog(boolean isLog) {
            this.isLog = isLog;
            return this;
        }

        public FAds build() {
            // The checks run in this order, so if both appId and channel are missing, the appId
            // error is the one thrown.
            if (context == null) {
                throw new RuntimeException(StringDecoder.decode(""));
            }
            if (TextUtils.isEmpty(appId)) {
                throw new RuntimeException(StringDecoder.decode(""));
            }
            if (TextUtils.isEmpty(appKey)) {
                throw new RuntimeException(StringDecoder.decode(""));
            }
            if (TextUtils.isEmpty(channel)) {
                throw new RuntimeException(StringDecoder.decode(""));
            }

            // Outside the allowed process nothing is initialized, but an FAds instance is still
            // returned.
            if (initMultiProcess(context, isMultiProcess)) {
                initLife(context);

                if (!TextUtils.isEmpty(path)) {
                    initExcludePath(path);
                }

                if (!TextUtils.isEmpty(page)) {
                    initExcludeUI(page);
                }
                // ATSDK is initialized before the channel and sub-channel are set; an empty
                // subChannel is skipped inside initSubChannel.
                initAds(context, appId, appKey, adsCallBack);
                if (isLog) {
                    initLog(true);
                }
                initChannel(channel);
                initSubChannel(subChannel);
                if (!TextUtils.isEmpty(ttId)) {
                    initTTAd(context, ttId); //穿山甲初始化步骤
                }
                if (!TextUtils.isEmpty(baiduId)) {
                    initBaidu(context, baiduId);
                }
                // The battery singleton is created last, after every other step in this block.
                FAdsBattery.getInstance(context);
            }

            return new FAds(this);
        }
    }

    /**
     * The instance carries no state, because the constructor ignores the builder.
     */
    private FAds(Builder builder) {
    }
}
