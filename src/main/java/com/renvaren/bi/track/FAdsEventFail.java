package com.renvaren.bi.track;

import com.renvaren.bi.BiEvent;

/**
 * 上报一次广告失败及原因
 */
public final class FAdsEventFail {
    private FAdsEventFail() {
    }

    public static void track(String adType, String scene, String unitId, String page, String networkFirmId,
                             String reason, String extra) {
        BiEvent.track("fads_fail", "type", adType, "scene", scene, "unit_id", unitId, "page", page,
                "network", networkFirmId, "reason", reason, "extra", extra);
    }
}
