package com.renvaren.did;

/**
 * 横幅尺寸（dp），0 表示随容器：宽铺满、高自适应
 */
public enum FAdsBannerSize {
    WRAP_CONTENT(0, 0);

    public final int width;
    public final int height;

    FAdsBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
