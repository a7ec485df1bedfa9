// Stand-in for the in-house SDK's key-value store, over MMKV.
package app.api;

import com.tencent.mmkv.MMKV;

public final class MmkvStore {
  private MmkvStore() {}

  public static String getString(String key) {
    return MMKV.mmkvWithID("app_api").decodeString(key, "");
  }

  public static void putString(String key, String value) {
    MMKV.mmkvWithID("app_api").encode(key, value);
  }
}
