/*
 * Robolectric tests of MeFragment. Each test opens the page in a plain FragmentActivity and feeds
 * it MeViewEvents by setting them on the view model's LiveEvents, as if the server had answered.
 * It then reads views, clicks menu rows and header buttons, and checks which dialog fragments the
 * activity's fragment manager holds. open must run first, because tell, row, view and shown use
 * the page and host it sets.
 */
package com.synera.jibu.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.galmera.clibrary.net.model.response.PointsPrivewResponse
import com.galmera.clibrary.utils.flow.LiveEvents
import com.galmera.clibrary.utils.flow.setEvent
import com.synera.jibu.AppHost
import com.synera.jibu.AppTest
import com.synera.jibu.R
import com.synera.jibu.model.viewmodel.MeFragmentViewModel
import com.synera.jibu.ui.event.LevelEvent
import com.synera.jibu.ui.event.MePointsEvent
import com.synera.jibu.ui.event.MeViewEvent
import com.synera.jibu.widget.dialog.SignListDialog
import com.synera.jibu.widget.dialog.WalletDialog
import com.synera.jibu.widget.dialog.WithdrawalsDialog
import com.utils.library.open
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MeFragmentTest : AppTest() {

    /**
     * Both properties are set by open; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var host: FragmentActivity
    private lateinit var page: MeFragment

    private fun open() {
        page = open(MeFragment())
        host = page.requireActivity()
        // The condition is never true and the result is ignored, so the call only lets pending
        // work settle before the test goes on.
        AppHost.runUntil(1) { false }
    }

    /** What the view model would tell the page had the server answered. */
    @Suppress("UNCHECKED_CAST")
    private fun tell(event: MeViewEvent) {
        (ViewModelProvider(page).get(MeFragmentViewModel::class.java).viewEvent as LiveEvents<MeViewEvent>).setEvent(event)
        // This lets the page's observer apply the event before the caller reads any views.
        AppHost.runUntil(1) { false }
    }

    /**
     * Only fragments currently held by the activity's fragment manager count, so a dialog that was
     * shown and then removed gives an empty list.
     */
    private inline fun <reified T : Fragment> shown() = host.supportFragmentManager.fragments.filterIsInstance<T>()

    /**
     * The search covers the activity's whole view tree, so the page's views are found by id
     * without going through its binding.
     */
    private fun view(id: Int): View = host.findViewById(id)

    /**
     * Menu row n sits at adapter position n + 1, so row(7) reads position 8 and position 0 is
     * never returned as a row.
     */
    private fun row(position: Int): View {
        val list = view(R.id.me_recyclerview) as RecyclerView
        // Scrolling first makes the RecyclerView bind the row, because a view holder exists only
        // for items that are laid out.
        list.scrollToPosition(position + 1)
        AppHost.runUntil(1) { list.findViewHolderForAdapterPosition(position + 1) != null }
        // The !! throws if the row was still not bound when runUntil gave up.
        return list.findViewHolderForAdapterPosition(position + 1)!!.itemView
    }

    @Test
    fun showsTheTotalsTheLevelAndTheMenuWithItsImages() {
        open()
        tell(MePointsEvent(PointsPrivewResponse().apply { totalCash = 1.5 }))
        tell(LevelEvent(3))
        // A totalCash of 1.5 displays as "1.5" and level 3 as "3".
        assertEquals("1.5", (view(R.id.txt_cash_total) as TextView).text.toString())
        assertEquals("3", (view(R.id.txt_level) as TextView).text.toString())
        // A user the server has not graded sees no cash, but the way to the task tab.
        assertEquals(View.GONE, view(R.id.layout_cash).visibility)
        assertEquals(View.VISIBLE, view(R.id.layout_tab).visibility)
        // The menu's images are the ids the code writes as numbers.
        assertNotNull(row(9).findViewById<ImageView>(R.id.item_img).drawable)
    }

    @Test
    fun withdrawRowOpensTheWithdrawalFromThirtyCentsOnly() {
        open()
        // The same response object is reused, so changing totalCash and telling it again changes
        // the amount the next click checks.
        val preview = PointsPrivewResponse().apply { totalCash = 0.2 }
        tell(MePointsEvent(preview))
        val toasts = ShadowToast.shownToastCount()
        row(7).performClick()
        // At 0.2 the withdraw row answers with one toast and no dialog, while at 0.3 it opens
        // WithdrawalsDialog, so 0.3 is the lowest amount tested that passes.
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertEquals(0, shown<WithdrawalsDialog>().size)
        preview.totalCash = 0.3
        tell(MePointsEvent(preview))
        row(7).performClick()
        // The click's fragment transaction may be committed later, so the dialog is counted only
        // after pending work has run.
        AppHost.runUntil(1) { false }
        assertEquals(1, shown<WithdrawalsDialog>().size)
    }

    @Test
    fun headerOpensTheSignListAndTheWallet() {
        open()
        view(R.id.img_sign).performClick()
        // This waits for the toast that reports the refusal of the sign-list request.
        AppHost.runUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(1, shown<SignListDialog>().size)
        // The sign-in list's action is hidden: the server refuses it and the list shows no day signed.
        assertEquals("no action named", ShadowToast.getTextOfLatestToast())
        // The dialog's views live in its own Dialog window, so they are looked up through
        // requireDialog() rather than the activity.
        assertEquals("已签到 0 天", (shown<SignListDialog>()[0].requireDialog().findViewById<TextView>(R.id.txt_sign_days)).text)
        view(R.id.btnExtractGold).performClick()
        AppHost.runUntil(1) { false }
        // btnExtractGold opens WalletDialog.
        assertEquals(1, shown<WalletDialog>().size)
    }
}
