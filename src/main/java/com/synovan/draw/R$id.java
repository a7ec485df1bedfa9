/*
 * Holds the generated view IDs used to find the news_frame, rv and srl views.
 */
package com.synovan.draw;

public final class R$id {
    public static final int news_frame = 2131232060;
    public static final int rv = 2131232205;
    public static final int srl = 2131232275;
}
