// Where the in-house SDK hides its literals. Pass-through: it gives back what it is given.
package strings;

public final class StringLookup {
  private StringLookup() {}

  public static String get(String value) {
    return value;
  }

  public static String lookup(String value) {
    return value;
  }
}
