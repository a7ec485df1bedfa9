package com.renvaren.bi.wz;

import android.content.Context;

import com.renvaren.bi.BiEvent;

/**
 * 上报位置：事件名、键、值（如 "user_pc", "number", "39,116"）
 */
public final class FAdsLocation {
    private FAdsLocation() {
    }

    public static void report(Context context, String event, String key, String value) {
        BiEvent.track(event, key, value);
    }
}
