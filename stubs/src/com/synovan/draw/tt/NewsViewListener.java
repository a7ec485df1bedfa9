// Stand-in for the Pangle news-feed view's callbacks (library com.synovan.draw.tt).
package com.synovan.draw.tt;

public interface NewsViewListener {
  void onShow();

  void onStateChanged(int state);
}
