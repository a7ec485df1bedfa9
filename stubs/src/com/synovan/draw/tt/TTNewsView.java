// Stand-in for the Pangle news-feed view (library com.synovan.draw.tt): a plain "News" page that reports itself shown
// once it is on screen.
package com.synovan.draw.tt;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class TTNewsView extends FrameLayout {
  private NewsViewListener listener;
  private Fragment host;

  public TTNewsView(Context context) {
    super(context);
    TextView text = new TextView(context);
    text.setText("News");
    text.setGravity(Gravity.CENTER);
    text.setTextColor(Color.DKGRAY);
    text.setBackgroundColor(Color.WHITE);
    addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  /** The fragment that hosts every news tab. */
  public void setAllTab(Fragment fragment) {
    host = fragment;
  }

  public void setListener(NewsViewListener listener) {
    this.listener = listener;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (listener != null) listener.onShow();
  }
}
