/*
 * Helpers that start an activity from an implicit intent, request a device ID from the shuzilm
 * SDK, and expose a MutableLiveData as read-only LiveData. fetchDeviceId only starts the request.
 * The result reaches the caller later through DeviceIdListener, which caches the ID before
 * invoking the callback.
 */
package com.galmera.clibrary.support;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.shuzilm.core.Main;

import com.galmera.clibrary.StringDecoder;
import com.utils.library.bi.TractEventObject;
import com.mdid.iidentifier.utils.BiDevice;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DeviceUtils {
  public static final void startLauncherActivity(Context context) {
    Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
    Intent intent = new Intent(StringDecoder.decode(""));
    // Needed when context is not an Activity, because starting an activity from another context
    // requires a new task.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.addCategory(StringDecoder.decode(""));
    context.startActivity(intent);
  }

  /**
   * 数盟 ID
   */
  public static final void fetchDeviceId(Context context, Function1<? super String, Unit> callback) {
    Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
    Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
    // The event is recorded before the query, so the attempt is logged even if no ID comes back.
    TractEventObject.INSTANCE.tractEventJson(StringDecoder.decode(""), MapsKt.mapOf(
        TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode(""))));
    // The callback is not called here; the SDK calls DeviceIdListener.handler, which saves the ID
    // and then invokes it.
    Main.getQueryID(context, BiDevice.getMetaValue(context, StringDecoder.decode("")), StringDecoder.decode(""),
        1, new DeviceIdListener(callback));
  }

  public static final <T> LiveData<T> asLiveData(MutableLiveData<T> extension) {
    Intrinsics.checkNotNullParameter(extension, StringDecoder.decode(""));
    // Returns the same object, only narrowed to the read-only LiveData type.
    return extension;
  }
}
