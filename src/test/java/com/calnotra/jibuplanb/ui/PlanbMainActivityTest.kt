/*
 * Robolectric tests drive the plan-B home activity across its four tabs: steps (0), check-ins (1),
 * memos (2) and the me page (3). Each test first calls launch, which starts the activity through
 * the controller with the three policy extras, selects a tab and drains the main looper. State is
 * checked in the views, in MMKV keys and in the Room memo database, and the database singleton is
 * reset after each test. Activities the app starts are not run automatically: the tests take the
 * next started intent and build that activity by hand.
 */
package com.calnotra.jibuplanb.ui

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calnotra.jibuplanb.R
import com.calnotra.jibuplanb.ui.adapter.MemoAdapter
import com.calnotra.jibuplanb.ui.data.room.memo.MemoRecord
import com.calnotra.jibuplanb.ui.db.room.database.AppDatabase
import com.calnotra.jibuplanb.ui.fragment.StepPlanbFragment
import com.synera.jibu.AppHost
import com.synera.jibu.AppTest
import com.tencent.mmkv.MMKV
import com.utils.library.utils.PolicyUtil
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PlanbMainActivityTest : AppTest() {

    /**
     * Set by launch and kept, so later steps can pause, resume or recreate that same activity.
     * Every test that uses it must call launch first.
     */
    private lateinit var controller: ActivityController<PlanbMainActivity>

    /** The plan-B home as its starter would open it: with the three policy pages. */
    private fun launch(tab: Int = 0): PlanbMainActivity {
        val app = AppHost.app
        val intent = Intent(app, PlanbMainActivity::class.java).putExtra("privacy", PolicyUtil.getPrivacy(app))
            .putExtra("right", PolicyUtil.getRight(app)).putExtra("user", PolicyUtil.getUser(app))
        // setup() takes the activity through create, start, resume and visible, so its views and
        // fragments exist on return.
        controller = Robolectric.buildActivity(PlanbMainActivity::class.java, intent).setup()
        val activity = controller.get()
        // The tab index must exist (0 to 3 here), otherwise the !! throws and the test fails.
        activity.binding.tabLayout.getTabAt(tab)!!.select()
        // Runs the page switch and any work posted by fragments before callers read views.
        idle()
        return activity
    }

    /**
     * Runs every main-looper task due now; delayed tasks stay queued until the clock is advanced.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Blocks the test thread on the DAO call so assertions can read the stored memos directly.
     */
    private fun memos(): List<MemoRecord> = runBlocking { dao().getAll() }

    /**
     * The same process-wide database instance the activity uses, so rows inserted here are what
     * the list shows.
     */
    private fun dao() = AppDatabase.getInstance(AppHost.app).memoDao()

    /**
     * Consumes the next intent started from the application, or returns null when none was
     * started; each call moves on to the following one.
     */
    private fun startedNext(): Intent? = shadowOf(AppHost.app).nextStartedActivity

    private fun rows(activity: PlanbMainActivity) = activity.findViewById<RecyclerView>(R.id.recycler)

    private fun tabText(activity: PlanbMainActivity, tab: Int) =
        activity.binding.tabLayout.getTabAt(tab)!!.customView!!.findViewById<TextView>(R.id.tabText)

    /** The memo database is one per process: let it go with the test's files. */
    @After
    fun closeDatabase() {
        // INSTANCE is read by reflection because it is the singleton's private static holder.
        // Closing it and then setting it to null makes the next getInstance open a fresh database.
        // When no test opened it, only the null assignment happens.
        val field = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (field.get(null) as AppDatabase?)?.close()
        field.set(null, null)
    }

    @Test
    fun tabsSwitchPagesAndSwapColours() {
        val activity = launch(tab = 2)
        assertEquals(2, activity.binding.mainViewPager.currentItem)
        assertEquals("备忘", tabText(activity, 2).text)
        // The selected tab's label takes the dark colour while the other labels stay grey.
        assertEquals(ContextCompat.getColor(activity, R.color.black_222222), tabText(activity, 2).currentTextColor)
        assertEquals(ContextCompat.getColor(activity, R.color.font_gray), tabText(activity, 0).currentTextColor)
        assertTrue(activity.findViewById<View>(R.id.img_add).isShown)
    }

    @Test
    fun stepPageShowsStepsAndTheWeightDialogSavesTheWeight() {
        val activity = launch()
        // Turns a label such as "1020 步" into the number 1020 by dropping the unit suffix.
        val steps = activity.findViewById<TextView>(R.id.txt_step).text.toString().removeSuffix(" 步").toInt()
        assertTrue(steps in 1000..1054)
        // Both expected strings use %.2f in the default locale, for example 1020 steps gives
        // "40.80" and "4.59".
        assertEquals(String.format("%.2f", steps * 0.04), activity.findViewById<TextView>(R.id.txt_content).text)
        assertEquals(String.format("%.2f", steps * 0.0045), activity.findViewById<TextView>(R.id.txt_content1).text)

        activity.findViewById<View>(R.id.btn_action).performClick()
        // Opening the weight dialog is what makes it the latest dialog, so this fetch depends on
        // the click just before it.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.planb_weight_input).setText("62.5")
        dialog.findViewById<View>(R.id.planb_weight_ok).performClick()
        assertFalse(dialog.isShowing)
        assertEquals("62.5", activity.findViewById<TextView>(R.id.txt_weight).text)
        // The weight is saved as the typed string, not as a number, so "62.5" comes back
        // unchanged.
        assertEquals("62.5", MMKV.defaultMMKV().decodeString("WEIGHT_KEY"))
    }

    @Test
    fun stepsShownBeforeAreAddedOnceAfterHalfAnHourOnAnotherDay() {
        // single() fails the test unless the activity's manager holds exactly one step fragment.
        val page = launch().supportFragmentManager.fragments.filterIsInstance<StepPlanbFragment>().single()
        // Twenty-five hours back always falls on an earlier calendar day and well past half an
        // hour ago, whatever time the test runs.
        val dayAgo = Date(System.currentTimeMillis() - 25 * 60 * 60 * 1000L)
        MMKV.defaultMMKV().encode("step_date", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(dayAgo))
        val steps = page.randomStepValue(500)
        // The 500 steps passed in are added to a fresh count of 1000 to 1054, giving 1500 to 1554,
        // and the total is stored under step_last.
        assertTrue(steps in 1500..1554)
        assertEquals(steps, MMKV.defaultMMKV().decodeInt("step_last"))
    }

    @Test
    fun checkInCountsOnceADay() {
        val activity = launch(tab = 1)
        val label = activity.findViewById<TextView>(R.id.txt_wakeup)
        assertEquals("未打卡", label.text)
        activity.findViewById<ImageView>(R.id.img_check_wakeup).performClick()
        // The second click on the same day must not add to the count, so the label and the stored
        // count both stay at 1.
        activity.findViewById<ImageView>(R.id.img_check_wakeup).performClick()
        assertEquals("已打卡1天", label.text)
        assertEquals(1, MMKV.defaultMMKV().decodeInt("checkWakeup_txt"))
    }

    @Test
    fun checkInMadeEarlierTodayStaysDoneOnTheNextVisit() {
        // Midnight today stands for a check-in made earlier on the same day, written in the same
        // date-time format the page reads.
        val earlierToday = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()) + " 00:00:00"
        MMKV.defaultMMKV().encode("checkDinner_img", earlierToday)
        MMKV.defaultMMKV().encode("checkDinner_txt", 3)
        val activity = launch(tab = 1)
        // Because today is already checked, the click leaves the count of 3 unchanged.
        activity.findViewById<ImageView>(R.id.img_check_dinner).performClick()
        assertEquals("已打卡3天", activity.findViewById<TextView>(R.id.txt_dinner).text)
        assertEquals(3, MMKV.defaultMMKV().decodeInt("checkDinner_txt"))
    }

    @Test
    fun addedMemoIsSavedAndListed() {
        val activity = launch(tab = 2)
        activity.findViewById<View>(R.id.img_add).performClick()
        // Builds the detail activity from the intent the add button started, since Robolectric
        // doesn't launch it.
        val detail = Robolectric.buildActivity(MemoDetailActivity::class.java, startedNext()).setup().get()
        detail.findViewById<EditText>(R.id.edittext).setText("买菜")
        detail.findViewById<EditText>(R.id.edittext_content).setText("鸡蛋 两斤")
        detail.findViewById<View>(R.id.txt_finish).performClick()
        assertTrue(detail.isFinishing)

        // Pausing and resuming the home activity is what brings the new memo into the list before
        // the first row is read.
        controller.pause().resume()
        idle()
        val row = rows(activity).getChildAt(0)
        assertEquals("买菜", row.findViewById<TextView>(R.id.txt_title).text)
        assertEquals("鸡蛋 两斤", row.findViewById<TextView>(R.id.txt_conetnt).text)
    }

    @Test
    fun memoWithoutContentIsNotSaved() {
        // Built with no intent, the detail page starts as a new memo.
        val detail = Robolectric.buildActivity(MemoDetailActivity::class.java).setup().get()
        detail.findViewById<EditText>(R.id.edittext).setText("只有标题")
        detail.findViewById<View>(R.id.txt_finish).performClick()
        assertEquals("请输入标题或内容", ShadowToast.getTextOfLatestToast())
        // With a title but no content the page shows the toast, stays open and saves nothing.
        assertFalse(detail.isFinishing)
        assertTrue(memos().isEmpty())
    }

    @Test
    fun clickedMemoOpensForEditAndIsSavedInPlace() {
        // Inserted on the IO dispatcher before launch, so the list opens with this one row.
        runBlocking(Dispatchers.IO) { dao().insertOrUpdate(MemoRecord(title = "旧标题", content = "内容", time = 1)) }
        val activity = launch(tab = 2)
        rows(activity).getChildAt(0).performClick()
        val detail = Robolectric.buildActivity(MemoDetailActivity::class.java, startedNext()).setup().get()
        assertEquals("旧标题", detail.findViewById<EditText>(R.id.edittext).text.toString())
        detail.findViewById<EditText>(R.id.edittext).setText("新标题")
        detail.findViewById<View>(R.id.txt_finish).performClick()
        // Saving an edited memo replaces its title in place: the table still holds one row, not a
        // new second one.
        assertEquals(listOf("新标题"), memos().map { it.title })
    }

    @Test
    fun longClickDeletesTheMemo() {
        runBlocking(Dispatchers.IO) { dao().insertOrUpdate(MemoRecord(title = "删掉", content = "内容", time = 1)) }
        val activity = launch(tab = 2)
        rows(activity).getChildAt(0).performLongClick()
        assertTrue(memos().isEmpty())
        // The long click removes the memo from both the database and the adapter.
        assertEquals(0, rows(activity).adapter!!.itemCount)
    }

    @Test
    fun longPressOnAMemoIsNotAlsoAClick() {
        runBlocking(Dispatchers.IO) { dao().insertOrUpdate(MemoRecord(title = "备忘", content = "内容", time = 1)) }
        val list = rows(launch(tab = 2))
        val calls = mutableListOf<String>()
        (list.adapter as MemoAdapter).setItemClickListener(object : MemoAdapter.ItemClickListener {
            override fun onItemClick(position: Int, record: MemoRecord) { calls += "click" }
            override fun onItemLongClick(position: Int, record: MemoRecord) { calls += "long" }
        })
        val row = list.getChildAt(0)
        val down = SystemClock.uptimeMillis()
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        // Waits past the long-press timeout so the view's pending long-press check fires while the
        // finger is still down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5f, 5f, 0))
        idle()
        // Only "long" is recorded, so lifting the finger after a long press does not also count as
        // a click.
        assertEquals(listOf("long"), calls)
    }

    @Test
    fun mePageKeepsThePolicyPagesWhenTheScreenIsMadeAgain() {
        launch(tab = 3)
        // recreate() destroys the activity and builds a new one from the same intent, so the
        // policy extras must still reach the me page.
        controller.recreate()
        val activity = controller.get()
        // The tab is selected again on the new instance before its views are used.
        activity.binding.tabLayout.getTabAt(3)!!.select()
        idle()
        activity.findViewById<View>(R.id.navPrivacy).performClick()
        val web = Robolectric.buildActivity(StepWebViewActivity::class.java, startedNext()).setup().get()
        assertEquals(PolicyUtil.getPrivacy(activity), shadowOf(web.binding.webview).lastLoadedUrl)
    }

    @Test
    fun mePageOpensThePolicyPagesAndTheAppSettings() {
        val activity = launch(tab = 3)
        activity.findViewById<View>(R.id.navPrivacy).performClick()
        val web = Robolectric.buildActivity(StepWebViewActivity::class.java, startedNext()).setup().get()
        assertEquals(PolicyUtil.getPrivacy(activity), shadowOf(web.binding.webview).lastLoadedUrl)

        activity.findViewById<View>(R.id.permission_setting).performClick()
        val settings = startedNext()!!
        // The app-settings entry opens the system details page for this package through a
        // "package:" URI.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + activity.packageName, settings.dataString)
    }
}
