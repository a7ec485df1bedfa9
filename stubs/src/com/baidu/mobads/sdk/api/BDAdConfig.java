// Stand-in for the Baidu Mobads SDK config (com.baidu.mobads.sdk.api.BDAdConfig): keeps the app sid.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public final class BDAdConfig {
  private static String initedAppsid;
  private final String appsid;

  private BDAdConfig(String appsid) {
    this.appsid = appsid;
  }

  public void init() {
    initedAppsid = appsid;
  }

  public static final class Builder {
    private String appsid;

    public Builder setAppsid(String appsid) {
      this.appsid = appsid;
      return this;
    }

    public BDAdConfig build(Context context) {
      return new BDAdConfig(appsid);
    }
  }
}
