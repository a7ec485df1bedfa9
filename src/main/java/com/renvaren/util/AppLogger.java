/*
 * Holds a process-wide debug flag, off at start, and writes debug-level log lines only while it is
 * set.
 */
package com.renvaren.util;

import android.util.Log;

/**
 * 广告日志，FAds.initLog 打开
 */
public class AppLogger {
    private static boolean debug;

    protected AppLogger() {
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void log(String tag, String msg) {
        if (debug) {
            // String.valueOf logs a null message as the text null.
            Log.d(tag, String.valueOf(msg));
        }
    }
}
