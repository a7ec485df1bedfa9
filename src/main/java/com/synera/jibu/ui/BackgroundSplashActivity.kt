/*
 * Shows a full-screen splash ad in an activity whose only content is a transparent container. A
 * progress dialog is shown before the ad request, and every listener callback dismisses it. The
 * activity finishes itself when the ad is closed or fails, while a shown ad leaves it open until
 * closing.
 */
package com.synera.jibu.ui

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.synera.jibu.StringResolver
import com.renvaren.did.FAdsSplash
import com.renvaren.did.FAdsSplashListenerExtend
import com.utils.library.utils.getShowSimpleDialogProgress
import com.utils.library.utils.ktxGetColor

class BackgroundSplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        var container = FrameLayout(this)
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        container.setLayoutParams(layoutParams)
        container.setBackgroundColor(ktxGetColor(this, android.R.color.transparent))
        setContentView(container)
        val progressDialog = getShowSimpleDialogProgress(this)
        progressDialog.show()
        // The container was set as the content view above, so the ad has an attached view to
        // render into.
        FAdsSplash().show(this, StringResolver.resolve(""), container, object :
            FAdsSplashListenerExtend() {
            override fun onSplashAdClosed() {
                progressDialog.dismiss()
                finish()
            }

            // A failure finishes the activity at once instead of waiting for a close event.
            override fun onSplashAdFailed(failedReason: String) {
                progressDialog.dismiss()
                finish()
            }

            // Only the dialog goes away here, and the activity stays until onSplashAdClosed
            // finishes it.
            override fun onSplashAdShowed() {
                progressDialog.dismiss()
                super.onSplashAdShowed()
            }
        })
    }
}
