// Stand-in for AnyThink's splash ad: loads at once; a show puts a plain "Ad" view in the container, reports it shown,
// then takes it away and reports it dismissed.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;

public class ATSplashAd extends StandInAd {
  private final ATSplashAdListener listener;

  public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
    super(placementId);
    this.listener = listener;
  }

  public void loadAd() {
    startLoad();
  }

  public void show(Activity activity, final ViewGroup container) {
    if (!ready) return;
    ready = false;
    final ATAdInfo info = new ATAdInfo(placementId);
    final TextView view = new TextView(activity);
    view.setText("Ad");
    view.setGravity(Gravity.CENTER);
    view.setTextColor(Color.DKGRAY);
    view.setBackgroundColor(Color.LTGRAY);
    container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    post(() -> {
      if (listener != null) listener.onAdShow(info);
      // Dismissed right after it is shown, where the SDK waits for its countdown or a skip.
      post(() -> {
        container.removeView(view);
        if (listener != null) listener.onAdDismiss(info);
      });
    });
  }

  @Override
  protected void onFilled() {
    // Always false: no load timeout is reported, unlike the SDK, which can pass true here.
    if (listener != null) listener.onAdLoaded(false);
  }

  @Override
  protected void onRefused(AdError error) {
    if (listener != null) listener.onNoAdError(error);
  }
}
