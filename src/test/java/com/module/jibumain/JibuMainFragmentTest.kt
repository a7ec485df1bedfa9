/*
 * Robolectric tests for the task tab, JibuMainFragment, hosted alone in a plain FragmentActivity.
 * Preconditions such as user level, float time or play count are written to storage before open.
 * post pushes view states straight into the fragment's view model so the views can be checked
 * without the network, and settle lets server requests finish. Reward flows end by closing the
 * newest red packet dialog, after which the tests look at the rain view, the stored times and what
 * stays visible.
 */
package com.module.jibumain

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.galmera.clibrary.bi.core.cache.saveUserLevel
import com.galmera.clibrary.net.model.response.BubbleListPopResponse
import com.galmera.clibrary.net.model.response.BubbleResponse
import com.galmera.clibrary.net.model.response.NoticeResponse
import com.galmera.clibrary.net.model.response.PointsPrivewResponse
import com.galmera.clibrary.support.MmkvStore
import com.galmera.clibrary.utils.flow.SingleLiveEvents
import com.galmera.clibrary.utils.flow.setEvent
import com.mdid.iidentifier.ui.Bi
import com.module.jibumain.widget.dialog.InsertQQDialog
import com.module.jibumain.widget.redrain.BezierRedPacket
import com.synera.jibu.AppHost
import com.synera.jibu.AppTest
import com.tencent.mmkv.MMKV
import com.utils.library.widget.dialogPop.ReceiveRedPacketDialog
import common.utils.date.DateHelper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class JibuMainFragmentTest : AppTest() {

    /**
     * All three are set by open, which every test calls before anything else.
     */
    private lateinit var controller: ActivityController<FragmentActivity>
    private lateinit var host: FragmentActivity
    private lateinit var fragment: JibuMainFragment

    /** The task tab on its own in a plain FragmentActivity, as the start command hosts it. */
    private fun open(): JibuMainFragment {
        controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        host = controller.get()
        fragment = JibuMainFragment()
        // commitNow adds the fragment at once, so its view exists when open returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the app server stand-in answer what the tab asked. */
    private fun settle() = AppHost.runUntil(2) { false }

    /**
     * The !! fails the test straight away when the id is missing from the tab's view.
     */
    private fun <T : View> view(id: Int): T = fragment.requireView().findViewById<T>(id)!!

    private fun post(state: MainViewState) {
        // Asks the provider scoped to the fragment, which hands back the view model stored there.
        // The unchecked cast is needed because setEvent is only on SingleLiveEvents.
        val vm = ViewModelProvider(fragment).get(JibuMainFragmentViewModel::class.java)
        @Suppress("UNCHECKED_CAST")
        (vm.events as SingleLiveEvents<MainViewState>).setEvent(state)
        idle()
    }

    /**
     * Searches both the activity's manager and the fragment's child manager, activity first, so
     * last() returns the newest dialog in the child manager whenever it holds one.
     */
    private fun redPacketDialogs() = host.supportFragmentManager.fragments.filterIsInstance<ReceiveRedPacketDialog>() +
        fragment.childFragmentManager.fragments.filterIsInstance<ReceiveRedPacketDialog>()

    /** Closes the newest red packet dialog with its close button (which asks the page for the rain, a few seconds long). */
    private fun closeRedPacket() {
        redPacketDialogs().last().requireView().findViewById<View>(com.utils.library.R.id.iv_close).performClick()
    }

    @Test
    fun opensWithItsHeaderARedPacketAndTheGrabCountdownAndShowsTheServerRefusal() {
        open()
        assertNotNull(fragment.requireView().findViewById<View>(R.id.task_layout))
        // Opening the tab shows exactly one red packet dialog and logs both tracking events.
        assertEquals(1, redPacketDialogs().size)
        assertTrue(Bi.events().any { it.startsWith("red_cash") } && Bi.events().any { it.startsWith("get_coins") })
        assertEquals(View.INVISIBLE, view<View>(R.id.img_qiang).visibility)
        // Advancing the clock 61 seconds runs the grab countdown to its end, after which the icon
        // becomes visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(View.VISIBLE, view<View>(R.id.img_qiang).visibility)
        settle()
        // Notice and points preview are hidden actions: the server refuses them and the tab says so.
        assertEquals("no action named", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cashAndTaskPartsShowOnlyForLevelS() {
        // Saved before open so the first render already reads level s.
        saveUserLevel("s")
        open()
        assertEquals(View.VISIBLE, view<View>(R.id.layout_cash).visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.task_layout).visibility)
        saveUserLevel("N")
        // Pausing and resuming makes the tab read the level again. For N the cash area turns
        // INVISIBLE and keeps its space, while the task area turns GONE.
        controller.pause().resume()
        assertEquals(View.INVISIBLE, view<View>(R.id.layout_cash).visibility)
        assertEquals(View.GONE, view<View>(R.id.task_layout).visibility)
    }

    @Test
    fun batteryLevelShowsInTheStepText() {
        // Sent as a sticky broadcast before open, so the tab's battery receiver gets it as soon as
        // it registers: 57 out of 200 shows as "28%".
        AppHost.app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 57).putExtra(BatteryManager.EXTRA_SCALE, 200))
        open()
        assertEquals("28%", view<TextView>(R.id.txt_step).text.toString())
    }

    @Test
    fun pointsAndNoticeFillTheCashTotalAndTheMarquee() {
        open()
        post(PointsPreviewData(PointsPrivewResponse().apply { totalCash = 1.5 }))
        post(NoticeData(NoticeResponse("公告内容")))
        // A total of 1.5 is shown as "1.5元".
        assertEquals("1.5元", view<TextView>(R.id.txt_cash_total).text.toString())
        assertEquals("公告内容", view<TextView>(R.id.txt_marquee).text.toString())
        assertTrue(Bi.events().any { it.startsWith("red_over") })
    }

    @Test
    fun withdrawOpensFromThirtyCents() {
        open()
        // 0.3 is the smallest total that opens the withdrawal; 0.29 in the next test is refused.
        post(PointsPreviewData(PointsPrivewResponse().apply { totalCash = 0.3 }))
        view<View>(R.id.layout_cash).performClick()
        assertTrue(Bi.events().contains("key 5"))
        // The withdrawal dialog opens and asks for the points preview, a hidden action; it closes on the refusal.
        assertTrue(AppHost.runUntil { ShadowToast.getTextOfLatestToast() == "信息拉取失败请重试" })
    }

    @Test
    fun withdrawBelowThirtyCentsIsRefused() {
        open()
        post(PointsPreviewData(PointsPrivewResponse().apply { totalCash = 0.29 }))
        view<View>(R.id.layout_cash).performClick()
        idle()
        assertEquals("未达到提现金额", ShadowToast.getTextOfLatestToast())
        // No dialog is added under the "receive" tag when the amount is too low.
        assertNull(host.supportFragmentManager.findFragmentByTag("receive"))
    }

    @Test
    fun floatShowsForLevelNTwoMinutesAfterItWasLastTaken() {
        saveUserLevel("N")
        // Stored as milliseconds in a string. Exactly two minutes ago is enough to show the float,
        // while one minute ago in floatStaysHiddenWithinTwoMinutes keeps it hidden.
        MmkvStore.companion.store.putString("FLOAT_TIME_KEY", (System.currentTimeMillis() - 2 * 60_000).toString())
        open()
        settle()
        assertEquals(View.VISIBLE, view<View>(R.id.img_float).visibility)
    }

    @Test
    fun theFloatShowsAgainOnTheViewMadeAgain() {
        saveUserLevel("N")
        open()
        settle()
        // Detaching and then attaching destroys the fragment's view and builds it again; the float
        // must come back on the new view.
        host.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        host.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        settle()
        assertEquals(View.VISIBLE, view<View>(R.id.img_float).visibility)
    }

    @Test
    fun floatStaysHiddenWithinTwoMinutes() {
        saveUserLevel("N")
        MmkvStore.companion.store.putString("FLOAT_TIME_KEY", (System.currentTimeMillis() - 60_000).toString())
        open()
        settle()
        assertEquals(View.GONE, view<View>(R.id.img_float).visibility)
    }

    @Test
    fun takingTheFloatHidesItKeepsTheTimeAndStartsTheRain() {
        saveUserLevel("N")
        open()
        settle()
        view<View>(R.id.img_float).performClick()
        idle()
        closeRedPacket()
        assertEquals(View.GONE, view<View>(R.id.img_float).visibility)
        // Defaults to "1" so a missing key parses rather than throwing; the stored time must fall
        // within the last minute.
        val taken = MmkvStore.companion.store.getString("FLOAT_TIME_KEY", "1").toLong()
        assertTrue(System.currentTimeMillis() - taken < 60_000)
        assertTrue(view<BezierRedPacket>(R.id.red_packets_view).isRaining())
    }

    @Test
    fun grabRedPacketRestartsTheCountdown() {
        open()
        // Runs the countdown out so the grab icon can be clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        view<View>(R.id.img_qiang).performClick()
        idle()
        closeRedPacket()
        // Grabbing restarts the countdown: the icon hides again and the timer text shows.
        assertEquals(View.INVISIBLE, view<View>(R.id.img_qiang).visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.txt_qiang_time).visibility)
    }

    @Test
    fun goldButtonPlaysARewardedVideo() {
        open()
        // Counts earlier ad requests so only the one this click makes is compared.
        val requests = Bi.events().count { it.startsWith("fads_request") }
        view<View>(R.id.btn_gold).performClick()
        idle()
        assertTrue(Bi.events().count { it.startsWith("fads_request") } > requests)
    }

    @Test
    fun qqButtonOpensTheQqDialog() {
        open()
        view<View>(R.id.layout_qq).performClick()
        idle()
        assertTrue(fragment.childFragmentManager.findFragmentByTag("qqDialog") is InsertQQDialog)
    }

    @Test
    fun aStageChestIsTakenOnceADay() {
        saveUserLevel("s")
        // Twenty plays stored in the inland_core store show as progress 25 and make the stage-one
        // chest available.
        MMKV.mmkvWithID("inland_core").encode("reward_play_number", 20)
        open()
        assertEquals(25, view<SeekBar>(R.id.seek_day).progress)
        assertEquals(View.VISIBLE, view<View>(R.id.img_shou_item1).visibility)
        view<View>(R.id.img_shou_item1).performClick()
        idle()
        closeRedPacket()
        // Taking the chest stores today's date under its key, which keeps it closed for the rest
        // of the day.
        assertEquals(DateHelper.getToday(), MmkvStore.companion.store.getString("redPacketProlgressTime1", ""))
        assertEquals(View.GONE, view<View>(R.id.img_shou_item1).visibility)
        view<ImageView>(R.id.img_red_item1).performClick()
        assertEquals("明日可再领取", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theStageOneChestHidesWhenThePlaysFallBelowTwenty() {
        saveUserLevel("s")
        MMKV.mmkvWithID("inland_core").encode("reward_play_number", 20)
        open()
        assertEquals(View.VISIBLE, view<View>(R.id.img_shou_item1).visibility)
        MMKV.mmkvWithID("inland_core").encode("reward_play_number", 0)
        // After the plays fall to 0, resuming re-reads them and hides the stage-one chest.
        controller.pause().resume()
        assertEquals(View.GONE, view<View>(R.id.img_shou_item1).visibility)
    }

    @Test
    @Config(qualifiers = "h200dp")
    fun scrollingFadesTheTopBackground() {
        open()
        view<RecyclerView>(R.id.main_recyclerview).scrollBy(0, 100)
        idle()
        // After scrolling 100 pixels the top background's alpha reads 155.
        assertEquals(155, view<View>(R.id.img_top_bg).background.alpha)
    }

    @Test
    fun aTakenBubbleOpensOnTheDoubleOfferAndEndsInTheRain() {
        open()
        val bubble = BubbleResponse(pointsBubble = BubbleListPopResponse(points = 50))
        // A bubble worth 50 points, posted with false, opens the red packet dialog tagged
        // pop_red_packet, which shows "50".
        post(TakeBubbleData(bubble, false))
        val dialog = fragment.childFragmentManager.findFragmentByTag("pop_red_packet") as ReceiveRedPacketDialog
        assertEquals("50", dialog.requireView().findViewById<TextView>(com.utils.library.R.id.tv_money).text.toString())
        closeRedPacket()
        assertTrue(view<BezierRedPacket>(R.id.red_packets_view).isRaining())
        idle()
        // The dialog is gone only after the looper drains, so the idle before this check is
        // needed.
        assertFalse(dialog.isAdded)
    }
}
