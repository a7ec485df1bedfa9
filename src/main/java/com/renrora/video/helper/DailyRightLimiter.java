/*
 * Picks a daily limit from the TODAY_RIGHT_NUM count kept in MmkvStore.
 */
package com.renrora.video.helper;

import com.galmera.clibrary.support.MmkvStore;

import java.util.Calendar;

public final class DailyRightLimiter {
  public static final DailyRightLimiter INSTANCE = new DailyRightLimiter();

  private DailyRightLimiter() {
  }

  static {
    Calendar.getInstance();
  }

  public final int getTodayRightNum() {
    // An absent key reads as 0, giving a limit of 100.
    return MmkvStore.companion.getStore().getInt("TODAY_RIGHT_NUM", 0);
  }

  // 100 below 100 rights, 200 up to 200, -1 above that.
  public final int getNextLimit() {
    // For example, 150 or exactly 200 yields 200, and 201 yields -1.
    int limit = 200;
    if (getTodayRightNum() < 100) {
      limit = 100;
    } else if (getTodayRightNum() > 200) {
      limit = -1;
    }
    return limit;
  }
}
