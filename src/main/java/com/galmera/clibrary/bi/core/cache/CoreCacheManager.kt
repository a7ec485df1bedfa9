/*
 * Top-level accessors over one MMKV instance that is opened lazily on first use, so MMKV must be
 * initialised before any of them runs. Every read passes an empty default for a missing key. The
 * save functions store null as empty, so a read can't tell a null save from no save. wxLogined and
 * isNormalVariant derive booleans from those strings.
 */
package com.galmera.clibrary.bi.core.cache

import com.galmera.clibrary.bi.core.InlandConfiguration
import com.tencent.mmkv.MMKV

/**
 * What the core SDK keeps between starts: the configuration, the WeChat login, and what the server said of
 * this user (source, variant, quality level).
 */
private val store: MMKV by lazy { MMKV.mmkvWithID("inland_core") }

/** The variant the server gives users who see the app in full. */
const val NORMAL_VARIANT = "normal"

val coreKey: String
    get() = store.decodeString("p_key", "")!!

@get:JvmName("cacheWxId")
val cacheWxId: String
    get() = getCacheWxId()

fun saveConfiguration(configuration: InlandConfiguration) {
    store.encode("p_key", configuration.pKey)
    store.encode("package_name", configuration.packageName)
    store.encode("channel", configuration.channel)
    store.encode("wx_id", configuration.wxId)
    store.encode("wx_secret", configuration.wxSecretId)
}

fun getPackageName(): String = store.decodeString("package_name", "")!!

fun getCacheWxId(): String = store.decodeString("wx_id", "")!!

fun getCacheWxOpenId(): String = store.decodeString("wx_open_id", "")!!

fun saveWxOpenId(openId: String) {
    store.encode("wx_open_id", openId)
}

fun wxLogined(): Boolean = getCacheWxOpenId().isNotEmpty()

fun saveSource(source: String?) {
    store.encode("source", source ?: "")
}

fun saveVariant(variant: String?) {
    store.encode("variant", variant ?: "")
}

fun isNormalVariant(): Boolean = store.decodeString("variant", "") == NORMAL_VARIANT

fun saveAndroidId(androidId: String) {
    store.encode("android_id", androidId)
}

fun saveUserLevel(level: String?) {
    store.encode("user_level", level ?: "")
}

fun getUserLevel(): String = store.decodeString("user_level", "")!!
