// Stand-in for AnyThink's banner callbacks (the ones the stand-in reports).
package com.anythink.banner.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public interface ATBannerListener {
  void onBannerLoaded();

  void onBannerFailed(AdError error);

  void onBannerShow(ATAdInfo info);

  void onBannerClicked(ATAdInfo info);
}
