/*
 * A fluent builder for request parameters: of puts one pair and returns this so calls can chain,
 * and post in ApiRequestInterceptor reads getParams into the JSON body.
 */
package com.pu.una.net;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters of a server call, in the order they were given.
 */
public class KeyModel {
  private final Map<String, Object> params = new LinkedHashMap<>();

  public static KeyModel create() {
    return new KeyModel();
  }

  /**
   * A repeated key replaces the value but keeps the key's first position in the order.
   */
  public KeyModel of(String key, Object value) {
    params.put(key, value);
    return this;
  }

  /**
   * Returns the live map, not a copy, so changes made through it show up in the model.
   */
  public Map<String, Object> getParams() {
    return params;
  }
}
