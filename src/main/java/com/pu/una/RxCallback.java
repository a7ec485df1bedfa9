/*
 * Unlike RxModelCallback and RxListCallback, failed takes the code and the message as two separate
 * strings rather than an RxError.
 */
package com.pu.una;

/**
 * Answer of an SDK call: the raw result, or an error code and message.
 */
public interface RxCallback {
  void success(String res);

  void failed(String code, String error);
}
