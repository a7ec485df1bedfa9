/*
 * Tests MainFragment's screen. open() hosts the fragment with AppHost.userDevice() and keeps page
 * and host. tell() pushes a ViewEvent straight into the view model's viewEvent, as a server answer
 * would. shown() lists fragments of a type, and clickRow() clicks a menu row. The gold-dialog
 * tests build ReceiveGoldDialog on their own screens without open().
 */
package com.synera.jibu.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieCompositionFactory
import com.galmera.clibrary.bi.core.cache.saveUserLevel
import com.galmera.clibrary.net.model.response.BubbleListPopResponse
import com.galmera.clibrary.net.model.response.BubbleResponse
import com.galmera.clibrary.net.model.response.CheckNewUserRewardResponse
import com.galmera.clibrary.net.model.response.PointsPrivewResponse
import com.galmera.clibrary.utils.flow.LiveEvents
import com.galmera.clibrary.utils.flow.setEvent
import com.synera.jibu.AppHost
import com.synera.jibu.AppTest
import com.synera.jibu.R
import com.synera.jibu.model.viewmodel.MainFragmentViewModel
import com.synera.jibu.ui.activity.WebAdsActivity
import com.synera.jibu.ui.event.BubbleListEvent
import com.synera.jibu.ui.event.CheckNewUserRewardEvent
import com.synera.jibu.ui.event.PointsEvent
import com.synera.jibu.ui.event.ViewEvent
import com.synera.jibu.widget.dialog.ReceiveGoldDialog
import com.synera.jibu.widget.dialog.SignListDialog
import com.synera.jibu.widget.dialog.WalletDialog
import com.synera.jibu.widget.dialog.WithdrawalsDialog
import com.utils.library.answeringHiddenAction
import com.utils.library.host
import com.utils.library.open
import com.utils.library.widget.dialogPop.ReceiveRedPacketDialog
import com.utils.library.widget.dialogPop.SimpleCircleProgressDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainFragmentTest : AppTest() {

    /**
     * Set only by open(). Tests that use host() or their own screen never touch these fields.
     */
    private lateinit var host: FragmentActivity
    private lateinit var page: MainFragment

    private fun open() {
        AppHost.userDevice()
        page = open(MainFragment())
        host = page.requireActivity()
        AppHost.runUntil(1) { false }
    }

    /** What the view model would tell the page had the server answered. */
    @Suppress("UNCHECKED_CAST")
    private fun tell(event: ViewEvent) {
        (ViewModelProvider(page).get(MainFragmentViewModel::class.java).viewEvent as LiveEvents<ViewEvent>).setEvent(event)
        // The fragment's observer runs in this settling time, so asserts after tell() see its
        // effect.
        AppHost.runUntil(1) { false }
    }

    private inline fun <reified T : Fragment> shown() = host.supportFragmentManager.fragments.filterIsInstance<T>()

    private fun view(id: Int): View = host.findViewById(id)

    /**
     * Rows are looked up one past their index, so clickRow(1) clicks adapter position 2. The row
     * is scrolled to first, and the test waits until its holder exists, since rows off screen have
     * none.
     */
    private fun clickRow(position: Int) {
        val list = view(R.id.main_recyclerview) as RecyclerView
        list.scrollToPosition(position + 1)
        AppHost.runUntil(1) { list.findViewHolderForAdapterPosition(position + 1) != null }
        list.findViewHolderForAdapterPosition(position + 1)!!.itemView.performClick()
        AppHost.runUntil(1) { false }
    }

    @Test
    fun opensOnTheMenuWithTheGrabCountdown() {
        open()
        // The menu has ten items.
        assertEquals(10, (view(R.id.main_recyclerview) as RecyclerView).adapter!!.itemCount)
        // The new-user check is hidden and refused, so no packet opens by itself.
        assertEquals(0, shown<ReceiveRedPacketDialog>().size)
        // The grab countdown text shows while its image stays invisible.
        assertEquals(View.VISIBLE, view(R.id.txt_qiang_time).visibility)
        assertEquals(View.INVISIBLE, view(R.id.img_qiang).visibility)
        // The points and bubbles actions are hidden, so the server refuses them and the page keeps its defaults.
        assertTrue(AppHost.server.actions().contains(""))
        // The cash total stays at "0" when no points answer arrives.
        assertEquals("0", (view(R.id.txt_cny) as TextView).text.toString())
    }

    @Test
    fun cashIsShownToGradedUsersButTheOneThatMayNotWithdraw() {
        saveUserLevel("GRADE_B")
        open()
        // GRADE_B sees the cash entry.
        assertEquals(View.VISIBLE, view(R.id.layout_cash).visibility)
        saveUserLevel("GRADE_D")
        // initDatas() is called again, without reopening, so the page reads the new level. GRADE_D
        // then hides the cash entry and the cash bubble.
        page.initDatas()
        assertEquals(View.INVISIBLE, view(R.id.layout_cash).visibility)
        assertEquals(View.GONE, view(R.id.layout_cash_1).visibility)
    }

    @Test
    fun withdrawalOpensFromThirtyCentsOnly() {
        saveUserLevel("GRADE_A")
        open()
        // The same preview object is reused. Only totalCash changes between the two tells.
        val preview = PointsPrivewResponse().apply { totalCash = 0.29 }
        tell(PointsEvent(preview))
        assertEquals("0.29", (view(R.id.txt_cash_total) as TextView).text.toString())
        val toasts = ShadowToast.shownToastCount()
        // At 0.29 the tap only adds one toast and opens no WithdrawalsDialog. At 0.3 it opens one.
        view(R.id.layout_cash).performClick()
        assertEquals(0, shown<WithdrawalsDialog>().size)
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        preview.totalCash = 0.3
        tell(PointsEvent(preview))
        view(R.id.layout_cash).performClick()
        AppHost.runUntil(1) { false }
        assertEquals(1, shown<WithdrawalsDialog>().size)
    }

    @Test
    fun bubblesShowTheirPointsAndACashBubbleOpensItsRedPacket() {
        saveUserLevel("GRADE_A")
        open()
        // Bubbles 1–5 carry 10–50 points. They fill gold_1, gold_3, gold_4, cash_1 and cash_2 in
        // that order.
        tell(BubbleListEvent((1..5).map { BubbleListPopResponse(it.toLong(), it * 10) }))
        assertEquals(listOf("10", "20", "30", "40", "50"),
            listOf(R.id.txt_gold_1, R.id.txt_gold_3, R.id.txt_gold_4, R.id.txt_cash_1, R.id.txt_cash_2)
                .map { (view(it) as TextView).text.toString() })
        view(R.id.layout_cash_1).performClick()
        AppHost.runUntil(1) { false }
        assertEquals(1, shown<ReceiveRedPacketDialog>().size)
    }

    @Test
    fun goldBubblePlaysItsVideoThenAsksForTheBubble() {
        open()
        tell(BubbleListEvent((1..5).map { BubbleListPopResponse(it.toLong(), it * 10) }))
        // The request count before the tap, so the wait below ends on the first new request.
        val asked = AppHost.server.actions().size
        view(R.id.layout_gold_1).performClick()
        AppHost.runUntil(3) { AppHost.server.actions().size > asked }
        // The take action is hidden too: the server refuses it, and the progress of the video is gone.
        assertTrue(AppHost.server.actions().size > asked)
        // The progress dialog is not left showing after the refused request.
        assertTrue(!page.progressDialog.isShowing)
    }

    @Test
    fun aNewUserIsGuidedToThePacketThatPaysTheNewUserReward() {
        open()
        val content = host.findViewById<android.view.ViewGroup>(android.R.id.content)
        // A login reward with a task id adds a second child to the activity content. Tapping that
        // child removes it again and opens the packet.
        tell(CheckNewUserRewardEvent(CheckNewUserRewardResponse(loginReward = true, taskId = 7)))
        assertEquals(2, content.childCount)
        content.getChildAt(1).performClick()
        AppHost.runUntil(1) { false }
        assertEquals(1, content.childCount)
        assertEquals(1, shown<ReceiveRedPacketDialog>().size)
    }

    @Test
    fun aUserOwedNoNewUserRewardGetsOneSurprisePacket() {
        open()
        // Without a login reward, one packet opens straight away.
        tell(CheckNewUserRewardEvent(CheckNewUserRewardResponse(loginReward = false)))
        assertEquals(1, shown<ReceiveRedPacketDialog>().size)
    }

    @Test
    fun pageWhoseViewIsMadeAgainHandlesEachEventOnce() {
        open()
        val oldFloat = view(R.id.img_float)
        // Detaching and attaching the fragment makes its view again, while the old float view is
        // still held here.
        host.supportFragmentManager.beginTransaction().detach(page).commitNow()
        host.supportFragmentManager.beginTransaction().attach(page).commitNow()
        AppHost.runUntil(1) { false }
        // The params are sampled after one run and compared after another. If they are unchanged,
        // the old float's animation has stopped.
        val params = oldFloat.layoutParams
        AppHost.runUntil(1) { false }
        // The float of the old view bounces no more.
        assertSame(params, oldFloat.layoutParams)
        tell(CheckNewUserRewardEvent(CheckNewUserRewardResponse(loginReward = false)))
        // One event gives exactly one dialog, not one per view made.
        assertEquals(1, shown<ReceiveRedPacketDialog>().size)
    }

    /** The gold dialog of a taken bubble; its animation's name is hidden (blank), so the blank name is given one. */
    private fun goldDialog(screen: FragmentActivity) = ReceiveGoldDialog(BubbleResponse()).also {
        // The bundled guide/bubble/data.json is parsed synchronously and cached under "asset_"
        // before the dialog shows.
        LottieCompositionFactory.fromJsonInputStreamSync(screen.assets.open("guide/bubble/data.json"), "asset_")
        it.showNow(screen.supportFragmentManager, "gold")
    }

    @Test
    fun goldVideoClosedBeforeTheDoubleIsAnsweredTakesItsProgressAway() = answeringHiddenAction({ Thread.sleep(2000); "{}" }) {
        val gold = goldDialog(host())
        gold.requireView().findViewById<View>(R.id.btn_get_gold).performClick()
        AppHost.runUntil(5) { gold.dialog?.isShowing != true }
        assertTrue(ShadowDialog.getShownDialogs().none { it is SimpleCircleProgressDialog && it.isShowing })
    }

    @Test
    fun goldDialogIsMadeAgainWithItsScreen() {
        host()
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        goldDialog(screen.get())
        // recreate() tears the screen down and builds it again. The fragment manager brings back
        // the "gold" fragment, and its dialog shows again.
        screen.recreate()
        AppHost.runUntil(1) { false }
        assertTrue((screen.get().supportFragmentManager.findFragmentByTag("gold") as ReceiveGoldDialog).dialog!!.isShowing)
    }

    @Test
    fun menuAndHeaderOpenTheirDialogsAndPages() {
        open()
        // Row 1 opens SignListDialog, the gold header opens WalletDialog, and row 9 starts
        // WebAdsActivity.
        clickRow(1)
        assertEquals(1, shown<SignListDialog>().size)
        view(R.id.layout_gold).performClick()
        AppHost.runUntil(1) { false }
        assertEquals(1, shown<WalletDialog>().size)
        clickRow(9)
        assertEquals(WebAdsActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
}
