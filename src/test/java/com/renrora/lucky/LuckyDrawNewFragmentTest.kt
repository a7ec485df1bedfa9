package com.renrora.lucky

import android.graphics.Color
import android.os.Looper
import android.view.View
import com.renrora.lucky.fragment.LuckyDrawNewFragment
import com.synera.jibu.AppHost
import com.synera.jibu.AppTest
import com.utils.library.dialogOf
import com.utils.library.open
import com.utils.library.widget.GradientConstraintLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LuckyDrawNewFragmentTest : AppTest() {

    @Test
    fun watchedVideoSpinsTheWheelOntoARedPacket() {
        val fragment = open(LuckyDrawNewFragment())
        val slotOne = fragment.requireView().findViewById<GradientConstraintLayout>(R.id.lucky_reward_1)
        fragment.requireView().findViewById<View>(R.id.lucky_reward_btn).performClick()
        // The wheel starts once the video's callbacks are through: its first step lights slot 1.
        assertTrue(AppHost.runUntil { slotOne.strokeColor != 0 })
        // It turns for 3 s, then slows down onto its slot: about 6 s in all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        assertTrue(AppHost.runUntil(2) { dialogOf(fragment, "LuckyDrawNewFragment") != null })
        // The stand-in ad earns nothing and the bubble action is refused, so the wheel stops in the lowest eCPM
        // band: slot 1.
        assertEquals(Color.parseColor("#FF03D8"), slotOne.strokeColor)
    }

    @Test
    fun withdrawingBeforeTheBalanceIsKnownIsRefused() {
        val fragment = open(LuckyDrawNewFragment())
        AppHost.runUntil(1) { false }
        fragment.requireView().findViewById<View>(R.id.btn_with_draw).performClick()
        assertEquals("余额不足！！", ShadowToast.getTextOfLatestToast())
        assertEquals(null, dialogOf(fragment, "LuckyDrawNewFragment_tx"))
    }
}
