// Stand-in for the Pangle draw-video feed view's callbacks (library com.synovan.draw.tt).
package com.synovan.draw.tt;

public interface TTDrawListener {
  void onRequestAd();

  void onStartSuccess(int errorCode);
}
