// Stand-in for AnyThink's native ad loader: a request fills at once with one NativeAd.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;

public class ATNative extends StandInAd {
  private final Context context;
  private final ATNativeNetworkListener listener;

  public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
    super(placementId);
    this.context = context;
    this.listener = listener;
  }

  public void makeAdRequest() {
    startLoad();
  }

  /** The loaded ad, once; null when none is ready. */
  public NativeAd getNativeAd() {
    if (!ready) return null;
    ready = false;
    return new NativeAd(context, placementId);
  }

  @Override
  protected void onFilled() {
    if (listener != null) listener.onNativeAdLoaded();
  }

  @Override
  protected void onRefused(AdError error) {
    if (listener != null) listener.onNativeAdLoadFail(error);
  }
}
