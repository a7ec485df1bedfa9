package common.utils.tools

import common.utils.date.DateHelper

/**
 * The "mystery quota" of the wallet, as kept under its MMKV key: the day it was last unlocked by a rewarded video.
 * It can be unlocked once a day; once unlocked, it is withdrawn the next day.
 */
object MysteryGoldKey {

    /** What the key holds before the quota was ever unlocked. */
    @JvmStatic
    fun initialValue(): String = ""

    /** Whether the quota stored as value can be unlocked now: not unlocked yet today. */
    @JvmStatic
    fun canUnlock(value: String): Boolean = DateHelper.isNotToday(value)

    /** What the key holds once the quota is unlocked: today. */
    @JvmStatic
    fun unlockedValue(): String = DateHelper.getToday()
}
