/*
 * Holds the Application passed to init and reads the Android ID through BiDevice, returning an
 * empty string before init runs.
 */
package com.utils.library

import android.app.Application
import com.mdid.iidentifier.utils.BiDevice

object BaseConfig {

    lateinit var application: Application
    private var androidId = ""

    fun getAndroidId(): String {
        if (!::application.isInitialized) {
            return ""
        }
        return BiDevice.getAndroidId(BaseConfig.application)
    }

    fun init(application: Application) {
        BaseConfig.application = application
    }
}
