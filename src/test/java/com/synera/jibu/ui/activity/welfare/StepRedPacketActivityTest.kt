/*
 * Tests StepRedPacketActivity. On a first visit all five open buttons show and every countdown is
 * hidden. Opening one packet shows a ReceiveRedPacketDialog. Once that dialog is closed, that
 * row's button gives way to a countdown near 10:00, and the other rows stay as they were.
 */
package com.synera.jibu.ui.activity.welfare

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.synera.jibu.AppHost
import com.synera.jibu.AppTest
import com.synera.jibu.R
import com.utils.library.widget.dialogPop.ReceiveRedPacketDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StepRedPacketActivityTest : AppTest() {

    /**
     * The five countdowns in row order.
     */
    private val countdowns = listOf(R.id.redCountDown_one, R.id.redCountDown_two, R.id.redCountDown_three,
        R.id.redCountDown_four, R.id.redCountDown_five)
    /**
     * The open buttons, listed in the same row order as countdowns. The test uses the second pair,
     * tvSecThree with redCountDown_two.
     */
    private val openButtons = listOf(R.id.tv_sec_two, R.id.tvSecThree, R.id.tvSecTwo5, R.id.tvSecFour, R.id.tvSecFive)

    /**
     * Clears animations on this view and on every descendant.
     */
    private fun View.stopAnimations() {
        clearAnimation()
        (this as? ViewGroup)?.children?.forEach { it.stopAnimations() }
    }

    @Test
    fun firstVisitOffersFivePacketsAndAnOpenedOneCountsDownToTheNext() {
        val page = Robolectric.buildActivity(StepRedPacketActivity::class.java).setup().get()
        AppHost.runUntil(1) { false }
        assertEquals(View.GONE, page.findViewById<View>(R.id.layout_children).visibility)
        assertTrue(openButtons.all { page.findViewById<View>(it).visibility == View.VISIBLE })
        assertTrue(countdowns.all { page.findViewById<View>(it).visibility == View.GONE })

        page.findViewById<View>(R.id.tvSecThree).performClick()
        page.supportFragmentManager.executePendingTransactions()
        // single() fails unless exactly one packet dialog is showing.
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<ReceiveRedPacketDialog>().single()
        // The packet's icon pulses without end, which Robolectric would draw frame by frame for ever.
        dialog.requireView().stopAnimations()
        dialog.dismiss()
        page.supportFragmentManager.executePendingTransactions()
        // The page needs this run to react to the dismissal before its rows are read.
        AppHost.runUntil(1) { false }

        val second = page.findViewById<android.widget.TextView>(R.id.redCountDown_two)
        assertEquals(View.VISIBLE, second.visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.tvSecThree).visibility)
        // The countdown starts at 10:00, and a few seconds may pass while the test runs. For that
        // reason 10:00 or 09:50–09:59 is accepted, and the text is printed on failure.
        assertTrue(second.text.toString(), Regex("10:00|09:5\\d").matches(second.text))
        // The other rows are untouched.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tv_sec_two).visibility)
    }
}
