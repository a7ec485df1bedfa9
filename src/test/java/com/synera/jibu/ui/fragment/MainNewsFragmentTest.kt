/*
 * Robolectric tests of MainNewsFragment that drive its reward countdown without a server answer.
 * They open the page in a plain activity and check that a TTNewsView fills adsLayout. They then
 * push a TaskInfoEvent straight into the view model's viewEvent LiveData, as the answer to the
 * reward-time request would. Advancing the main looper's clock then shows when the countdown sends
 * the reward request and when it stops.
 */
package com.synera.jibu.ui.fragment

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.galmera.clibrary.net.model.response.RewardTimeResponse
import com.synera.jibu.AppHost
import com.synera.jibu.AppTest
import com.synera.jibu.model.viewmodel.MainNewsFragmentViewModel
import com.synera.jibu.ui.event.FeedViewEvent
import com.synera.jibu.ui.event.ReloadEvent
import com.synera.jibu.ui.event.TaskInfoEvent
import com.synovan.draw.tt.TTNewsView
import com.utils.library.open
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainNewsFragmentTest : AppTest() {

    private fun open(): MainNewsFragment = open(MainNewsFragment())

    /**
     * The fragment is the owner here, so this reaches the page's own view model only if the page
     * obtains it with the same owner, which these tests rely on.
     */
    private fun viewModel(page: MainNewsFragment) = ViewModelProvider(page).get(MainNewsFragmentViewModel::class.java)

    /** What the server would answer to the hidden reward-time action. */
    @Suppress("UNCHECKED_CAST")
    private fun countdownFromServer(page: MainNewsFragment, seconds: Long) {
        (viewModel(page).viewEvent as MutableLiveData<List<FeedViewEvent>>).value =
            listOf(TaskInfoEvent(RewardTimeResponse(taskId = 7, remainTime = seconds, points = 50)))
    }

    /**
     * Per the assertions below, the list holds the points and then the remaining time, e.g. ["50",
     * "3s"], and is empty while no countdown is shown.
     */
    private fun countdownTexts(page: MainNewsFragment) = AppHost.texts(page.binding.countDownView)

    @Test
    fun showsTheNewsFeedAndAsksForItsRewardCountdown() {
        // Actions already logged, for instance during the app's start, are counted so that only
        // requests made after opening the page are searched.
        val asked = AppHost.server.actions().size
        val page = open()
        assertTrue(page.binding.adsLayout.getChildAt(0) is TTNewsView)
        // The reward-time action is hidden, so the server refuses it and the envelope has no countdown.
        assertTrue(AppHost.runUntil { AppHost.server.actions().drop(asked).contains("") })
        // An empty list means the countdown view shows no text at all after the refusal.
        assertEquals(emptyList<String>(), countdownTexts(page))
    }

    @Test
    fun countdownRunsOutAndAsksForTheReward() {
        val page = open()
        val events = mutableListOf<FeedViewEvent>()
        // observeForever needs no lifecycle owner, so every list set on viewEvent is collected,
        // including the test's own and the ReloadEvent that comes back later.
        viewModel(page).viewEvent.observeForever { events += it }
        countdownFromServer(page, 3)
        // Right after the event the view shows the 50 points and the 3 seconds left.
        assertEquals(listOf("50", "3s"), countdownTexts(page))
        // Advancing the paused main looper by 3 seconds runs the ticks down to zero, which sends
        // the reward request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The reward action is hidden too: its refusal comes back with the server's message.
        assertTrue(AppHost.runUntil { events.any { it is ReloadEvent && it.msg == "no action named" } })
    }

    @Test
    fun countdownStopsSixSecondsAfterTheFeedWasLastActive() {
        val page = open()
        countdownFromServer(page, 20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        // Had the countdown run the full 9 seconds it would read 11s. Stopping about six ticks in
        // leaves 20 − 6 = 14s, or 15s when the last tick falls on the stop, so both are accepted.
        val left = countdownTexts(page)
        // Six seconds after the last feed activity (here: the countdown's arrival) it has stopped.
        assertTrue(left.toString(), left == listOf("50", "14s") || left == listOf("50", "15s"))
        // Ten more seconds would reach zero if the countdown were still running, so unchanged
        // texts show it stopped rather than finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(left, countdownTexts(page))
    }
}
