// Stand-in for AnyThink's filled native ad: renders a plain "Ad" block with a "Close" word in the container and reports
// the impression; a tap on the block is a click, a tap on "Close" the close button.
package com.anythink.nativead.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {
  private final Context context;
  private final ATAdInfo info;
  private ATNativeEventListener eventListener;
  private ATNativeDislikeListener dislikeListener;
  private ATNativeAdView adView;

  NativeAd(Context context, String placementId) {
    this.context = context;
    this.info = new ATAdInfo(placementId);
  }

  public void setNativeEventListener(ATNativeEventListener listener) {
    this.eventListener = listener;
  }

  public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
    this.dislikeListener = listener;
  }

  /**
   * selfRenderView is ignored: the stub draws its own block, where the SDK puts the app's render
   * view into the container.
   */
  public void renderAdContainer(final ATNativeAdView view, View selfRenderView) {
    adView = view;
    view.removeAllViews();
    TextView body = new TextView(context);
    body.setText("Ad");
    body.setGravity(Gravity.CENTER);
    body.setTextColor(Color.DKGRAY);
    body.setBackgroundColor(Color.LTGRAY);
    body.setMinHeight((int) (60 * context.getResources().getDisplayMetrics().density));
    body.setOnClickListener(v -> {
      if (eventListener != null) eventListener.onAdClicked(view, info);
    });
    view.addView(body, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT));
    TextView close = new TextView(context);
    close.setText("Close");
    close.setTextColor(Color.BLACK);
    close.setOnClickListener(v -> {
      if (dislikeListener != null) dislikeListener.onAdCloseButtonClick(view, info);
    });
    view.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
        FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    // The impression is reported on the next main-thread turn, without waiting for the view to be
    // on screen as the SDK does.
    new Handler(Looper.getMainLooper()).post(() -> {
      if (eventListener != null && adView == view) eventListener.onAdImpressed(view, info);
    });
  }

  public void destory() {
    if (adView != null) adView.removeAllViews();
    adView = null;
    eventListener = null;
    dislikeListener = null;
  }
}
