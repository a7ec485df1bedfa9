// Stand-in for the Pangle SDK init (com.bytedance.sdk.openadsdk.TTAdSdk): an app id is all it checks.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class TTAdSdk {
  private static boolean initSuccess;

  private TTAdSdk() {}

  public interface InitCallback {
    void success();

    void fail(int code, String msg);
  }

  public static void init(Context context, TTAdConfig config, final InitCallback callback) {
    final boolean ok = config != null && !TextUtils.isEmpty(config.getAppId());
    initSuccess = ok;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (callback == null) return;
      if (ok) callback.success();
      else callback.fail(4000, "app id is empty");
    });
  }

  public static boolean isInitSuccess() {
    return initSuccess;
  }
}
