/*
 * Robolectric tests for VideoFragment against the test server. answersAsked counts the
 * "points.video.answer.double" requests the server received, and answersQueued counts the recorded
 * "answer_reward " events. Tests take these counts before a tap and compare after, so earlier
 * traffic does not matter. The tests cover the feed's contents, the double reward answer and its
 * queue, page-change events when scrolling back, the six-question dialog, and the cash reload
 * after the withdrawal dialog closes.
 */
package com.renrora.video

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mdid.iidentifier.ui.Bi
import com.renrora.video.dialog.SixQuestionDialog
import com.renrora.video.fragment.VideoFragment
import com.synera.jibu.AppHost
import com.synera.jibu.AppTest
import com.utils.library.answeringHiddenAction
import com.utils.library.dialogOf
import com.utils.library.open
import com.utils.library.widget.dialogPop.WithdrawalsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoFragmentTest : AppTest() {

    private fun answersAsked() = AppHost.server.actions().count { it == "points.video.answer.double" }

    /**
     * The space at the end of the prefix leaves out any other event whose name merely begins with
     * "answer_reward".
     */
    private fun answersQueued() = Bi.events().count { it.startsWith("answer_reward ") }

    @Test
    fun feedShowsTheServersVideos() {
        val view = open(VideoFragment()).requireView()
        val feed = view.findViewById<RecyclerView>(R.id.video_recyclerview)
        assertTrue(AppHost.runUntil { feed.childCount > 0 })
        // The server's list holds three videos. The first row shows the first one's title.
        assertEquals(3, feed.adapter!!.itemCount)
        assertEquals("晨跑五公里，心率该控制在多少？", feed.getChildAt(0).findViewById<TextView>(R.id.problem_title).text.toString())
        assertTrue(AppHost.server.actions().contains("points.video.list"))
    }

    @Test
    fun doubleRewardIsShownWhenTheNextVideoEnds() {
        val view = open(VideoFragment()).requireView()
        val answer = view.findViewById<View>(R.id.answer_reward_container)
        // Baselines for the counts, so the waits below need a request and a queued answer caused
        // by this tap.
        val asked = answersAsked()
        val queued = answersQueued()
        view.findViewById<View>(R.id.double_red_packet).performClick()
        assertTrue(AppHost.runUntil { answersAsked() > asked })
        assertTrue(AppHost.runUntil { answersQueued() > queued })

        // An answer shows when the feed's auto-play comes back on, as a reward video closes: its own video's close if
        // it came before it, else the next reward video's.
        if (answer.visibility != View.VISIBLE) view.findViewById<View>(R.id.lucky_draw_icon).performClick()
        assertTrue(AppHost.runUntil { answer.visibility == View.VISIBLE })
        // The answer shows "+10" with the reward text.
        assertEquals("+10金币广币", answer.findViewById<TextView>(R.id.tv_cash).text.toString())
    }

    @Test
    fun eachQueuedAnswerIsShownInTurn() {
        val view = open(VideoFragment()).requireView()
        val cash = view.findViewById<View>(R.id.answer_reward_container).findViewById<TextView>(R.id.tv_cash)
        // Each reward video queues an answer and a video's close shows the oldest one queued. Every answer reads the
        // same here, so the text is cleared to see the next one put up.
        fun nextAnswerShown(): Boolean {
            cash.text = ""
            // Up to three reward videos are tried for each answer, each with a 3 s wait. any stops
            // at the first one that puts text up.
            return (1..3).any {
                view.findViewById<View>(R.id.double_red_packet).performClick()
                AppHost.runUntil(3) { cash.text.isNotEmpty() }
            }
        }
        assertTrue(nextAnswerShown())
        assertTrue(nextAnswerShown())
    }

    @Test
    fun scrollingBackToTheFirstVideoIsAPageChange() {
        val view = open(VideoFragment()).requireView()
        val feed = view.findViewById<RecyclerView>(R.id.video_recyclerview)
        assertTrue(AppHost.runUntil { feed.childCount > 0 })
        // Counts the "video_play " events that carry a title. Each snap onto a video adds one.
        fun changesTo(title: String) = Bi.events().count { it.startsWith("video_play ") && it.contains(title) }
        val first = changesTo("晨跑五公里")
        val second = changesTo("走路一万步")
        // Slow drags that stop a pixel short: the feed snaps onto the next video, then back onto the first.
        feed.smoothScrollBy(0, feed.height - 1)
        // The first drag has to change the page to the second video before the drag back is
        // measured.
        assertTrue(AppHost.runUntil { changesTo("走路一万步") > second })
        feed.smoothScrollBy(0, 1 - feed.height)
        assertTrue(AppHost.runUntil { changesTo("晨跑五公里") > first })
    }

    @Test
    fun sixQuestionRewardPlaysAVideoForTheFeed() {
        val fragment = open(VideoFragment())
        val dialog = SixQuestionDialog()
        // Shown through the fragment's own parent manager, so it sits in the same place as the
        // screen's own dialogs.
        dialog.show(fragment.parentFragmentManager, "SixQuestionDialog")
        assertTrue(AppHost.runUntil(2) { dialog.view != null })
        val asked = answersAsked()
        dialog.requireView().findViewById<View>(R.id.btn_get_reward).performClick()
        assertTrue(AppHost.runUntil { answersAsked() > asked })
        // The dialog removes itself once the reward is asked for.
        assertTrue(AppHost.runUntil(2) { !dialog.isAdded })
    }

    @Test
    fun closingTheWithdrawalReloadsTheFeedsCash() {
        // The answer lambda reads cash on every request, so changing it below changes only the
        // answers that come after.
        var cash = "0.3"
        answeringHiddenAction({ """{"totalCash":$cash}""" }) {
            val fragment = open(VideoFragment())
            val view = fragment.requireView()
            val exchange = view.findViewById<TextView>(R.id.tv_ex_change)
            assertTrue(AppHost.runUntil { exchange.text == "0.3元" })
            view.findViewById<View>(R.id.btn_one_click_withdrawal).performClick()
            assertTrue(AppHost.runUntil { dialogOf(fragment, "receive")?.view != null })
            val dialog = dialogOf(fragment, "receive") as WithdrawalsDialog

            cash = "1.5"
            // Retried until the close view exists. let returns the non-null click result only once
            // the click has happened.
            assertTrue(AppHost.runUntil { dialog.view?.findViewById<View>(com.utils.library.R.id.img_close)?.let { it.performClick() } != null })
            // The exchange text updates to the new cash only if the feed asks again after the
            // dialog closes.
            assertTrue(AppHost.runUntil { exchange.text == "1.5元" })
        }
    }
}
