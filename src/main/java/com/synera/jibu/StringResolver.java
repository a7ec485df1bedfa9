/*
 * resolve is the identity function, and a and decode both route through it, so all three return
 * the exact object passed, null included.
 */
package com.synera.jibu;

/**
 * Where the app hides its literals. Pass-through: it gives back what it is given.
 */
public final class StringResolver {
  private StringResolver() {}

  public static String resolve(String value) {
    return value;
  }

  public static String a(String value) {
    return resolve(value);
  }

  public static String decode(String value) {
    return resolve(value);
  }
}
