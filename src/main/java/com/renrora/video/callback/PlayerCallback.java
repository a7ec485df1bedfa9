/*
 * Receives player events: setup done, page selected, and page released.
 */
package com.renrora.video.callback;

public interface PlayerCallback {
  void onInitComplete();

  void onPageSelected(int position, boolean isLast);

  void onPageRelease(boolean isNext, int position);
}
