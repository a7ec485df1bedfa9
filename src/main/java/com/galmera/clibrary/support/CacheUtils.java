/*
 * Reads and writes the cached device ID in the shared MMKV store from StoreCompanion.
 */
package com.galmera.clibrary.support;

import android.content.Context;

import com.galmera.clibrary.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * 缓存
 */
public abstract class CacheUtils {
  public static String getDeviceId() {
    // Returns "" when the store is missing or holds an empty value.
    return MmkvStore.companion.getStore().getString(StringDecoder.decode(""), "");
  }

  public static void saveDeviceId(String deviceId) {
    Intrinsics.checkNotNullParameter(deviceId, StringDecoder.decode(""));
    // Logs the ID at error level before saving it.
    Logger.logError(StringDecoder.decode("") + deviceId, StringDecoder.decode(""));
    MmkvStore.companion.getStore().putString(StringDecoder.decode(""), deviceId);
  }

  public static void init(Context context) {
    // Only checks the argument, throwing if context is null.
    Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
  }
}
