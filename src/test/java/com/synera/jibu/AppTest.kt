package com.synera.jibu

import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.shadows.ShadowChoreographer

/**
 * Base of the tests that start the app: the app server stand-in is up before the Application starts, and what the
 * Application keeps for its process is let go after each test.
 */
abstract class AppTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            AppHost.server
        }
    }

    /** Frames come as the clock moves on, so a screen with an endless animation still lets the looper go idle. */
    @Before
    fun frameByClock() = ShadowChoreographer.setPaused(true)

    @After
    fun releaseProcess() = AppHost.reset()
}
