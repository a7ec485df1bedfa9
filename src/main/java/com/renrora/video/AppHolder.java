/*
 * Keeps the Application in a static field for code without a Context; it stays null until init
 * runs.
 */
package com.renrora.video;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class AppHolder {
  public static final AppHolder INSTANCE = new AppHolder();

  public static Application application;

  private AppHolder() {
  }

  public final void init(Application app) {
    Intrinsics.checkNotNullParameter(app, "application");
    application = app;
  }
}
