/*
 * Holds the Application for the network layer; reading context before setApplication throws
 * UninitializedPropertyAccessException.
 */
package com.galmera.clibrary.net.okcore

import android.app.Application

/**
 * The application the network layer works in.
 */
object ApplicationContextObject {
    lateinit var context: Application
        private set

    fun setApplication(application: Application) {
        context = application
    }
}
