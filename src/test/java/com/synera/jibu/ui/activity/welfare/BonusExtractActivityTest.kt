/*
 * Tests BonusExtractActivity. open() stores the user level and starts the page through its start
 * helper, carrying a BonusShowResponse of history and current dividend. The extract button has
 * three outcomes: below level 4 it explains and offers the task page. At level 4 or more with less
 * than 0.3 it only toasts. Otherwise it first asks for agreement and then shows a progress dialog,
 * which a bus message and a device id query close.
 */
package com.synera.jibu.ui.activity.welfare

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.galmera.clibrary.net.model.response.BonusShowResponse
import com.galmera.clibrary.privacy.PrivacyCheckUtil
import com.galmera.clibrary.support.LiveDataBus
import com.synera.jibu.AppHost
import com.synera.jibu.AppTest
import com.synera.jibu.R
import com.synera.jibu.ui.MainActivity
import com.tencent.mmkv.MMKV
import com.utils.library.widget.dialogPop.TipDialog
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
class BonusExtractActivityTest : AppTest() {

    /** The page as the dividend entry opens it, for a user of level (kept under a hidden key, so ""). */
    private fun open(level: Int, history: Double, now: Double): BonusExtractActivity {
        // The level is written before the page is built, because the page reads it when it starts.
        MMKV.defaultMMKV().encode("", level)
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        BonusExtractActivity.start(BonusShowResponse(history, now), caller)
        val intent = shadowOf(caller).nextStartedActivity
        return Robolectric.buildActivity(BonusExtractActivity::class.java, intent).setup().get()
    }

    private fun BonusExtractActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsTheDividendsAndTheLevel() {
        val page = open(level = 5, history = 12.5, now = 3.2)
        // History goes to textFive, the current dividend to stk_bonus, and the level to closeBtn.
        assertEquals("12.5", page.text(R.id.textFive))
        assertEquals("3.2", page.text(R.id.stk_bonus))
        assertEquals("5", page.text(R.id.closeBtn))
    }

    @Test
    fun belowLevelFourExtractExplainsAndTheTaskButtonGoesToTheTasks() {
        val page = open(level = 2, history = 1.0, now = 1.0)
        page.findViewById<View>(R.id.btnExtract).performClick()
        // Pending transactions are run so the TipDialog fragment is added before the check.
        page.supportFragmentManager.executePendingTransactions()
        assertTrue(page.supportFragmentManager.fragments.any { it is TipDialog })

        // This tap leaves for MainActivity and also finishes this page.
        page.findViewById<View>(R.id.rvList).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        assertTrue(page.isFinishing)
    }

    @Test
    fun lessThanThreeTenthsIsNotCashedOut() {
        // 0.29 is below the 0.3 threshold. The click shows one toast, starts no wait and asks for
        // no agreement.
        val page = open(level = 4, history = 1.0, now = 0.29)
        page.findViewById<View>(R.id.btnExtract).performClick()
        assertEquals(1, ShadowToast.shownToastCount())
        assertFalse(page.progressDialog.isShowing)
        assertFalse(PrivacyCheckUtil.hasConfirm())
    }

    @Test
    fun cashOutAsksForAgreementThenWaitsForTheResult() {
        val page = open(level = 4, history = 1.0, now = 0.3)
        // At exactly 0.3, the first click only records the agreement (hasConfirm turns true). It
        // shows no progress.
        page.findViewById<View>(R.id.btnExtract).performClick()
        assertTrue(PrivacyCheckUtil.hasConfirm())
        assertFalse(page.progressDialog.isShowing)

        // The second click, now agreed, starts the wait.
        page.findViewById<View>(R.id.btnExtract).performClick()
        AppHost.runUntil(1) { page.progressDialog.isShowing }
        assertTrue(page.progressDialog.isShowing)
        // The result comes on the bus under a hidden key; the device id query then ends the wait.
        LiveDataBus.get().with("", Boolean::class.java).value = true
        assertTrue(AppHost.runUntil(2) { !page.progressDialog.isShowing })
    }
}
