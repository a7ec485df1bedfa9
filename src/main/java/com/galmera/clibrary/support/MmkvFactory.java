/*
 * Zero-argument Kotlin function that builds the MmkvStore for the lazy holder in MmkvStore.
 */
package com.galmera.clibrary.support;

import com.tencent.mmkv.MMKV;

import com.galmera.clibrary.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MmkvFactory extends Lambda<MmkvStore> implements Function0<MmkvStore> {
  public static final MmkvFactory INSTANCE = new MmkvFactory();

  public final MmkvStore invoke() {
    // MMKV.initialize must have run before this, since mmkvWithID needs MMKV's root directory.
    return new MmkvStore(MMKV.mmkvWithID(StringDecoder.decode("")), null);
  }

  MmkvFactory() {
    super(0);
  }
}
