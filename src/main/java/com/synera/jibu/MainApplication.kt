/*
 * Application subclass that fills CBApplication's hooks: debugging off, a fixed version name, and
 * an ad SDK setup that opens SplashActivity as its entry screen. Several hooks are empty, and
 * onCreate also initialises AppHolder.
 */
package com.synera.jibu

import android.content.Context
import com.renvaren.did.FAds
import com.renvaren.did.FAdsCallBack
import com.renrora.video.AppHolder
import com.synera.jibu.ui.SplashActivity
import com.mdid.iidentifier.utils.BiDevice
import com.utils.library.application.CBApplication

class MainApplication : CBApplication() {

    override fun debugAnble(): Boolean {
        return false
    }

    override fun attachBaseContext(baseContext: Context) {
        super.attachBaseContext(baseContext)

    }

    override fun versionName(): String {
        return "1.0.4"
    }

    override fun onCreated() {
    }

    override fun initPager() {
    }

    override fun initAds() {
        // Any exception from configuring or building the ad SDK is printed and caught, so it does
        // not propagate out of initAds.
        try {
            val builder: FAds.Builder = FAds.Builder(this)
            builder.setAds("YOUR_AD_APP_ID", "YOUR_AD_APP_KEY", object : FAdsCallBack {
                override fun onSuccess() {
                }

                override fun onError(message: String?) {

                }
            })
            // The channel is whatever BiDevice.getMetaValue returns for the key CHANNEL.
            builder.setChannel(BiDevice.getMetaValue(this, "CHANNEL"))

            builder.setLog(debugLog)
            builder.setMultiProcess(false)
            builder.setEnterActivity(SplashActivity::class.java)

            builder.build()

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    override fun initAdClick() {
    }

    companion object {

        /**
         * Returns CBApplication.instance() on each access, typed as CBApplication.
         */
        val instance: CBApplication
            get() = CBApplication.instance()

    }

    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate, so CBApplication's own setup comes first.
        AppHolder.INSTANCE.init(this)
    }
}
