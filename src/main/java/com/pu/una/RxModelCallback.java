/*
 * Same shape as RxListCallback, for a single parsed model of type T.
 */
package com.pu.una;

public interface RxModelCallback<T> {
  void success(T model);

  void failed(RxError error);
}
