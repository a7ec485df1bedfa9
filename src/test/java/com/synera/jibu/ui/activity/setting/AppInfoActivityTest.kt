/*
 * Checks that AppInfoActivity lists the package name, channel, version name and ANDROID_ID.
 */
package com.synera.jibu.ui.activity.setting

import android.provider.Settings
import android.widget.TextView
import com.synera.jibu.AppHost
import com.synera.jibu.AppTest
import com.synera.jibu.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppInfoActivityTest : AppTest() {

    @Test
    fun showsAppIdChannelVersionAndDeviceId() {
        // The id is set before the activity is built so the page can read it.
        Settings.Secure.putString(AppHost.app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        val page = Robolectric.buildActivity(AppInfoActivity::class.java).setup().get()
        // The labels are hidden, so only the values show.
        assertEquals("com.synera.jibu\n\nofficial\n\n1.0.4\n\na1b2c3\n\n",
            page.findViewById<TextView>(R.id.txtContent).text.toString())
    }
}
