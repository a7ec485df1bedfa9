// Stand-in for AnyThink's Pangle adapter init manager: keeps the direct-download switch.
package com.anythink.network.toutiao;

public class TTATInitManager {
  private static final TTATInitManager INSTANCE = new TTATInitManager();
  private boolean openDirectDownload;

  public static TTATInitManager getInstance() {
    return INSTANCE;
  }

  public void setIsOpenDirectDownload(boolean open) {
    openDirectDownload = open;
  }
}
