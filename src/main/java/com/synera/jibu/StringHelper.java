/*
 * The static decode delegates to StringResolver.resolve and so yields the same reference it
 * receives.
 */
package com.synera.jibu;

/**
 * Where the welfare pages hide their literals: StringResolver under another name.
 */
public final class StringHelper {
  private StringHelper() {}

  public static String decode(String value) {
    return StringResolver.resolve(value);
  }
}
