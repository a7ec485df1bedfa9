/*
 * Thin wrapper over android.util.Log with a process-wide switch. When disabled, every debug and
 * logError call returns before logging. The overloads that take no tag use "Logger".
 */
package com.galmera.clibrary.support;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.galmera.clibrary.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public abstract class Logger {
  private static final String TAG = "Logger";
  /**
   * Starts true, so logging is on until setEnabled(false) is called.
   */
  private static boolean enabled = true;

  static {
    new Handler(Looper.getMainLooper());
  }

  public static void debug(String message, String tag) {
    Intrinsics.checkNotNullParameter(message, StringDecoder.decode(""));
    Intrinsics.checkNotNullParameter(tag, StringDecoder.decode(""));
    if (!enabled) {
      return;
    }
    Log.d(tag, message);
  }

  public static void debug(String message) {
    debug(message, TAG);
  }

  // Fills the tag when bit 2 of mask says it was left out.
  public static void debug$default(String message, String tag, int mask, Object marker) {
    // The marker argument is ignored.
    debug(message, (mask & 2) != 0 ? TAG : tag);
  }

  public static void logError(String message) {
    logError(message, TAG);
  }

  public static void logError(String message, String tag) {
    Intrinsics.checkNotNullParameter(message, StringDecoder.decode(""));
    Intrinsics.checkNotNullParameter(tag, StringDecoder.decode(""));
    if (!enabled) {
      return;
    }
    Log.e(tag, message);
  }

  public static void setEnabled(boolean enabled) {
    // Affects every caller in the process, since the flag is static.
    Logger.enabled = enabled;
  }
}
