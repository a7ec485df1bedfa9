/*
 * Wraps one private SharedPreferences file with static typed getters and setters. init must run
 * first. Until then every write is dropped and every read returns the default: an empty string,
 * false, 0, or the caller's value. Writes go through apply, so they update memory at once and
 * reach disk in the background.
 */
package com.renvaren.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 广告SDK的本地存储：FAds 写入（PrefsUtil），FAdsLife、激励视频等读取。
 * 一个键下存的值类型不符时按未存处理，返回默认值。
 */
public class PrefsStore {
    private static final String NAME = "fads_prefs";
    /**
     * Null until init; each accessor checks it instead of throwing.
     */
    private static SharedPreferences prefs;

    protected PrefsStore() {
    }

    public static void init(Context context) {
        // Keeps only the application context, so no Activity is held; a later init reopens the
        // same file by name.
        prefs = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor edit() {
        // Returning null here is what turns the put methods into no-ops before init.
        return prefs == null ? null : prefs.edit();
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = edit();
        if (editor != null) editor.putString(key, value).apply();
    }

    public static String getString(String key) {
        try {
            // An absent key, or a store that is not ready, reads as an empty string.
            return prefs == null ? "" : prefs.getString(key, "");
        } catch (ClassCastException e) {
            return "";
        }
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = edit();
        if (editor != null) editor.putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        try {
            // AdChecks passes true as the default, so its switches read as on until a value is
            // written.
            return prefs == null ? defValue : prefs.getBoolean(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void putInt(String key, int value) {
        SharedPreferences.Editor editor = edit();
        if (editor != null) editor.putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        SharedPreferences.Editor editor = edit();
        if (editor != null) editor.putLong(key, value).apply();
    }

    public static long getLong(String key) {
        try {
            // An absent key reads as 0, which is indistinguishable from a stored 0.
            return prefs == null ? 0 : prefs.getLong(key, 0);
        } catch (ClassCastException e) {
            return 0;
        }
    }
}
