/*
 * Holds one shared LinkedList of decoded strings, built once during class initialisation and
 * returned through INSTANCE by getItems.
 */
package com.galmera.clibrary.strings;

import com.galmera.clibrary.StringDecoder;

import java.util.LinkedList;

public final class StringHolder {
    private static final LinkedList<String> items;
    public static final StringHolder INSTANCE;
    /**
     * Returns the live list itself, so any change a caller makes is seen by every other caller.
     */
    public final LinkedList<String> getItems() {
        return items;
    }

    private StringHolder() {
    }

    static {
        // These decoded results are discarded; only the calls themselves run during
        // initialisation.
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        INSTANCE = new StringHolder();
        // Five decoded entries are added in a fixed order, and callers of getItems see them in
        // that order.
        LinkedList<String> list = new LinkedList<>();
        list.add(StringDecoder.decode(""));
        list.add(StringDecoder.decode(""));
        list.add(StringDecoder.decode(""));
        list.add(StringDecoder.decode(""));
        list.add(StringDecoder.decode(""));
        items = list;
    }
}
