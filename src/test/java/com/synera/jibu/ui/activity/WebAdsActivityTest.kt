/*
 * Opens WebAdsActivity through its own start helper. It then checks the loaded address, the title
 * and the progress bar, which follows the WebChromeClient.
 */
package com.synera.jibu.ui.activity

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.synera.jibu.AppTest
import com.synera.jibu.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebAdsActivityTest : AppTest() {

    /**
     * The page is started from a plain caller, and the intent it sent is caught and used to build
     * the page. This means the start helper's intent is tested too.
     */
    private fun open(url: String): WebAdsActivity {
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        WebAdsActivity.start(caller, url)
        val intent = shadowOf(caller).nextStartedActivity
        return Robolectric.buildActivity(WebAdsActivity::class.java, intent).setup().get()
    }

    @Test
    fun loadsTheGivenAddressUnderTheAppTitle() {
        val page = open("https://example.org/rank")
        assertEquals("https://example.org/rank", shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        assertEquals("Jibu", page.findViewById<TextView>(R.id.toolbar_title).text.toString())
    }

    @Test
    fun progressBarFollowsTheLoadAndGoesAtTheEnd() {
        val page = open("https://example.org/")
        val web = page.findViewById<WebView>(R.id.webview)
        val bar = page.findViewById<ProgressBar>(R.id.progressBar)
        // The chrome client is driven by hand, so the test chooses the progress values.
        val chrome = shadowOf(web).webChromeClient
        chrome.onProgressChanged(web, 40)
        assertEquals(40, bar.progress)
        assertEquals(View.VISIBLE, bar.visibility)
        // At 100 the bar is hidden. Below 100 it shows the value, as at 40.
        chrome.onProgressChanged(web, 100)
        assertEquals(View.GONE, bar.visibility)
    }
}
