/*
 * Tests FadsWebFragment, hosted through the open helper and run for 1. It checks the loaded page,
 * the script bridge, the banner strip and its hiding from another thread, and the rewarded-video
 * call. The Bi event log shows the video call.
 */
package com.synera.jibu.ui.fragment

import android.view.View
import com.mdid.iidentifier.ui.Bi
import com.synera.jibu.AppHost
import com.synera.jibu.AppTest
import com.utils.library.open
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FadsWebFragmentTest : AppTest() {

    private fun open(): FadsWebFragment {
        val page = open(FadsWebFragment())
        AppHost.runUntil(1) { false }
        return page
    }

    @Test
    fun loadsItsPageWithTheScriptBridgeAndShowsTheBannerStrip() {
        val page = open()
        val web = shadowOf(page.binding.fadsWeb)
        // The page's address and the bridge's name are hidden, so both are blank.
        assertEquals("", web.lastLoadedUrl)
        // The bridge object is the fragment itself.
        assertSame(page, web.getJavascriptInterface(""))
        assertEquals(View.VISIBLE, page.binding.fadsLayout.visibility)
    }

    @Test
    fun scriptHidesTheBannerFromItsOwnThread() {
        val page = open()
        var failure: Throwable? = null
        // hideBanner is called on a new thread that is joined. Anything it throws is kept in
        // failure, so an exception off the main thread fails the test instead of going unseen.
        Thread { try { page.hideBanner() } catch (e: Throwable) { failure = e } }.apply { start(); join() }
        // The wait gives the main looper time to run work the call may have posted.
        AppHost.runUntil(1) { page.binding.fadsLayout.visibility == View.GONE }
        assertNull(failure)
        assertEquals(View.GONE, page.binding.fadsLayout.visibility)
    }

    @Test
    fun scriptRewardPlaysARewardedVideo() {
        val page = open()
        // Counting the earlier events first means only events sent after showRewardAd are
        // searched.
        val before = Bi.events().size
        page.showRewardAd()
        // A rewarded video's show is reported as a request that is no load.
        assertTrue(AppHost.runUntil(2) {
            Bi.events().drop(before).any { it.startsWith("fads_request") && it.contains("\"load\":false") }
        })
    }
}
