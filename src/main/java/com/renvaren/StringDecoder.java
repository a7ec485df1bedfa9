package com.renvaren;

/**
 * 隐藏字符串：原样返回
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String value) {
        return value;
    }
}
