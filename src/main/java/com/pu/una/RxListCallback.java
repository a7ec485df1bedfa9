/*
 * A typed callback: success receives the parsed T, and failed receives an RxError.
 */
package com.pu.una;

public interface RxListCallback<T> {
  void success(T list);

  void failed(RxError error);
}
