/*
 * Opens BackgroundSplashActivity and expects it to close by itself, leaving no dialog showing.
 */
package com.synera.jibu.ui

import com.synera.jibu.AppHost
import com.synera.jibu.AppTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BackgroundSplashActivityTest : AppTest() {

    @Test
    fun splashAdWithItsHiddenPlacementIsRefusedAndThePageCloses() {
        val page = Robolectric.buildActivity(BackgroundSplashActivity::class.java).setup().get()
        // runUntil returns whether the condition became true within the bound, so this fails if
        // the page is still open after 2.
        assertTrue(AppHost.runUntil(2) { page.isFinishing })
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }
}
