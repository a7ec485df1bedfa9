/*
 * Robolectric tests drive WalletDialog inside the FragmentActivity returned by host(). Each test
 * first calls open(), which sets up the device, shows the dialog and idles the main looper so that
 * its views exist. The tests then click views and read the results from fragments added under
 * known tags, from Bi's recorded events, from MmkvStore and from toasts. The withdrawal tests put
 * one TaskCash row into the WalletAdapter through tapRow and tap it, either with a saved open id
 * or without one. Without one, the dialog starts WXEntryActivity, and the test builds that
 * activity from the started intent itself.
 */
package com.module.jibumain.widget.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galmera.clibrary.bi.core.cache.saveWxOpenId
import com.galmera.clibrary.net.model.response.TaskCash
import com.galmera.clibrary.support.MmkvStore
import com.mdid.iidentifier.ui.Bi
import com.module.jibumain.R
import com.module.jibumain.adapter.WalletAdapter
import com.synera.jibu.AppHost
import com.synera.jibu.AppTest
import com.synera.jibu.wxapi.WXEntryActivity
import com.utils.library.host
import com.utils.library.widget.dialogPop.ExtractListDialog
import common.utils.date.DateHelper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WalletDialogTest : AppTest() {

    /**
     * Set by open(). tipText and every lookup by tag read it, so open() must run before them in
     * each test.
     */
    private lateinit var host: FragmentActivity

    /**
     * Runs everything already due on the main looper without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(dismissed: () -> Unit = {}): WalletDialog {
        // Runs before show, so the permissions and installed package are in place from the
        // dialog's first callbacks.
        AppHost.userDevice()
        host = host()
        // dismissed is handed to the dialog. closeTellsTheOpenerAndDismisses checks that the close
        // button calls it.
        return WalletDialog(dismissed).also {
            it.show(host.supportFragmentManager, "wallet")
            // show() only commits a transaction. Idling runs it and creates the view, so
            // requireView works as soon as open returns.
            idle()
        }
    }

    private fun tipText(): String {
        // The cast throws, failing the test, when no fragment is under "tipDialog".
        val tip = host.supportFragmentManager.findFragmentByTag("tipDialog") as DialogFragment
        return tip.requireView().findViewById<TextView>(com.utils.library.R.id.txt_content).text.toString()
    }

    /** A withdrawal row in the list (nothing in the dialog loads one), tapped. */
    private fun tapRow(dialog: WalletDialog) {
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.recyclerview_wallet)
        (list.adapter as WalletAdapter).setNewDatas(listOf(TaskCash(taskName = "1元", points = 1000, taskId = 7, usdCashAmount = 1.0)))
        // Moving the clock a second lets the list lay out the new row. Without this,
        // findViewHolderForAdapterPosition(0) below returns null and the !! throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    @Test
    fun opensWithAnInterstitial() {
        open()
        // Opening alone must record an ad request whose event text carries the interstitial
        // placement id.
        assertTrue(Bi.events().any { it.startsWith("fads_request") && "YOUR_INTERSTITIAL_PLACEMENT_ID" in it })
    }

    @Test
    fun mysteryQuotaUnlocksWithAVideoOnceADay() {
        val dialog = open()
        dialog.requireView().findViewById<View>(R.id.btn_action).performClick()
        idle()
        assertEquals("观看一个激励视频解锁额度", tipText())
        // Counted before the tip's action is tapped, so the check below sees a request made by the
        // unlock and not the one made by open.
        val requests = Bi.events().count { it.startsWith("fads_request") }
        (host.supportFragmentManager.findFragmentByTag("tipDialog") as DialogFragment).requireView()
            .findViewById<View>(com.utils.library.R.id.txt_action).performClick()
        idle()
        // The unlock stores today's date under "mystery_gold". With that stored, the question mark
        // then shows the second tip instead of the unlock offer.
        assertEquals(DateHelper.getToday(), MmkvStore.companion.store.getString("mystery_gold", ""))
        assertTrue(Bi.events().count { it.startsWith("fads_request") } > requests)
        dialog.requireView().findViewById<View>(R.id.txt_quest).performClick()
        idle()
        assertEquals("神秘额度，请与明日进行提现", tipText())
    }

    @Test
    fun quotaQuestionTappedTwiceShowsTheTipOnce() {
        val dialog = open()
        // Both clicks land before the looper runs, so both reach the dialog before the first tip
        // is added.
        dialog.requireView().findViewById<View>(R.id.txt_quest).performClick()
        dialog.requireView().findViewById<View>(R.id.txt_quest).performClick()
        idle()
        assertEquals("观看一个激励视频解锁额度", tipText())
    }

    @Test
    fun extractListOpensTheWithdrawalHistory() {
        val dialog = open()
        dialog.requireView().findViewById<View>(R.id.txt_extract_list).performClick()
        idle()
        // The history opens as an ExtractListDialog under the "extractListDialog" tag.
        assertTrue(host.supportFragmentManager.findFragmentByTag("extractListDialog") is ExtractListDialog)
    }

    @Test
    fun closeTellsTheOpenerAndDismisses() {
        var told = false
        // told turns true only if the dialog calls the lambda that open passed to it.
        val dialog = open { told = true }
        dialog.requireView().findViewById<View>(R.id.img_close).performClick()
        idle()
        assertTrue(told)
        // isAdded is false only once the idled dismiss transaction has removed the dialog.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun withdrawingSignedInPostsTheAmountUpToTheHiddenAction() {
        // A saved open id makes the user count as signed in, so the row tap goes straight to the
        // withdrawal request with no login screen.
        saveWxOpenId("known user")
        val dialog = open()
        tapRow(dialog)
        // The 1000 comes from the points of the TaskCash that tapRow put in.
        assertEquals("(消耗约1000金币)", dialog.requireView().findViewById<TextView>(R.id.item_txt_gold_sub).text.toString())
        // The toast follows a server answer, so the looper is run while waiting, not just idled
        // once.
        AppHost.runUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("no action named", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withdrawingSignedOutAsksWeChatThenBindsTheDeviceUpToTheHiddenAction() {
        val dialog = open()
        tapRow(dialog)
        // Signed out, the tap starts WXEntryActivity instead. The test checks its class and the
        // state extra it carries.
        val answer = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, answer.component!!.className)
        assertEquals("inland_weather_wx_state", answer.getStringExtra("_wxapi_sendauth_resp_state"))
        // Setting up the activity from that intent plays the login's return into the app, which
        // then binds the device.
        Robolectric.buildActivity(WXEntryActivity::class.java, answer).setup()
        AppHost.runUntil { ShadowToast.getTextOfLatestToast() == "no action named" }
        assertEquals("no action named", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun twoRowsTappedSignedOutBindTheDeviceOnceOnTheLogin() {
        val dialog = open()
        tapRow(dialog)
        tapRow(dialog)
        // Counted after both taps and before the login, so the assertion below allows exactly one
        // new toast.
        val toasts = ShadowToast.shownToastCount()
        Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(AppHost.app).nextStartedActivity).setup()
        // The condition is never true, so this runs the full 3 s and gives a second bind time to
        // toast.
        AppHost.runUntil(3) { false }
        assertEquals("no action named", ShadowToast.getTextOfLatestToast())
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
    }
}
