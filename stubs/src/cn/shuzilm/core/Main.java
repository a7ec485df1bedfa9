// Stand-in for the device-fingerprint / anti-fraud SDK (Shuzilm): the device id is a digest of this device's
// Android ID and build, handed back on the main thread as the SDK does.
package cn.shuzilm.core;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Main {
  private static final Handler handler = new Handler(Looper.getMainLooper());
  private Main() {}

  /** The SDK needs nothing more to answer here. */
  public static void init(Context context, String apiKey) {
  }

  static String queryId(Context context) {
    String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    try {
      byte[] digest = MessageDigest.getInstance("SHA-1")
          .digest((androidId + "|" + Build.FINGERPRINT).getBytes(StandardCharsets.UTF_8));
      StringBuilder id = new StringBuilder("DU");
      for (int i = 0; i < 12; i++) id.append(String.format("%02X", digest[i]));
      return id.toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  public static void getQueryID(Context context, String channel, String message, int mode, final Listener listener) {
    final String id = queryId(context);
    handler.post(() -> listener.handler(id));
  }

  public static void getQueryID(Context context, String channel, String message, int mode, final QueryIdCallback callback) {
    final String id = queryId(context);
    handler.post(() -> {
      callback.onGetMPid(id);
      callback.onTrackState(0, "ok");
    });
  }
}
