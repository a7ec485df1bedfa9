/*
 * Robolectric tests for EnvelopGroupFragment, opened through open(). The first test runs with
 * answeringHiddenAction supplying a JSON body with a 50-point bubble. It taps the first slot,
 * opens the red packet in the "redDialog" dialog, closes the receive view, and checks that only
 * that slot's image changes. The second test runs without that answer and waits for the "no action
 * named" toast.
 */
package com.renrora.envelop_group

import android.view.View
import android.widget.ImageView
import com.galmera.envelop_group.R
import com.synera.jibu.AppHost
import com.synera.jibu.AppTest
import com.utils.library.answeringHiddenAction
import com.utils.library.dialogOf
import com.utils.library.open
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EnvelopGroupFragmentTest : AppTest() {

    @Test
    fun claimedSlotTurnsGrey() = answeringHiddenAction("""{"pointsBubble":{"id":1,"points":50},"totalCash":0.5,"content":"公告"}""") {
        val fragment = open(EnvelopGroupFragment())
        val slots = fragment.requireView().findViewById<CRecyclerViewLayout>(R.id.recyclerview)
        // Waits until the list has laid out at least one row.
        assertTrue(AppHost.runUntil { slots.childCount > 0 })
        // The condition is never true, so this runs a full second and lets the loading settle
        // before the item count is read.
        AppHost.runUntil(1) { false }
        // The list holds eight slots.
        assertEquals(8, slots.adapter!!.itemCount)
        slots.getChildAt(0).performClick()
        assertTrue(AppHost.runUntil(2) { dialogOf(fragment, "redDialog")?.view != null })
        val packet = dialogOf(fragment, "redDialog")!!.requireView()

        // Tapping the packet's main content opens it. The receive view becomes visible once that
        // finishes.
        packet.findViewById<View>(R.id.state_packet).findViewById<View>(R.id.main_content).performClick()
        val receive = packet.findViewById<View>(R.id.state_receive)
        assertTrue(AppHost.runUntil { receive.visibility == View.VISIBLE })
        receive.findViewById<View>(R.id.iv_close).performClick()

        // Closing the receive view must turn the tapped slot's image to the clicked icon, while
        // slot 1 keeps the unclicked icon.
        assertTrue(AppHost.runUntil {
            shadowOf(slots.getChildAt(0).findViewById<ImageView>(R.id.img_envelop).drawable).createdFromResId ==
                R.mipmap.icon_clicked_envelop_group
        })
        assertEquals(R.mipmap.icon_unclick_envelop_group,
            shadowOf(slots.getChildAt(1).findViewById<ImageView>(R.id.img_envelop).drawable).createdFromResId)
    }

    @Test
    fun refusedNoticeAndBalanceAreToasted() {
        open(EnvelopGroupFragment())
        assertTrue(AppHost.runUntil { ShadowToast.getTextOfLatestToast() == "no action named" })
    }
}
