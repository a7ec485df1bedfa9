/*
 * Reads and writes single string preferences for DeviceIdStore.
 */
package com.galmera.clibrary.deviceid;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PrefsUtils {


  public static void putPref(Context context, String key, String value) {
    // The key also names the private preferences file, so every key lives in its own file.
    SharedPreferences preferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = preferences.edit();
    editor.putString(key, value);
    // apply updates memory at once and writes to disk in the background; a null value removes the
    // entry.
    editor.apply();
  }

  public static String getPref(Context context, String key, String defaultValue) {
    SharedPreferences preferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
    return preferences.getString(key, defaultValue);
  }
}
