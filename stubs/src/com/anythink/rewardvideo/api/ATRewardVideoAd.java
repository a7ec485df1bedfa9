// Stand-in for AnyThink's rewarded video: loads at once, and a show plays through at once: play start, reward,
// play end, closed. Showing an ad that is not ready reports a play failure.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;

public class ATRewardVideoAd extends StandInAd {
  private ATRewardVideoListener listener;

  public ATRewardVideoAd(Context context, String placementId) {
    super(placementId);
  }

  public void setAdListener(ATRewardVideoListener listener) {
    this.listener = listener;
  }

  public void load() {
    startLoad();
  }

  public void show(Activity activity) {
    show(activity, null);
  }

  /**
   * The activity and scenario are ignored and nothing plays; the SDK shows its full-screen video
   * from the activity.
   */
  public void show(Activity activity, String scenario) {
    final ATAdInfo info = new ATAdInfo(placementId);
    if (!ready) {
      post(() -> {
        if (listener != null) listener.onRewardedVideoAdPlayFailed(new AdError("4002", "ad is not ready"), info);
      });
      return;
    }
    ready = false;
    post(() -> {
      if (listener == null) return;
      listener.onRewardedVideoAdPlayStart(info);
      listener.onReward(info);
      listener.onRewardedVideoAdPlayEnd(info);
      listener.onRewardedVideoAdClosed(info);
    });
  }

  @Override
  protected void onFilled() {
    if (listener != null) listener.onRewardedVideoAdLoaded();
  }

  @Override
  protected void onRefused(AdError error) {
    if (listener != null) listener.onRewardedVideoAdFailed(error);
  }
}
