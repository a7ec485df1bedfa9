/*
 * A single map from event name to one StickyLiveData, created the first time a key is asked for
 * and never removed; anyone who posts and anyone who observes meet by using the same key string.
 */
package com.galmera.clibrary.support;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * Events by name: one StickyLiveData per key, shared by whoever posts and observes it.
 */
public final class LiveDataBus {
  private static final LiveDataBus INSTANCE = new LiveDataBus();
  private final Map<String, StickyLiveData<Object>> bus = new HashMap<>();

  private LiveDataBus() {}

  public static LiveDataBus get() {
    return INSTANCE;
  }

  @SuppressWarnings("unchecked")
  public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
    if (!bus.containsKey(key)) {
      bus.put(key, new StickyLiveData<>());
    }
    return (MutableLiveData<T>) bus.get(key);
  }
}
