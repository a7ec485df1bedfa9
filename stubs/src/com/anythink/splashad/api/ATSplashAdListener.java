// Stand-in for AnyThink's splash callbacks (the ones the stand-in reports).
package com.anythink.splashad.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public interface ATSplashAdListener {
  void onAdLoaded(boolean isTimeout);

  void onNoAdError(AdError error);

  void onAdShow(ATAdInfo info);

  void onAdDismiss(ATAdInfo info);
}
