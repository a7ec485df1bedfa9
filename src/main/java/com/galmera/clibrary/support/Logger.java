package com.galmera.clibrary.support;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.galmera.clibrary.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public abstract class Logger {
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

  public static void logError(String message, String tag) {
    Intrinsics.checkNotNullParameter(message, StringDecoder.decode(""));
    Intrinsics.checkNotNullParameter(tag, StringDecoder.decode(""));
    if (!enabled) {
      return;
    }
    Log.e(tag, message);
  }

  public static void setEnabled(boolean enabled) {
    Logger.enabled = enabled;
  }
}
