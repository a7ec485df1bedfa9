/*
 * Records a page-start analytics event carrying the activity's fully qualified class name. It
 * holds no state, so the one shared instance from getInstance serves every caller.
 */
package com.renvaren.util;

import android.app.Activity;

import com.renvaren.bi.BiEvent;

/**
 * 上报页面打开
 */
public final class ActivityTracker {
    private static final ActivityTracker INSTANCE = new ActivityTracker();

    private ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public void track(Activity activity) {
        BiEvent.track("fads_page_start", "page", activity.getClass().getName());
    }
}
