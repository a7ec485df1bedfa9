/*
 * decode forwards to StringResolver.resolve, so it returns its argument unchanged; no instances
 * can be made.
 */
package com.synera.jibu;

/**
 * Where the headers' bindings hide their literals: StringResolver under another name.
 */
public final class StringDecoder {
  private StringDecoder() {}

  public static String decode(String value) {
    return StringResolver.resolve(value);
  }
}
