/*
 * One Robolectric test of MainVideoFragment. It checks that a TTDrawView fills fadsLayout and that
 * the countdown view's first child shows the video_envelope image. It then injects a reward-time
 * answer into the view model's viewEvent and advances the main looper to see the countdown end in
 * a reward request that AppHost.server refuses.
 */
package com.synera.jibu.ui.fragment

import android.os.Looper
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.galmera.clibrary.net.model.response.RewardTimeResponse
import com.synera.jibu.AppHost
import com.synera.jibu.AppTest
import com.synera.jibu.R
import com.synera.jibu.model.viewmodel.MainVideoFragmentViewModel
import com.synera.jibu.ui.event.FeedViewEvent
import com.synera.jibu.ui.event.ReloadEvent
import com.synera.jibu.ui.event.TaskInfoEvent
import com.synovan.draw.tt.TTDrawView
import com.utils.library.open
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainVideoFragmentTest : AppTest() {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun showsTheVideoFeedWithItsEnvelopeAndCountsDownToTheReward() {
        val page = open(MainVideoFragment())
        assertTrue(page.binding.fadsLayout.getChildAt(0) is TTDrawView)
        val icon = page.binding.countDownView.getChildAt(0) as ImageView
        // createdFromResId reports the resource the drawable was loaded from, so the image is
        // checked without comparing bitmaps.
        assertEquals(R.mipmap.video_envelope, shadowOf(icon.drawable).createdFromResId)

        val viewModel = ViewModelProvider(page).get(MainVideoFragmentViewModel::class.java)
        val events = mutableListOf<FeedViewEvent>()
        // The observer is registered before the event is injected, so the list also receives the
        // ReloadEvent that comes back after the refused request.
        viewModel.viewEvent.observeForever { events += it }
        // What the server would answer to the hidden reward-time action.
        (viewModel.viewEvent as MutableLiveData<List<FeedViewEvent>>).value =
            listOf(TaskInfoEvent(RewardTimeResponse(taskId = 3, remainTime = 2, points = 20)))
        // The countdown shows the 20 points and 2 seconds. Idling 2 s of main-looper time runs it
        // to zero and triggers the reward request.
        assertEquals(listOf("20", "2s"), AppHost.texts(page.binding.countDownView))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The reward action is hidden: the server refuses it.
        assertTrue(AppHost.runUntil { events.any { it is ReloadEvent && it.msg == "no action named" } })
    }
}
