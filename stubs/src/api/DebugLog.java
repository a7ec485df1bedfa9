// Stand-in for the in-house SDK's logger.
package api;

import android.util.Log;

public final class DebugLog {
  private static boolean debugEnabled;

  private DebugLog() {}

  public static void setDebugEnabled(boolean enabled) {
    debugEnabled = enabled;
  }

  public static void log(String message) {
    if (debugEnabled) Log.d("api", message);
  }

  public static void logError(String tag, String message) {
    Log.e("api", tag + " " + message);
  }
}
