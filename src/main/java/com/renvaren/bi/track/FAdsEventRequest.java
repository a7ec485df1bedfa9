package com.renvaren.bi.track;

import com.renvaren.bi.BiEvent;

/**
 * 上报一次广告请求（加载或展示）
 */
public final class FAdsEventRequest {
    private FAdsEventRequest() {
    }

    public static void track(String adType, String scene, String unitId, String page, boolean isLoad,
                             String loadScene, String networkFirmId) {
        BiEvent.track("fads_request", "type", adType, "scene", scene, "unit_id", unitId, "page", page,
                "load", isLoad, "load_scene", loadScene, "network", networkFirmId);
    }
}
