/*
 * Companion-style accessor for the shared MmkvStore.
 */
package com.galmera.clibrary.support;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StoreCompanion {
  private StoreCompanion() {}

  public StoreCompanion(DefaultConstructorMarker marker) {
    this();
  }

  public final MmkvStore getStore() {
    Lazy lazy = MmkvStore.getInstanceLazy();
    // The first call runs MmkvFactory; later calls return the same instance.
    return (MmkvStore) lazy.getValue();
  }
}
