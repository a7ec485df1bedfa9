// Stand-in for the in-house SDK's internal store: its settings in one SharedPreferences file.
package api;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefStore {
  private static SharedPreferences prefs;

  private PrefStore() {}

  public static void initStore(Context context) {
    prefs = context.getApplicationContext().getSharedPreferences("api_store", Context.MODE_PRIVATE);
  }

  static String getString(String key, String defaultValue) {
    return prefs == null ? defaultValue : prefs.getString(key, defaultValue);
  }

  static void putString(String key, String value) {
    if (prefs != null) prefs.edit().putString(key, value).apply();
  }

  static boolean getBoolean(String key) {
    return prefs != null && prefs.getBoolean(key, false);
  }

  static void putBoolean(String key, boolean value) {
    if (prefs != null) prefs.edit().putBoolean(key, value).apply();
  }
}
