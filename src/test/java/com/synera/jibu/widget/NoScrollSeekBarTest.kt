/*
 * One Robolectric test that NoScrollSeekBar ignores touch: a down, move and up at x = 380 on a
 * 400-pixel-wide bar leave its progress at 30.
 */
package com.synera.jibu.widget

import android.os.SystemClock
import android.view.MotionEvent
import com.synera.jibu.AppHost
import com.synera.jibu.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoScrollSeekBarTest : AppTest() {

    @Test
    fun dragDoesNotMoveTheProgress() {
        val bar = NoScrollSeekBar(AppHost.app, null)
        // Laying the bar out gives it a width, so a touch at x = 380 falls inside it.
        bar.layout(0, 0, 400, 40)
        bar.progress = 30
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 380f, 20f, 0))
        }
        assertEquals(30, bar.progress)
    }
}
