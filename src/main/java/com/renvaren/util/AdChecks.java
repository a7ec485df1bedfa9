/*
 * Predicates consulted before an ad is shown. Two of them read switches from PrefsStore, and the
 * rest inspect the activity itself. The switch checks default to on when the key is unset or the
 * store is not yet initialised, because PrefsStore then returns the default. isInBlockList matches
 * ad SDK package prefixes, isSpecialScreen compares against the launcher activity, and
 * isOverlayScreen reads window theme attributes. isEnabled, isAllowed(Context) and isEnabledFor
 * only forward to the matching check.
 */
package com.renvaren.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;

import com.renvaren.StringTable;

/**
 * 广告展示前的检查，设置由 FAds 写入
 */
public final class AdChecks {
    /**
     * 广告SDK自己的页面（全屏广告、落地页）的包名
     */
    private static final String[] AD_SCREENS = {
            "com.anythink.", "com.bytedance.sdk.openadsdk.", "com.baidu.mobads.", "com.qq.e.", "com.kwad."
    };

    private AdChecks() {
    }

    /**
     * 广告全局开关（FAds.initEnable），未设置时为开
     */
    public static boolean isAllowed() {
        return PrefsStore.getBoolean(StringTable.get(""), true);
    }

    public static boolean isEnabled() {
        return isAllowed();
    }

    /**
     * 应用内广告开关（FAds.initInAppAd）打开，且页面不在黑名单（FAds.initExcludeUI）
     */
    public static boolean isAllowedIn(Context context) {
        if (!PrefsStore.getBoolean(StringTable.get(""), true)) {
            return false;
        }
        String list = PrefsStore.getString(StringTable.get(""));
        // Matched with contains on the stored text, so one string can carry several class names;
        // an empty or unset list excludes nothing.
        return TextUtils.isEmpty(list) || !list.contains(context.getClass().getName());
    }

    public static boolean isAllowed(Context context) {
        return isAllowedIn(context);
    }

    public static boolean isEnabledFor(Context context) {
        return isAllowedIn(context);
    }

    /**
     * 广告SDK自己的页面
     */
    public static boolean isInBlockList(Activity activity) {
        String name = activity.getClass().getName();
        // Prefix match on the full class name: com.qq.e.ads.SomeActivity matches "com.qq.e.", and
        // the trailing dot keeps com.qq.example from matching.
        for (String screen : AD_SCREENS) {
            if (name.startsWith(screen)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 应用的启动页（FAdsLife 热启动打开的就是它）
     */
    public static boolean isSpecialScreen(Activity activity) {
        // False when the package has no launch intent or the intent names no component, so such
        // apps never report a special screen.
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        return launch != null && launch.getComponent() != null
                && launch.getComponent().getClassName().equals(activity.getClass().getName());
    }

    /**
     * 透明或悬浮窗口的页面（叠在别的页面上）
     */
    public static boolean isOverlayScreen(Activity activity) {
        // Indexes 0 and 1 follow the order of the attribute array passed in. The array is recycled
        // in finally, so it is released even if a read throws.
        TypedArray array = activity.obtainStyledAttributes(
                new int[]{android.R.attr.windowIsFloating, android.R.attr.windowIsTranslucent});
        try {
            return array.getBoolean(0, false) || array.getBoolean(1, false);
        } finally {
            array.recycle();
        }
    }
}
