package com.renvaren.did;

/**
 * 信息流广告尺寸（dp）
 */
public enum FAdsNativeSize {
    NATIVE_375x255(375, 255),
    NATIVE_375x284(375, 284);

    public final int width;
    public final int height;

    FAdsNativeSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
