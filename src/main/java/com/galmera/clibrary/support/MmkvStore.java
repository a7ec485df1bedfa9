/*
 * Wraps one MMKV instance with typed getters and setters and exposes a single shared instance.
 * MmkvFactory creates the instance lazily on the first StoreCompanion.getStore call. SYNCHRONIZED
 * mode makes concurrent first calls run the factory only once. Every accessor tolerates a null
 * MMKV: getters fall back to the default and setters do nothing.
 */
package com.galmera.clibrary.support;

import com.tencent.mmkv.MMKV;

import com.galmera.clibrary.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MmkvStore {
  public static final StoreCompanion companion = new StoreCompanion(null);
  private static final Lazy instanceLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
      MmkvFactory.INSTANCE);
  private final MMKV mmkv;

  private MmkvStore(MMKV mmkv) {
    this.mmkv = mmkv;
  }

  public static final Lazy getInstanceLazy() {
    return instanceLazy;
  }

  public final boolean getBoolean(String key, boolean defaultValue) {
    Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
    MMKV store = mmkv;
    Boolean decodeBool = null;
    if (store != null) {
      // Boxing lets a single null check cover the missing-store case.
      decodeBool = Boolean.valueOf(store.decodeBool(key, defaultValue));
    }
    if (decodeBool == null) {
      return defaultValue;
    }
    return decodeBool.booleanValue();
  }

  public final int getInt(String key, int defaultValue) {
    Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
    MMKV store = mmkv;
    Integer decodeInt = null;
    if (store != null) {
      decodeInt = Integer.valueOf(store.decodeInt(key, defaultValue));
    }
    if (decodeInt == null) {
      return defaultValue;
    }
    return decodeInt.intValue();
  }

  public final String getString(String key, String defaultValue) {
    Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
    Intrinsics.checkNotNullParameter(defaultValue, StringDecoder.decode(""));
    MMKV store = mmkv;
    String decodeString = null;
    if (store != null) {
      decodeString = store.decodeString(key, defaultValue);
    }
    // An empty stored string counts as absent: a stored "" with default "x" returns "x", so ""
    // comes back only when the default is "".
    int empty = (decodeString == null || decodeString.length() == 0) ? 1 : 0;
    return empty == 0 ? decodeString : defaultValue;
  }

  public final void putBoolean(String key, boolean value) {
    Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
    MMKV store = mmkv;
    if (store != null) {
      store.encode(key, value);
    }
  }

  public final void putInt(String key, int value) {
    Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
    MMKV store = mmkv;
    if (store != null) {
      store.encode(key, value);
    }
  }

  public final void putString(String key, String value) {
    Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
    // A null value throws here instead of reaching MMKV.
    Intrinsics.checkNotNullParameter(value, StringDecoder.decode(""));
    MMKV store = mmkv;
    if (store != null) {
      store.encode(key, value);
    }
  }

  /**
   * Public constructor used by MmkvFactory; the marker is ignored.
   */
  public MmkvStore(MMKV mmkv, DefaultConstructorMarker marker) {
    this(mmkv);
  }
}
