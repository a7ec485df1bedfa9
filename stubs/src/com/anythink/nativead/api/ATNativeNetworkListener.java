// Stand-in for AnyThink's native load callbacks.
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
  void onNativeAdLoaded();

  void onNativeAdLoadFail(AdError error);
}
