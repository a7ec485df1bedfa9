package com.renvaren.bi.wz;

import android.content.Context;
import android.view.View;

import com.renvaren.bi.BiEvent;

/**
 * 上报运营位的曝光：页面、位置键与它在屏幕上的位置（布局完成后）
 */
public final class FAdsView {
    private FAdsView() {
    }

    public static void report(final Context context, final View view, final String key) {
        if (context == null || view == null) {
            return;
        }
        final String page = context.getClass().getName();
        view.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                BiEvent.track(key, "page", page, "x", location[0], "y", location[1],
                        "width", view.getWidth(), "height", view.getHeight(), "shown", view.isShown());
            }
        });
    }
}
