// Stand-in for AnyThink's interstitial ad: loads at once, and a show reports shown then closed at once.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;

public class ATInterstitial extends StandInAd {
  private ATInterstitialListener listener;

  public ATInterstitial(Context context, String placementId) {
    super(placementId);
  }

  public void setAdListener(ATInterstitialListener listener) {
    this.listener = listener;
  }

  public void load() {
    startLoad();
  }

  public void show(Activity activity) {
    show(activity, null);
  }

  /**
   * The activity and scenario are ignored and nothing is drawn; the SDK opens its full-screen ad
   * from the activity.
   */
  public void show(Activity activity, String scenario) {
    if (!ready) return;
    ready = false;
    final ATAdInfo info = new ATAdInfo(placementId);
    post(() -> {
      if (listener == null) return;
      listener.onInterstitialAdShow(info);
      listener.onInterstitialAdClose(info);
    });
  }

  @Override
  protected void onFilled() {
    if (listener != null) listener.onInterstitialAdLoaded();
  }

  @Override
  protected void onRefused(AdError error) {
    if (listener != null) listener.onInterstitialAdLoadFail(error);
  }
}
