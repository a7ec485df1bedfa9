// Stand-in for the Pangle draw-video feed view (library com.synovan.draw.tt): a plain "Video" page that asks for its
// ad and reports a started feed (error code 0) once it is on screen.
package com.synovan.draw.tt;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class TTDrawView extends FrameLayout {
  private TTDrawListener listener;
  private Fragment host;
  private boolean userVisible = true;

  public TTDrawView(Context context) {
    super(context);
    TextView text = new TextView(context);
    text.setText("Video");
    text.setGravity(Gravity.CENTER);
    text.setTextColor(Color.WHITE);
    text.setBackgroundColor(Color.DKGRAY);
    addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  /** The fragment that hosts the video feed. */
  public void setVideo(Fragment fragment) {
    host = fragment;
  }

  public void setListener(TTDrawListener listener) {
    this.listener = listener;
  }

  public void setVideoUserVisibleHint(boolean visible) {
    userVisible = visible;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (listener != null) {
      listener.onRequestAd();
      listener.onStartSuccess(0);
    }
  }
}
