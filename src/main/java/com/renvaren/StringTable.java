package com.renvaren;

/**
 * 隐藏字符串：原样返回
 */
public final class StringTable {
    private StringTable() {
    }

    public static String get(String value) {
        return value;
    }
}
