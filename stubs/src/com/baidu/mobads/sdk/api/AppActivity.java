// Stand-in for the Baidu Mobads landing-page activity switch (ads over the lock screen).
package com.baidu.mobads.sdk.api;

public final class AppActivity {
  private static boolean showWhenLocked;

  private AppActivity() {}

  public static void canLpShowWhenLocked(boolean show) {
    showWhenLocked = show;
  }
}
