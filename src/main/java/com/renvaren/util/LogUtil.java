/*
 * Only a second name: setDebug and log reach AppLogger's statics, and the private constructor
 * blocks instances.
 */
package com.renvaren.util;

/**
 * FAds 用的名字：与 AppLogger 同一个日志开关
 */
public final class LogUtil extends AppLogger {
    private LogUtil() {
    }
}
