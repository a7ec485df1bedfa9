/*
 * Receives a device ID from the shuzilm Listener callback, records it as an event, caches it, and
 * then hands the cached value to a Kotlin callback.
 */
package com.galmera.clibrary.support;

import cn.shuzilm.core.Listener;

import com.galmera.clibrary.StringDecoder;
import com.utils.library.bi.TractEventObject;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

final class DeviceIdListener implements Listener {
  final Function1 callback;

  @Override
  public final void handler(String deviceId) {
    TractEventObject.INSTANCE.tractEventJson(StringDecoder.decode(""), MapsKt.mapOf(TuplesKt.to(StringDecoder.decode(""),
        deviceId == null ? "" : deviceId)));
    CacheUtils.saveDeviceId(deviceId == null ? "" : deviceId);
    // The callback gets the value read back from CacheUtils, not the raw argument, so a null or
    // empty ID arrives as "".
    callback.invoke(CacheUtils.getDeviceId());
  }

  DeviceIdListener(Function1 callback) {
    super();
    this.callback = callback;
  }
}
