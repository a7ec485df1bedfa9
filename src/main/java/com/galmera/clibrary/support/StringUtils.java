/*
 * Emptiness checks that accept null: null and "" both count as empty, while a string of spaces
 * does not.
 */
package com.galmera.clibrary.support;

public final class StringUtils {
  private StringUtils() {}

  public static boolean isEmpty(CharSequence value) {
    return value == null || value.length() == 0;
  }

  public static boolean isNotEmpty(CharSequence value) {
    return !isEmpty(value);
  }
}
