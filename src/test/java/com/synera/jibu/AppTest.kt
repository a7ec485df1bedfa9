/*
 * Base class for the Robolectric tests. Reading AppHost.server once per test class, before any
 * test runs, brings the server up, and AppHost.reset() runs after every test.
 */
package com.synera.jibu

import org.junit.After
import org.junit.BeforeClass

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

    @After
    fun releaseProcess() = AppHost.reset()
}
