/*
 * A double press to exit, with one timestamp shared by every activity that calls it, because the
 * handler is a single object.
 */
package com.galmera.clibrary.util

import android.app.Activity
import com.galmera.clibrary.support.Toaster

/**
 * Back on the home screen: the first press asks for a second one, a second within two seconds leaves.
 */
object BackPressHandler {
    private const val WINDOW = 2000L
    private var lastPress = 0L

    fun handleBackPressed(activity: Activity) {
        val now = System.currentTimeMillis()
        // Example: presses at 1000 and 2500 ms are 1500 apart, under 2000, so the second one
        // finishes the activity; presses at 1000 and 3200 only show the toast again. The very
        // first press compares with 0, so it always shows the toast.
        if (now - lastPress < WINDOW) {
            activity.finish()
        } else {
            Toaster.show(activity, "再按一次退出")
        }
        // Updated on both branches, so every press opens a new window.
        lastPress = now
    }
}
