// Stand-in for AnyThink's interstitial callbacks (the ones the stand-in reports).
package com.anythink.interstitial.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public interface ATInterstitialListener {
  void onInterstitialAdLoaded();

  void onInterstitialAdLoadFail(AdError error);

  void onInterstitialAdShow(ATAdInfo info);

  void onInterstitialAdClose(ATAdInfo info);
}
