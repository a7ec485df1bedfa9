/*
 * Decides on each change by walking the current thread's stack: if LiveData.observeForever is
 * among the callers, the change is the replay made at registration and is dropped; otherwise it
 * goes to the wrapped observer.
 */
package com.galmera.clibrary.support;

import androidx.lifecycle.Observer;

/**
 * Wraps an observeForever observer so the value already held when it registers is not handed to it.
 */
final class ObserverWrapper<T> implements Observer<T> {
  private final Observer<T> observer;

  ObserverWrapper(Observer<T> observer) {
    this.observer = observer;
  }

  @Override
  public void onChanged(T t) {
    // Every change captures the whole stack, and only frames whose class name is exactly
    // androidx.lifecycle.LiveData count.
    for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
      if ("androidx.lifecycle.LiveData".equals(element.getClassName())
          && "observeForever".equals(element.getMethodName())) {
        return;
      }
    }
    observer.onChanged(t);
  }
}
