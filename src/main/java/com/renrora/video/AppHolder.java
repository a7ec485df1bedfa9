package com.renrora.video;

import android.app.Application;

import kotlin.h0.d.w;

public final class AppHolder {
  public static final AppHolder INSTANCE = new AppHolder();

  public static Application application;

  private AppHolder() {
  }

  /**
   * application stays null until this runs. A later call replaces it.
   */
  public final void init(Application app) {
    w.e(app, "application");
    application = app;
  }
}
