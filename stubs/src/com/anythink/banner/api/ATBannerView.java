// Stand-in for AnyThink's banner view: loads at once and shows a plain "Ad" strip; a tap on it reports a click.
package com.anythink.banner.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;

public class ATBannerView extends FrameLayout {
  private ATBannerListener listener;
  private StandInAd ad;

  public ATBannerView(Context context) {
    super(context);
  }

  public void setPlacementId(String placementId) {
    ad = new StandInAd(placementId) {
      @Override
      protected void onFilled() {
        showAd(new ATAdInfo(placementId));
      }

      @Override
      protected void onRefused(AdError error) {
        if (listener != null) listener.onBannerFailed(error);
      }
    };
  }

  public void setBannerAdListener(ATBannerListener listener) {
    this.listener = listener;
  }

  public void loadAd() {
    // With no setPlacementId before, nothing loads and nothing is reported; the SDK reports a
    // failed load.
    if (ad != null) ad.startLoad();
  }

  public ATAdStatusInfo checkAdStatus() {
    return ad == null ? null : ad.checkAdStatus();
  }

  public void destroy() {
    removeAllViews();
    listener = null;
  }

  private void showAd(final ATAdInfo info) {
    TextView text = new TextView(getContext());
    text.setText("Ad");
    text.setGravity(Gravity.CENTER);
    text.setTextColor(Color.DKGRAY);
    text.setBackgroundColor(Color.LTGRAY);
    int pad = (int) (12 * getResources().getDisplayMetrics().density);
    text.setPadding(pad, pad, pad, pad);
    text.setOnClickListener(v -> {
      if (listener != null) listener.onBannerClicked(info);
    });
    removeAllViews();
    addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    if (listener != null) {
      listener.onBannerLoaded();
      listener.onBannerShow(info);
    }
  }
}
