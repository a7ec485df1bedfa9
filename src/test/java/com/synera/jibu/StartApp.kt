/*
 * Drives the app the way a user would start it, with no assertions, and saves what each screen
 * shows. start() first picks a starting point: the launcher intent, an explicit activity intent,
 * or null for a Fragment class. It then follows the chain of activities, where each started intent
 * becomes the next screen to build. show() and shot() save each screen, each of its tabs and any
 * dialog still showing as PNG files, and they print the visible texts. Files are numbered by
 * screen order, so the folder lists in the order the screens were visited.
 */
package com.synera.jibu

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The start command (README): the Application from the manifest, the launcher activity, and each activity it
 * starts in turn, with the app server stand-in up. Every screen it reaches is written as a PNG under
 * target/screens (each tab of a screen with tabs) and its texts are printed. -Dscreen=<class> opens that Activity (with -Dextras=key=value,... as
 * its intent's string extras), or that Fragment in a plain FragmentActivity, instead of the launcher.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        AppHost.framesByClock()
        AppHost.userDevice()
        // An empty or absent property means "start from the launcher".
        val screen = System.getProperty("screen").orEmpty()
        // A null result is how the fragment path is chosen below. Class.forName throws if the
        // named class does not exist.
        var next: Intent? = when {
            screen.isEmpty() -> AppHost.app.packageManager.getLaunchIntentForPackage(AppHost.app.packageName)
            Activity::class.java.isAssignableFrom(Class.forName(screen)) -> Intent().setClassName(AppHost.app, screen).apply {
                // Entries without "=" are dropped. The key and value split at the first "=". For
                // example, "a=b,c,k=v=w" puts a→b and k→v=w and ignores c.
                System.getProperty("extras").orEmpty().split(",").filter { "=" in it }
                    .forEach { putExtra(it.substringBefore("="), it.substringAfter("=")) }
            }
            else -> null
        }
        // Fragment path: the fragment gets a bare FragmentActivity and is saved once as screen 01.
        // The loop below never runs.
        if (next == null) {
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val fragment = Class.forName(screen).getDeclaredConstructor().newInstance() as Fragment
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            // The condition is never true, so this always runs for the full bound of 3 and lets
            // the fragment settle.
            AppHost.runUntil(3) { false }
            show(1, fragment.javaClass.simpleName, host)
            return
        }
        var count = 0
        // Each pass builds the current activity and waits up to 8 for it to start another, which
        // becomes next. The chain ends when nothing is started. The cap of 10 stops a chain that
        // loops back on itself.
        while (next != null && count < 10) {
            // The component must be set. The launcher intent and intents caught from startActivity
            // here carry one.
            val activityClass = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(activityClass, next).setup().get()
            var started: Intent? = null
            AppHost.runUntil(8) {
                started = shadowOf(AppHost.app).nextStartedActivity
                started != null
            }
            // Pre-increment, so the first activity is numbered 1.
            show(++count, activityClass.simpleName, activity)
            next = started
        }
    }

    /**
     * The current tab is shot first under the plain name. Every other tab is then selected and
     * shot as "<name>-tab<i>". Finally the first selection is restored.
     */
    private fun show(number: Int, name: String, activity: Activity) {
        shot(number, name, activity)
        val tabs = tabLayout(AppHost.content(activity)) ?: return
        val first = tabs.selectedTabPosition
        for (i in 0 until tabs.tabCount) {
            if (i == first) continue
            tabs.getTabAt(i)!!.select()
            AppHost.runUntil(2) { false }
            shot(number, "$name-tab$i", activity)
        }
        tabs.getTabAt(first)!!.select()
    }

    /**
     * Depth-first search in child order. It returns the first TabLayout found, or null if there is
     * none.
     */
    private fun tabLayout(view: View): TabLayout? = when (view) {
        is TabLayout -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { i -> view.getChildAt(i)?.let { tabLayout(it) } }
        else -> null
    }

    private fun shot(number: Int, name: String, activity: Activity) {
        // With number 3 and name MainActivity, the file is target/screens/03-MainActivity.png.
        val file = File("target/screens/%02d-%s.png".format(number, name))
        AppHost.shot(AppHost.content(activity), file)
        println("== $name -> $file")
        AppHost.texts(AppHost.content(activity)).forEach { println("   $it") }
        // Only the most recent dialog is considered, and only if it is still showing. Its decor
        // view is saved beside the screen with a -dialog suffix.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialog ->
            AppHost.shot(dialog, File("target/screens/%02d-%s-dialog.png".format(number, name)))
            println("   [dialog]")
            AppHost.texts(dialog).forEach { println("   $it") }
        }
    }
}
