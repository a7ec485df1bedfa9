/*
 * Robolectric tests of WithdrawalsDialog, shown each time on a fresh host activity under the tag
 * "receive". The hidden action's answer sets the totalCash the dialog loads, and in the third test
 * a second queued answer replies to the withdraw click. The tests cover the minimum amount, a
 * repeated tap before login yielding one login result, the dialog raised by a blackType answer,
 * and closing when the wallet cannot be read.
 */
package com.utils.library.widget.dialogPop

import android.view.View
import android.widget.TextView
import com.galmera.clibrary.bi.core.cache.saveWxOpenId
import com.galmera.clibrary.support.LiveDataBus
import com.synera.jibu.AppHost
import com.synera.jibu.AppTest
import com.utils.library.R
import com.utils.library.answeringHiddenAction
import com.utils.library.host
import java.util.concurrent.ConcurrentLinkedQueue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WithdrawalsDialogTest : AppTest() {

    private fun show() = WithdrawalsDialog().also { it.show(host().supportFragmentManager, "receive") }

    @Test
    fun lessThanThirtyCentsIsNotWithdrawn() = answeringHiddenAction("""{"totalCash":0.29}""") {
        val dialog = show()
        // The displayed amount shows that the data has arrived, and dialog.view stays null until
        // the dialog's view exists.
        assertTrue(AppHost.runUntil { dialog.view?.findViewById<TextView>(R.id.tv_money)?.text == "0.29" })
        val start = dialog.requireView().findViewById<View>(R.id.state_start)
        start.findViewById<View>(R.id.btn_get).performClick()
        // 0.29 is below the 0.3 minimum, so the click only toasts and the start state stays
        // visible.
        assertEquals("暂未达到提现额度", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, start.visibility)
    }

    @Test
    fun withdrawTappedTwiceBeforeLoginLogsInOnceForTheAnswer() = answeringHiddenAction("""{"totalCash":0.5}""") {
        AppHost.userDevice()
        val dialog = show()
        assertTrue(AppHost.runUntil { dialog.view?.findViewById<TextView>(R.id.tv_money)?.text == "0.5" })
        val get = dialog.requireView().findViewById<View>(R.id.state_start).findViewById<View>(R.id.btn_get)
        get.performClick()
        AppHost.runUntil(2) { false }
        get.performClick()
        // The toasts are counted after both taps, so exactly one more toast after WX_LOGIN shows
        // the login result was handled once, not once per tap.
        val toasts = ShadowToast.shownToastCount()
        // Posting true on the LiveDataBus WX_LOGIN channel plays the login result the dialog is
        // waiting for.
        LiveDataBus.get().with("WX_LOGIN", Boolean::class.java).value = true
        AppHost.runUntil(3) { false }
        assertEquals("微信登录成功" to toasts + 1, ShadowToast.getTextOfLatestToast() to ShadowToast.shownToastCount())
    }

    @Test
    fun withdrawalWhoseQualityCheckFailsGetsTheKillDialog() {
        // Each poll takes the next answer: the first loads 0.5, and the second, added just before
        // the click, answers the withdrawal. An empty queue polls null, so the call goes on to
        // AppHost.server, which refuses it.
        val answers = ConcurrentLinkedQueue(listOf("""{"totalCash":0.5}"""))
        answeringHiddenAction({ answers.poll() }) {
            saveWxOpenId("known user")
            val dialog = show()
            assertTrue(AppHost.runUntil { dialog.view?.findViewById<TextView>(R.id.tv_money)?.text == "0.5" })
            answers.add("""{"blackType":0}""")
            dialog.requireView().findViewById<View>(R.id.state_start).findViewById<View>(R.id.btn_get).performClick()
            assertTrue(AppHost.runUntil { AppHost.alertMessage() == "环境异常" })
        }
    }

    @Test
    fun walletThatCannotBeReadClosesWithAToast() {
        // There is no answeringHiddenAction here, so the wallet request reaches AppHost.server
        // under its blank name and is refused.
        val dialog = show()
        assertTrue(AppHost.runUntil { ShadowToast.getTextOfLatestToast() == "信息拉取失败请重试" })
        AppHost.runUntil(1) { false }
        // Either state counts as closed, because the dismissal may still be in progress.
        assertTrue(dialog.isRemoving || dialog.dialog?.isShowing != true)
    }
}
