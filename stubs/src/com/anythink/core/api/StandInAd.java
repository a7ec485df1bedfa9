// Part of the AnyThink stand-in (not an SDK class): what every stand-in ad format shares. A load fills at once, on the
// main thread, unless the placement id is blank (the SDK refuses those); there is no network behind it.
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public abstract class StandInAd {
  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  protected final String placementId;
  protected boolean loading;
  protected boolean ready;

  protected StandInAd(String placementId) {
    this.placementId = placementId;
  }

  protected static void post(Runnable runnable) {
    MAIN.post(runnable);
  }

  /** Starts a load unless one runs or an ad is ready; reports through onFilled / onRefused on the main thread. */
  public void startLoad() {
    if (loading || ready) return;
    loading = true;
    post(() -> {
      loading = false;
      // Only a blank id fails here; the SDK can also fail a load for no fill or network errors.
      if (TextUtils.isEmpty(placementId)) {
        onRefused(new AdError("4001", "placement id is empty"));
      } else {
        ready = true;
        onFilled();
      }
    });
  }

  protected abstract void onFilled();

  protected abstract void onRefused(AdError error);

  public boolean isAdReady() {
    return ready;
  }

  public ATAdStatusInfo checkAdStatus() {
    return new ATAdStatusInfo(loading, ready, ready ? new ATAdInfo(placementId) : null);
  }
}
