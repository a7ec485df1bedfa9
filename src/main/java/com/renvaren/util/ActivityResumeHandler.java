/*
 * Records a page-resume analytics event keyed by the activity's full class name, with no stored
 * state.
 */
package com.renvaren.util;

import android.app.Activity;

import com.renvaren.bi.BiEvent;

/**
 * 上报页面回到前台
 */
public final class ActivityResumeHandler {
    private ActivityResumeHandler() {
    }

    public static void handle(Activity activity) {
        BiEvent.track("fads_page_resume", "page", activity.getClass().getName());
    }
}
