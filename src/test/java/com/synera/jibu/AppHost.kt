/*
 * Test-side helpers shared by the Robolectric tests of every module. They cover the server, device
 * setup, looping the main looper against the wall clock, collecting visible texts, drawing a view
 * to a PNG, reading an alert's message, and clearing static state between tests. runUntil is what
 * most tests wait with. reset undoes, through reflection, what CBApplication, RxInit, Bi and
 * LiveDataBus keep in static fields, so that each test's Application starts fresh.
 */
package com.synera.jibu

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import appserver.AppServer
import com.galmera.clibrary.support.LiveDataBus
import com.mdid.iidentifier.ui.Bi
import com.pu.una.RxInit
import com.utils.library.application.CBApplication
import java.io.File
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import java.io.FileOutputStream
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * The host's part for the tests and the start command: the app server stand-in on 127.0.0.1 (its address handed
 * to the app before the Application starts), the device state a user's phone has, the main looper run until
 * something happens, and what a screen shows.
 */
object AppHost {
    /**
     * Started when AppHost is first used and then shared by every test in the JVM.
     */
    val server: AppServer = AppServer.start().also { System.setProperty("api.base.url", it.url()) }

    /**
     * A getter, because Robolectric makes a new Application for each test.
     */
    val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Frames come only as the clock moves on (runUntil), so a screen with endless animations, as the main screen's
     * pages have, still lets the looper go idle.
     */
    fun framesByClock() = ShadowChoreographer.setPaused(true)

    /** A phone with WeChat on it, where the user allowed what the splash screen asks. */
    fun userDevice() {
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Adds a package entry, so package-manager lookups for that name find it.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
    }

    /**
     * Runs the main looper, its clock keeping pace with the real one while the server answers, until [done] or
     * [seconds] pass.
     */
    fun runUntil(seconds: Long = 10, done: () -> Boolean): Boolean {
        // The limit is wall-clock time. Each pass moves the looper 20 ms and sleeps 20 ms, so the
        // looper never runs ahead of real time: seconds = 10 allows at most 500 passes, or 10 s of
        // looper time.
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // done is checked after each step, so a condition that is already true still costs one
            // 20 ms step.
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** The texts a view shows, depth first. */
    fun texts(view: View): List<String> = when {
        // Views that are GONE or INVISIBLE add nothing, and neither do their children.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        // A null child adds nothing instead of throwing.
        view is ViewGroup -> (0 until view.childCount).flatMap { i -> view.getChildAt(i)?.let { texts(it) }.orEmpty() }
        else -> emptyList()
    }

    /** Draws [view] into [file] as a PNG (the content view: the decor view draws as plain white here). */
    fun shot(view: View, file: File) {
        file.parentFile.mkdirs()
        // Clamped to 1 because createBitmap throws on a zero width or height, which an unlaid-out
        // view has.
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        // White is painted first, so transparent parts of the view come out white.
        Canvas(bitmap).apply { drawColor(0xffffffff.toInt()) }.also { view.draw(it) }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The message of the alert on screen, if one is. */
    fun alertMessage(): String? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(android.R.id.message) != null }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * The !! throws if the activity has no content view.
     */
    fun content(activity: Activity): View = activity.findViewById<View>(android.R.id.content)!!

    /**
     * Android starts the Application once per process; the tests start it once per test in one process, so what
     * it keeps for the process is let go after each test.
     */
    fun reset() {
        // Reads the delegate object behind CBApplication's sInstance and sets its value field to
        // null.
        val delegate = CBApplication::class.java.getDeclaredField("sInstance\$delegate").apply { isAccessible = true }
            .get(null)
        delegate.javaClass.getDeclaredField("value").apply { isAccessible = true }.set(delegate, null)
        RxInit::class.java.getDeclaredField("mRx").apply { isAccessible = true }.set(null, null)
        // Clearing these flags lets RxInit run its setup again under the next test's Application.
        for (flag in listOf("isInit", "isCheck", "rxIsInit")) {
            (RxInit::class.java.getDeclaredField(flag).apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        }
        // Drops the callbacks that earlier tests queued on RxInit.
        for (queue in listOf("callbackList", "checkCallbackList", "rxCallbackList")) {
            (RxInit::class.java.getDeclaredField(queue).apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        }
        // Clears the recorded events, so counts taken in one test do not include another test's
        // events.
        Bi.events().clear()
        (LiveDataBus::class.java.getDeclaredField("bus").apply { isAccessible = true }.get(LiveDataBus.get()) as MutableMap<*, *>).clear()
    }
}
