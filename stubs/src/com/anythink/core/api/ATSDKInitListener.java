// Stand-in for AnyThink's SDK init callback.
package com.anythink.core.api;

public interface ATSDKInitListener {
  void onSuccess();

  void onFail(String msg);
}
