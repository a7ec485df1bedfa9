/*
 * Nothing is cached: each getter reads the application's configuration anew. @JvmStatic lets Java
 * call AppConfig.getAppId() without going through INSTANCE.
 */
package com.galmera.clibrary.core.config

import com.utils.library.application.CBApplication

/**
 * What the app was built and started with: its id (the package), the channel of the manifest and its version.
 */
object AppConfig {
    private val configuration get() = CBApplication.instance().getInlandConfigration()

    @JvmStatic
    fun getAppId(): String = configuration.packageName

    @JvmStatic
    fun getChannel(): String = configuration.channel

    @JvmStatic
    fun getVersion(): String = configuration.versionName
}
