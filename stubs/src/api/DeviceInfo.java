// Stand-in for the in-house SDK's device settings and local risk check. The setters keep what RxInit hands
// them (RxInit's names differ: its URL is the session id, its channel the risk code, and so on).
package api;

import android.content.Context;

import java.io.File;

public final class DeviceInfo {
  private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk"};

  private DeviceInfo() {}

  /**
   * The local verdict: "4" (rooted) when a su binary is present, "" when the device gives no reason and the
   * server decides.
   */
  public static String evaluateRisk(Context context) {
    for (String path : SU_PATHS) {
      if (new File(path).exists()) return "4";
    }
    return "";
  }

  public static boolean isRootFlagSet() {
    return PrefStore.getBoolean("multi_process");
  }

  public static void setRootFlag(boolean multiProcess) {
    PrefStore.putBoolean("multi_process", multiProcess);
  }

  public static String getStoredSessionId() {
    return PrefStore.getString("url", "");
  }

  public static void setStoredSessionId(String url) {
    PrefStore.putString("url", url);
  }

  public static String getStoredRiskCode() {
    return PrefStore.getString("channel", "");
  }

  public static void setStoredRiskCode(String channel) {
    PrefStore.putString("channel", channel);
  }

  public static void setProxyFlag(boolean jump) {
    PrefStore.putBoolean("jump", jump);
  }

  public static boolean isDebugFlagSet() {
    return PrefStore.getBoolean("force_login");
  }

  public static void setDebugFlag(boolean forceLogin) {
    PrefStore.putBoolean("force_login", forceLogin);
  }

  public static void setVpnFlag(boolean privacy) {
    PrefStore.putBoolean("privacy", privacy);
  }

  public static void setEmulatorFlag(boolean enable) {
    PrefStore.putBoolean("enable", enable);
  }

  public static void setHookFlag(boolean debug) {
    PrefStore.putBoolean("debug", debug);
  }
}
