/*
 * Exposes PrefsStore's static methods under this class name; it has no members or instances of its
 * own.
 */
package com.renvaren.util;

/**
 * FAds 写设置用的名字：与 PrefsStore 同一个存储
 */
public final class PrefsUtil extends PrefsStore {
    private PrefsUtil() {
    }
}
