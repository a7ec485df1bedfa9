/*
 * Robolectric tests for ReceiveGoldDialog, shown on a host activity: a native ad and a tracking
 * event when it opens, a rewarded video from its button, the doubled gold reported by the server,
 * and tracking plus dismissal on close. Tracking events build up across the run, so each test
 * counts the matching events before acting and expects one more after. The labels show 0 gold
 * because the dialog is opened with no amount.
 */
package com.module.jibumain.widget.dialog

import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.mdid.iidentifier.ui.Bi
import com.module.jibumain.R
import com.synera.jibu.AppHost
import com.synera.jibu.AppTest
import com.utils.library.answeringHiddenAction
import com.utils.library.host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReceiveGoldDialogTest : AppTest() {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Shows the dialog under the "gold" tag and drains the looper so requireView works on return.
     */
    private fun open(): ReceiveGoldDialog {
        val host = host()
        return ReceiveGoldDialog().also {
            it.show(host.supportFragmentManager, "gold")
            idle()
        }
    }

    /**
     * Counts GOLD_RESULT events whose text contains the given label, for example "展示" for the
     * event logged when the dialog opens.
     */
    private fun goldEvents(text: String) = Bi.events().count { it.startsWith("GOLD_RESULT") && text in it }

    @Test
    fun opensOnTheVideoOfferWithANativeAdAndIsTracked() {
        val shown = goldEvents("展示")
        val view = open().requireView()
        assertEquals("看视频再得0金币", view.findViewById<TextView>(R.id.btn_get_gold).text.toString())
        assertTrue(view.findViewById<RelativeLayout>(R.id.fadsLayout).childCount > 0)
        assertEquals(shown + 1, goldEvents("展示"))
    }

    @Test
    fun videoButtonPlaysARewardedVideoAndKeepsTheOffer() {
        val dialog = open()
        val watched = goldEvents("看视频得0")
        dialog.requireView().findViewById<View>(R.id.btn_get_gold).performClick()
        idle()
        assertEquals(watched + 1, goldEvents("看视频得0"))
        // Playing the video leaves the dialog open with its offer still in place.
        assertTrue(dialog.isAdded)
    }

    @Test
    fun theVideoRewardShowsTheDoubledGoldToCollect() {
        val view = open().requireView()
        // While the block runs, the server answers the hidden action with this JSON. Its 120
        // points make the tv_num text "+120" and change the button to its collect label.
        answeringHiddenAction("{\"doublePointsModel\":{\"points\":120}}") {
            view.findViewById<View>(R.id.btn_get_gold).performClick()
            // Waits until the button text changes, so the asserts after the block see the answered
            // state.
            AppHost.runUntil { view.findViewById<TextView>(R.id.btn_get_gold).text.toString() == "开心收下" }
        }
        assertEquals("开心收下", view.findViewById<TextView>(R.id.btn_get_gold).text.toString())
        assertEquals("+120", view.findViewById<TextView>(R.id.tv_num).text.toString())
    }

    @Test
    fun closeTracksGivingUpTheDoubleAndDismisses() {
        val dialog = open()
        val gaveUp = goldEvents("放弃翻倍")
        dialog.requireView().findViewById<View>(R.id.img_close).performClick()
        idle()
        assertEquals(gaveUp + 1, goldEvents("放弃翻倍"))
        // Closing logs the give-up event and removes the dialog from its manager.
        assertFalse(dialog.isAdded)
    }
}
