/*
 * Robolectric tests for LuckyDrawNewFragment's wheel. A tap on the draw button plays a reward
 * video, and after it closes the wheel lights one slot at a time by giving it a non-zero
 * strokeColor. The tests therefore watch strokeColor on the slots, which slotsOf returns in
 * lighting order. The result shows as a dialog tagged "LuckyDrawNewFragment", found through
 * dialogOf. The tests cover a full spin, a second draw, a server answer that arrives late,
 * removing the fragment mid-spin, and withdrawing before the balance is loaded.
 */
package com.renrora.lucky

import android.graphics.Color
import android.os.Looper
import android.view.View
import com.renrora.lucky.fragment.LuckyDrawNewFragment
import com.synera.jibu.AppHost
import com.synera.jibu.AppTest
import com.utils.library.answeringHiddenAction
import com.utils.library.dialogOf
import com.utils.library.open
import com.utils.library.widget.GradientConstraintLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LuckyDrawNewFragmentTest : AppTest() {

    /** The wheel's slots in the order it lights them, from its first step on. */
    private fun slotsOf(fragment: LuckyDrawNewFragment) = listOf(R.id.lucky_reward_1, R.id.lucky_reward_2, R.id.lucky_reward_3,
        R.id.lucky_reward_6, R.id.lucky_reward_9, R.id.lucky_reward_8, R.id.lucky_reward_7, R.id.lucky_reward_4)
        .map { fragment.requireView().findViewById<GradientConstraintLayout>(it) }

    @Test
    fun watchedVideoSpinsTheWheelOntoARedPacket() {
        val fragment = open(LuckyDrawNewFragment())
        // Slot 1 is the first one lit and also the one the wheel lands on at the end of this test.
        val slotOne = fragment.requireView().findViewById<GradientConstraintLayout>(R.id.lucky_reward_1)
        fragment.requireView().findViewById<View>(R.id.lucky_reward_btn).performClick()
        // The wheel starts once the video's callbacks are through: its first step lights slot 1.
        assertTrue(AppHost.runUntil { slotOne.strokeColor != 0 })
        // It turns for 3 s, then slows down onto its slot: about 6 s in all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        // The result dialog follows the wheel's last step.
        assertTrue(AppHost.runUntil(2) { dialogOf(fragment, "LuckyDrawNewFragment") != null })
        // The stand-in ad earns nothing and the bubble action is refused, so the wheel stops in the lowest eCPM
        // band: slot 1.
        assertEquals(Color.parseColor("#FF03D8"), slotOne.strokeColor)
    }

    @Test
    fun aDrawAfterARefusedBubbleSpinsToo() {
        val fragment = open(LuckyDrawNewFragment())
        val slots = slotsOf(fragment)
        // Two rounds, so the second checks that a draw still spins after the first result dialog
        // was dismissed.
        repeat(2) {
            fragment.requireView().findViewById<View>(R.id.lucky_reward_btn).performClick()
            // Waiting for the second slot in order shows that the wheel has taken at least two
            // steps in this round.
            assertTrue(AppHost.runUntil { slots[1].strokeColor != 0 })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
            assertTrue(AppHost.runUntil(2) { dialogOf(fragment, "LuckyDrawNewFragment") != null })
            // Dismissed and waited out, so that the next round's dialog check sees a new dialog.
            dialogOf(fragment, "LuckyDrawNewFragment")!!.dismiss()
            assertTrue(AppHost.runUntil { dialogOf(fragment, "LuckyDrawNewFragment") == null })
        }
    }

    @Test
    fun aBubbleAnsweredAfterTheSpinStartedStartsNoSecondSpin() {
        // The latch holds the server's answer for up to 10 s. held turns true only after open, so
        // the fragment's first loads are answered at once.
        val answered = CountDownLatch(1)
        var held = false
        // The lambda runs for each request, so it reads held and waits on the latch at the time of
        // that request.
        answeringHiddenAction({ if (held) answered.await(10, TimeUnit.SECONDS); """{"totalCash":1.0,"pointsBubble":{"points":300}}""" }) {
            val fragment = open(LuckyDrawNewFragment())
            val slots = slotsOf(fragment)
            held = true
            fragment.requireView().findViewById<View>(R.id.lucky_reward_btn).performClick()
            // The wheel starts as the video closes; the server answers the bubble once it has turned a while.
            assertTrue(AppHost.runUntil { slots[2].strokeColor != 0 })
            // Releases the held answer while the wheel is already turning.
            answered.countDown()
            // Watched until the wheel comes round to the slot before, a lap after the answer came in.
            var mostLit = 0
            assertTrue(AppHost.runUntil {
                // mostLit keeps the largest number of slots lit at one time. A second spin would
                // light a slot alongside the first, so a maximum of 1 shows that only one wheel
                // turned.
                mostLit = maxOf(mostLit, slots.count { it.strokeColor != 0 })
                slots[1].strokeColor != 0
            })
            assertEquals(1, mostLit)
        }
    }

    @Test
    fun leavingWhileTheWheelTurnsEndsIt() {
        val fragment = open(LuckyDrawNewFragment())
        val slots = slotsOf(fragment)
        fragment.requireView().findViewById<View>(R.id.lucky_reward_btn).performClick()
        assertTrue(AppHost.runUntil { slots[0].strokeColor != 0 })
        // commitNow removes the fragment at once, before the snapshot below is taken.
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commitNow()
        // Snapshot of the strokes at removal. After 8 s of clock they must be unchanged.
        val lit = slots.map { it.strokeColor }
        // Its steps would go on and end in a dialog shown from a fragment that is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        assertEquals(lit, slots.map { it.strokeColor })
    }

    @Test
    fun withdrawingBeforeTheBalanceIsKnownIsRefused() {
        val fragment = open(LuckyDrawNewFragment())
        // Runs a full second so startup work finishes. The balance still counts as unknown, so
        // withdrawing gives the toast and adds no dialog under the "_tx" tag.
        AppHost.runUntil(1) { false }
        fragment.requireView().findViewById<View>(R.id.btn_with_draw).performClick()
        assertEquals("余额不足！！", ShadowToast.getTextOfLatestToast())
        assertEquals(null, dialogOf(fragment, "LuckyDrawNewFragment_tx"))
    }
}
