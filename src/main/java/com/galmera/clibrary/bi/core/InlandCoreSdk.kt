/*
 * initSdk sets the logger from logEnable first. It then writes the configuration through
 * saveConfiguration, which keeps the key, package, channel and the two wx ids.
 */
package com.galmera.clibrary.bi.core

import android.app.Application
import com.galmera.clibrary.bi.core.cache.saveConfiguration
import com.galmera.clibrary.support.Logger

/**
 * The core SDK: keeps the app's configuration where the connectors and the WeChat login read it.
 */
object InlandCoreSdk {
    fun initSdk(application: Application, configuration: InlandConfiguration) {
        Logger.setEnabled(configuration.logEnable)
        saveConfiguration(configuration)
    }
}
