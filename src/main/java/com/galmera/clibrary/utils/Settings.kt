/*
 * A singleton over MMKV's default store; getInstance hands Java callers the one lazily built
 * Settings.
 */
package com.galmera.clibrary.utils

import com.tencent.mmkv.MMKV

/**
 * The app's stored settings (the default MMKV store).
 */
class Settings private constructor() {
    /**
     * A getter, so MMKV.defaultMMKV() is looked up on every read and not once at construction.
     */
    private val store: MMKV get() = MMKV.defaultMMKV()

    fun getInt(key: String, defaultValue: Int): Int = store.decodeInt(key, defaultValue)

    companion object {
        private val shared by lazy { Settings() }

        @JvmStatic
        fun getInstance(): Settings = shared
    }
}
