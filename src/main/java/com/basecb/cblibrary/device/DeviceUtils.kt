/*
 * Callers always get a String, because a null from the secure-settings lookup becomes an empty
 * one. @JvmStatic lets Java call it without INSTANCE.
 */
package com.basecb.cblibrary.device

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * This device's id: its Android ID.
 */
object DeviceUtils {
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
