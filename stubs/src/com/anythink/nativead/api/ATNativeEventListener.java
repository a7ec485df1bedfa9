// Stand-in for AnyThink's native ad events (the ones the stand-in reports).
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeEventListener {
  void onAdImpressed(ATNativeAdView view, ATAdInfo info);

  void onAdClicked(ATNativeAdView view, ATAdInfo info);
}
