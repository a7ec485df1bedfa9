/*
 * Keeps three device IDs and an ID source in SharedPreferences behind one process-wide instance.
 * getInstance stores the given context in a static weak reference and only then reaches
 * InstanceHolder, whose class initialization runs the constructor. The constructor already needs
 * that context, so the assignment must come first. The constructor restores the source from a
 * stored enum name, and each setter writes straight through PrefsUtils.
 */
package com.galmera.clibrary.deviceid;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galmera.clibrary.StringDecoder;

import java.lang.ref.WeakReference;

/**
 * 3个ID及其来源的管理类
 *
 */
public class DeviceIdStore {
  /**
   * Static and weak, so the store does not keep the context alive; each getInstance call replaces
   * it.
   */
  private static WeakReference<Context> appContext;
  /**
   * Stays null when no source name was stored.
   */
  @Nullable private IdSource source;

  public final static String KEY_ID_PRIMARY = StringDecoder.decode("");

  public final static String KEY_ID_SECONDARY = StringDecoder.decode("");

  public final static String KEY_ID_TERTIARY = StringDecoder.decode("");

  public final static String KEY_SOURCE = StringDecoder.decode("");


  public static DeviceIdStore getInstance(Context context) {
    appContext = new WeakReference<>(context);
    return InstanceHolder.instance;
  }

  /**
   * Throws IllegalStateException only when getInstance has never run.
   */
  private Context requireContext() {
    if (appContext == null) {
      throw new IllegalStateException(StringDecoder.decode(""));
    }
    return appContext.get();
  }

  /**
   * 设置 ID 来源
   */
  public void setSource(@NonNull IdSource source) {
    this.source = source;
    // Persists the constant's name, the form IdSource.valueOf parses in the constructor.
    PrefsUtils.putPref(requireContext(), DeviceIdStore.KEY_SOURCE, source.name());
  }

  /**
   * 存贮第三个ID
   * @param id ID
   */
  public void setTertiaryId(@Nullable String id) {
    PrefsUtils.putPref(requireContext(), DeviceIdStore.KEY_ID_TERTIARY, id);
  }

  /**
   * 存贮第二个ID
   * @param id ID
   */
  public void setSecondaryId(@Nullable String id) {
    PrefsUtils.putPref(requireContext(), DeviceIdStore.KEY_ID_SECONDARY, id);
  }

  /**
   * 存贮第一个ID
   * @param id ID
   */
  public void setPrimaryId(@Nullable String id) {
    PrefsUtils.putPref(requireContext(), DeviceIdStore.KEY_ID_PRIMARY, id);
  }

  DeviceIdStore() {
    String sourceStr = PrefsUtils.getPref(requireContext(), StringDecoder.decode(""), "");
    if (!TextUtils.isEmpty(sourceStr)) {
      // valueOf throws IllegalArgumentException if the stored text names no IdSource constant,
      // which would fail InstanceHolder's initialization.
      this.source = IdSource.valueOf(sourceStr);
    }
    if (source == IdSource.UNSET) {
      PrefsUtils.getPref(requireContext(), StringDecoder.decode(""), "");
      PrefsUtils.getPref(requireContext(), StringDecoder.decode(""), "");
      PrefsUtils.getPref(requireContext(), StringDecoder.decode(""), "");
    }
  }
}
