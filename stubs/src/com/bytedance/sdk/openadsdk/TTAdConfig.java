// Stand-in for the Pangle SDK config and its builder (the settings the app passes).
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
  private final String appId;
  private final String appName;

  private TTAdConfig(Builder builder) {
    this.appId = builder.appId;
    this.appName = builder.appName;
  }

  public String getAppId() {
    return appId;
  }

  public String getAppName() {
    return appName;
  }

  public static final class Builder {
    private String appId;
    private String appName;
    private boolean useTextureView;
    private int titleBarTheme;
    private int[] directDownloadNetworkType;
    private boolean supportMultiProcess;

    public Builder appId(String appId) {
      this.appId = appId;
      return this;
    }

    public Builder useTextureView(boolean useTextureView) {
      this.useTextureView = useTextureView;
      return this;
    }

    public Builder appName(String appName) {
      this.appName = appName;
      return this;
    }

    public Builder titleBarTheme(int theme) {
      this.titleBarTheme = theme;
      return this;
    }

    public Builder directDownloadNetworkType(int... types) {
      this.directDownloadNetworkType = types;
      return this;
    }

    public Builder supportMultiProcess(boolean support) {
      this.supportMultiProcess = support;
      return this;
    }

    /**
     * Only appId and appName reach the built config in this stub, while Pangle's config also keeps
     * the other builder settings.
     */
    public TTAdConfig build() {
      return new TTAdConfig(this);
    }
  }
}
