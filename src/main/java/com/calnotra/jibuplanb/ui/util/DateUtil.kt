/*
 * isToday tests a prefix, not a parsed date. A stored value counts when its first ten characters
 * equal today's yyyy-MM-dd, and null or a value in another format never does.
 */
package com.calnotra.jibuplanb.ui.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates as the planb pages store them in MMKV: date and time, "yyyy-MM-dd HH:mm:ss" (the form the step page parses
 * back).
 */
object DateUtil {
    private val dateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    /**
     * Date only, giving the prefix that isToday compares.
     */
    private val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /** Now, as stored. */
    fun today(): String = dateTime.format(Date())

    /** What a date not stored yet stands for: now. */
    fun defaultDate(): String = today()

    /** Whether a stored date falls on today's date, whatever its time. */
    fun isToday(date: String?): Boolean = date != null && date.startsWith(day.format(Date()))
}
