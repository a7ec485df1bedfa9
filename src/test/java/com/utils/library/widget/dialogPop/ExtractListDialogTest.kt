/*
 * One test that ExtractListDialog, given an empty list "[]" as the hidden action's answer, shows
 * the no-records toast and then removes itself from the activity's fragment manager.
 */
package com.utils.library.widget.dialogPop

import com.synera.jibu.AppHost
import com.synera.jibu.AppTest
import com.utils.library.answeringHiddenAction
import com.utils.library.host
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ExtractListDialogTest : AppTest() {

    @Test
    fun noWithdrawalsYetToastsAndCloses() = answeringHiddenAction("[]") {
        val activity = host()
        ExtractListDialog().show(activity.supportFragmentManager, "ExtractListDialog_mine")
        assertTrue(AppHost.runUntil { ShadowToast.getTextOfLatestToast() == "暂无记录" })
        // findFragmentByTag gives null once the dismissal's transaction has run.
        assertTrue(AppHost.runUntil(2) { activity.supportFragmentManager.findFragmentByTag("ExtractListDialog_mine") == null })
    }
}
