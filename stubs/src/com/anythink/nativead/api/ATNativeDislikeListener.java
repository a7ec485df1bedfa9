// Stand-in for AnyThink's native ad close-button callback.
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeDislikeListener {
  void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo info);
}
