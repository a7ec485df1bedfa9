package com.renrora.video.callback;

/**
 * Implementers must supply all three methods, since none has a default.
 */
public interface PlayerCallback {
  void onComplete();

  void onProgress(int progress, boolean fromUser);

  void onStateChanged(boolean active, int state);
}
