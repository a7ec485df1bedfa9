/*
 * Holds the generated integer ID that code uses to reference this drawable resource.
 */
package com.synovan.draw;

public final class R$drawable {
    public static final int baidu_no_network = 2131165422;
}
