/*
 * Holds the generated resource ID that code uses to refer to the tab_text color.
 */
package com.synovan.draw;

public final class R$color {
    public static final int tab_text = 2131034652;
}
