package com.renvaren.bi.wz;

import com.renvaren.bi.BiEvent;

/**
 * 上报激励视频轮询池的状态：广告位池与已加载的广告位
 */
public final class FAdsEventLooper {
    private FAdsEventLooper() {
    }

    public static void track(String step, String ids, String loadedIds) {
        BiEvent.track("fads_looper", "step", step, "ids", ids, "loaded", loadedIds);
    }
}
