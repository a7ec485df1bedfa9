/*
 * Stores times as local text and judges them by date only.
 */
package com.synera.jibu.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Times kept under a day key (the last sign-list show, the last step top-up): the time they were stored, as text.
 */
object SignDateHelper {
    /**
     * isUnset takes the first ten characters of today's text, the yyyy-MM-dd part, so any stored
     * time of today counts as set and the clock part is ignored.
     */
    private const val PATTERN = "yyyy-MM-dd HH:mm:ss"

    /** What a day key reads as before anything was stored under it. */
    fun defaultValue(): String = ""

    /** Now, as stored under a day key. */
    fun today(): String = SimpleDateFormat(PATTERN, Locale.getDefault()).format(Date())

    /** Whether value holds no time of today: never stored, or stored on an earlier day. */
    fun isUnset(value: String): Boolean = !value.startsWith(today().substring(0, 10))
}
