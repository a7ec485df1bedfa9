// Stand-in for the AnyThink/TopOn mediation SDK entry (com.anythink.core.api.ATSDK): keeps what the app sets and
// reports the init result on the main thread. There is no ad network behind it.
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ATSDK {
  private static String appId;
  private static String channel;
  private static String subChannel;
  private static boolean networkLogDebug;
  private static final Map<String, Object> customMap = new HashMap<>();
  private static List<String> deniedDeviceInfo;

  private ATSDK() {}

  public static void init(Context context, String appId, String appKey, final ATSDKInitListener listener) {
    final boolean ok = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey);
    if (ok) ATSDK.appId = appId;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (listener == null) return;
      if (ok) listener.onSuccess();
      else listener.onFail("appId or appKey is empty");
    });
  }

  public static void setChannel(String channel) {
    ATSDK.channel = channel;
  }

  public static void setSubChannel(String subChannel) {
    ATSDK.subChannel = subChannel;
  }

  public static void initCustomMap(Map<String, Object> map) {
    if (map != null) customMap.putAll(map);
  }

  /**
   * Only stored: this stub prints nothing, while the SDK turns on its debug logs when this is
   * true.
   */
  public static void setNetworkLogDebug(boolean debug) {
    networkLogDebug = debug;
  }

  /**
   * Only stored; the SDK stops uploading the named device fields.
   */
  public static void deniedUploadDeviceInfo(String... keys) {
    deniedDeviceInfo = keys == null ? null : Arrays.asList(keys);
  }
}
