/*
 * Robolectric tests of ReceiveRedPacketDialog. show builds the dialog with a callback that records
 * the dismissal arguments in closed, puts it on a fresh host activity and waits for its view. The
 * tests then click through its states and compare closed with the expected pair, and the opening
 * test answers the hidden action with a 50-point bubble.
 */
package com.utils.library.widget.dialogPop

import android.view.View
import android.widget.TextView
import com.synera.jibu.AppHost
import com.synera.jibu.AppTest
import com.utils.library.R
import com.utils.library.answeringHiddenAction
import com.utils.library.host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReceiveRedPacketDialogTest : AppTest() {

    /**
     * closed is null until the dialog calls onDisMissCallBack, and JUnit's fresh instance per test
     * resets it.
     */
    private var closed: Pair<Boolean, Int>? = null

    private fun show(): ReceiveRedPacketDialog {
        val dialog = ReceiveRedPacketDialog()
        dialog.setDataCallback(null, object : ReceiveRedPacketDialog.ReceiveRedPacketDialogCallback {
            override fun onDisMissCallBack(isNeedShowAnimation: Boolean, animationType: Int) {
                closed = isNeedShowAnimation to animationType
            }
        })
        dialog.show(host().supportFragmentManager, "red")
        AppHost.runUntil(2) { dialog.view != null }
        return dialog
    }

    private fun ReceiveRedPacketDialog.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun openingThePacketThenDoublingItGivesTheSum() = answeringHiddenAction("""{"pointsBubble":{"id":1,"points":50}}""") {
        val dialog = show()
        val receive = dialog.requireView().findViewById<View>(R.id.state_receive)
        dialog.requireView().findViewById<View>(R.id.state_packet).findViewById<View>(R.id.main_content).performClick()
        assertTrue(AppHost.runUntil { receive.visibility == View.VISIBLE })
        // The bubble's 50 points show as received, and doubled as "100", which is 2 × 50.
        assertEquals("50" to "100", receive.findViewById<TextView>(R.id.tv_money).text.toString() to dialog.text(R.id.tv_double_cash))

        receive.findViewById<View>(R.id.btn_get).performClick()
        // The second click on btn_get changes the button text and shows the doubled sum, "+100".
        assertTrue(AppHost.runUntil { receive.findViewById<TextView>(R.id.btn_get).text == "开心收下" })
        assertEquals("+100", receive.findViewById<TextView>(R.id.tv_money).text.toString())

        receive.findViewById<View>(R.id.btn_get).performClick()
        AppHost.runUntil(2) { closed != null }
        // Collecting after opening asks for animation type 1, while closing unopened gives false
        // and 0.
        assertEquals(true to 1, closed)
    }

    @Test
    fun closingThePacketUnopenedAsksForNoAnimation() {
        val dialog = show()
        dialog.requireView().findViewById<View>(R.id.package_close).performClick()
        AppHost.runUntil(2) { closed != null }
        assertEquals(false to 0, closed)
    }
}
