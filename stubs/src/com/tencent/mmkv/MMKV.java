// Stand-in for Tencent MMKV (key-value storage; no JVM build): each MMKV id is a SharedPreferences file of the
// context given to initialize.
// Values are kept untyped as MMKV keeps them: reading a key under another type gives the default.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
  private static Context context;
  private final String id;

  private MMKV(String id) {
    this.id = id;
  }

  public static String initialize(Context ctx) {
    context = ctx.getApplicationContext();
    // This stub only builds the path and creates nothing there, whereas MMKV also sets up its
    // native storage in that folder.
    return context.getFilesDir() + "/mmkv";
  }

  public static MMKV defaultMMKV() {
    return mmkvWithID("mmkv.default");
  }

  public static MMKV mmkvWithID(String id) {
    if (context == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
    return new MMKV(id);
  }

  private SharedPreferences prefs() {
    return context.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE);
  }

  private Object get(String key) {
    return prefs().getAll().get(key);
  }

  public boolean decodeBool(String key, boolean defaultValue) {
    Object v = get(key);
    return v instanceof Boolean ? (Boolean) v : defaultValue;
  }

  public int decodeInt(String key) {
    return decodeInt(key, 0);
  }

  public int decodeInt(String key, int defaultValue) {
    Object v = get(key);
    return v instanceof Integer ? (Integer) v : defaultValue;
  }

  public long decodeLong(String key, long defaultValue) {
    Object v = get(key);
    return v instanceof Long ? (Long) v : defaultValue;
  }

  public String decodeString(String key) {
    return decodeString(key, null);
  }

  public String decodeString(String key, String defaultValue) {
    Object v = get(key);
    return v instanceof String ? (String) v : defaultValue;
  }

  public boolean encode(String key, boolean value) {
    return prefs().edit().remove(key).putBoolean(key, value).commit();
  }

  public boolean encode(String key, int value) {
    return prefs().edit().remove(key).putInt(key, value).commit();
  }

  public boolean encode(String key, long value) {
    return prefs().edit().remove(key).putLong(key, value).commit();
  }

  public boolean encode(String key, String value) {
    return prefs().edit().remove(key).putString(key, value).commit();
  }

  public void removeValueForKey(String key) {
    prefs().edit().remove(key).commit();
  }
}
