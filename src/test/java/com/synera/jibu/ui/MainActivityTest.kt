package com.synera.jibu.ui

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.mdid.iidentifier.ui.Bi
import com.synera.jibu.AppHost
import com.synera.jibu.AppTest
import com.synera.jibu.R
import com.tellelix.`is`.ModuleManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Checks how MainActivity builds its tabs from the module config, how tab selection moves the
 * pager, tab colours and the back key, and the Bi events sent on opening. Each test sets the
 * modules it needs with modules() and then calls launch(). launch() builds the activity and runs
 * it for 1, so these results only show up after that run.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppTest() {

    /**
     * Builds the config JSON with one entry per scene. For example, modules("news") gives
     * {"enable":true,"scenesList":[{"scenes":"news"}]}.
     */
    private fun modules(vararg scenes: String) = ModuleManager.init(
        """{"enable":true,"scenesList":[${scenes.joinToString(",") { """{"scenes":"$it"}""" }}]}"""
    )

    @Before
    fun framesByClock() = AppHost.framesByClock()

    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { AppHost.runUntil(1) { false } }

    private val MainActivity.pager get() = findViewById<ViewPager2>(R.id.pager)!!
    private val MainActivity.tabs get() = findViewById<TabLayout>(R.id.tab_layout)!!
    /**
     * The tab label is the tab_tv inside each tab's custom view, so tabs without a custom view
     * fail here.
     */
    private fun MainActivity.tabText(i: Int) = tabs.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tab_tv)!!

    @Test
    fun tabsFollowTheModuleSwitches() {
        // Before any modules() call in this test there are three tabs. "news" adds one, and
        // "tab_recommend_video_draw" adds another, for 3, 4, 5.
        assertEquals(3, launch().tabCount)
        modules("news")
        assertEquals(4, launch().tabCount)
        modules("news", "tab_recommend_video_draw")
        assertEquals(listOf("视频", "发现", "任务", "排行", "我的"), launch().let { main -> (0..4).map { main.tabText(it).text.toString() } })
    }

    @Test
    fun taskTabOpensFirstAndATapSwitchesPageAndColours() {
        modules("news", "tab_recommend_video_draw")
        val main = launch()
        // With all five tabs, the page at index 2 (任务) is current on opening.
        assertEquals(2, main.pager.currentItem)
        main.tabs.getTabAt(4)!!.select()
        AppHost.runUntil(1) { false }
        assertEquals(4, main.pager.currentItem)
        // The selected tab's label takes main_color, and the label of the one left behind takes
        // main_maintab_no_sel.
        assertEquals(ContextCompat.getColor(main, R.color.main_color), main.tabText(4).currentTextColor)
        assertEquals(ContextCompat.getColor(main, R.color.main_maintab_no_sel), main.tabText(2).currentTextColor)
    }

    @Test
    fun taskPageNewsBannerJumpsToTheNewsTab() {
        modules("news", "tab_recommend_video_draw")
        val main = launch()
        main.findViewById<View>(R.id.txt_banner_news)!!.performClick()
        // The news tab is at index 1 when all five tabs are present.
        assertEquals(1, main.pager.currentItem)
    }

    @Test
    fun openingIsTrackedAsTheHomePage() {
        launch()
        assertTrue(Bi.events().any { it.startsWith("Home_page ") })
        assertTrue(Bi.events().contains("key 4"))
    }

    @Test
    fun backAsksOnceThenLeaves() {
        val main = launch()
        // The first back press only shows a toast and leaves the activity open. The second press
        // finishes it.
        main.onBackPressed()
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
