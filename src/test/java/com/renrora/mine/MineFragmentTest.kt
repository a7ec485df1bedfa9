/*
 * Robolectric test that opens MineFragment and taps the fourth menu row, then checks that the row
 * starts OnlyShowContentActivity. It then builds that activity from the started intent and checks
 * that its title matches the row's and that its list holds one item.
 */
package com.renrora.mine

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synera.jibu.AppHost
import com.synera.jibu.AppTest
import com.utils.library.open
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest : AppTest() {

    @Test
    fun menuRowOpensItsHelpPage() {
        val list = open(MineFragment()).requireView().findViewById<RecyclerView>(R.id.list)
        // The result is ignored. This waits up to a second for the rows to be laid out.
        AppHost.runUntil(1) { list.childCount > 0 }
        // getChildAt(3) is the fourth row on screen, which is the fourth menu item while the list
        // is unscrolled.
        val row = list.getChildAt(3)
        assertEquals("有奖征集", row.findViewById<TextView>(R.id.tv_title).text.toString())
        row.performClick()

        val intent = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(OnlyShowContentActivity::class.java.name, intent.component!!.className)
        // Robolectric only records a started activity, so the page is built and set up from the
        // recorded intent by hand.
        val page = Robolectric.buildActivity(OnlyShowContentActivity::class.java, intent).setup().get()
        assertEquals("有奖征集", page.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(1, page.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount)
    }
}
