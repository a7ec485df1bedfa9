/*
 * Holds the generated integer IDs through which code inflates these two layout resources.
 */
package com.synovan.draw;

public final class R$layout {
    public static final int recycle_view_lrv = 2131427716;
    public static final int tiktok_news = 2131427743;
}
