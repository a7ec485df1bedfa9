/*
 * Returns its argument unchanged, so every call yields exactly the literal passed in.
 */
package com.galmera.clibrary;

/**
 * Where the library hides its literals. Pass-through: it gives back what it is given.
 */
public final class StringDecoder {
  private StringDecoder() {}

  public static String decode(String value) {
    return value;
  }
}
