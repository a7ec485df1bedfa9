/*
 * Connector tests against the app server that AppHost runs. They check that a listed action is
 * parsed into model objects, that an action the server does not list ends in the error callback,
 * and that a server that is no longer running also ends there. Callbacks are collected into local
 * variables inside runBlocking.
 */
package com.galmera.clibrary.net

import appserver.AppServer
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.pu.una.RxInit
import com.renrora.video.model.AbstractVideoInfo
import com.renrora.video.network.HomeVideoConnector
import com.synera.jibu.AppHost
import com.synera.jibu.AppTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConnectorTest : AppTest() {

    /**
     * Passes fetchNotice two lambdas: success records "answered: …" and failure records the error
     * text. The result is null if neither was called before runBlocking returned.
     */
    private fun noticeError(): String? = runBlocking {
        var error: String? = null
        ApiRequestService.INSTANCES.otherConnector.fetchNotice({ error = "answered: $it" }) { error = it }
        error
    }

    @Test
    fun plainActionAnswersParsedData() = runBlocking {
        var videos = emptyList<AbstractVideoInfo>()
        HomeVideoConnector.instance.requestVideoList({ videos = it })
        assertEquals(3, videos.size)
        assertEquals("走路一万步能消耗多少热量？", videos[1].videoTitle)
        // Video URLs are resolved against the server's base URL, so the second item points at
        // videos/walk.mp4 on it.
        assertEquals(AppHost.server.url() + "videos/walk.mp4", videos[1].videoUrl)
    }

    @Test
    fun hiddenActionEndsOnTheErrorPath() {
        // Counts the actions seen so far, so only the requests this test makes are checked.
        val asked = AppHost.server.actions().size
        assertEquals("no action named", noticeError())
        // The refused request is recorded under an empty action name.
        assertTrue(AppHost.server.actions().drop(asked).contains(""))
    }

    @Test
    fun stoppedServerEndsOnTheErrorPath() {
        // Starts a server and stops it at once, so its URL refers to a port where nothing answers;
        // setURL sends later requests there.
        val gone = AppServer.start().also { it.stop() }
        RxInit.with(AppHost.app).setURL(gone.url())
        assertTrue(noticeError()!!.isNotEmpty())
    }
}
