/*
 * Built only through Builder, since the constructor is private. build copies each builder field
 * into a val at that moment, so later setter calls on the same builder leave an already built
 * configuration unchanged. Every field defaults to empty or false, and setChannel stores a null
 * channel as empty, so no property is ever null.
 */
package com.galmera.clibrary.bi.core

/**
 * What the app hands the core SDK at start: version, product key, package, channel and the WeChat login ids.
 */
class InlandConfiguration private constructor(builder: Builder) {
    val versionName = builder.versionName
    val debug = builder.debug
    val logEnable = builder.logEnable
    val pKey = builder.pKey
    val packageName = builder.packageName
    val channel = builder.channel
    val wxId = builder.wxId
    val wxSecretId = builder.wxSecretId

    class Builder {
        internal var versionName = ""
        internal var debug = false
        internal var logEnable = false
        internal var pKey = ""
        internal var packageName = ""
        internal var channel = ""
        internal var wxId = ""
        internal var wxSecretId = ""

        /**
         * Setters return the builder through apply, so they chain and the last call for a field
         * wins.
         */
        fun setVersionName(versionName: String) = apply { this.versionName = versionName }
        fun setDebug(debug: Boolean) = apply { this.debug = debug }
        fun setLogEnable(logEnable: Boolean) = apply { this.logEnable = logEnable }
        fun setPKey(pKey: String) = apply { this.pKey = pKey }
        fun setPackageName(packageName: String) = apply { this.packageName = packageName }
        fun setChannel(channel: String?) = apply { this.channel = channel ?: "" }
        fun setWxId(wxId: String) = apply { this.wxId = wxId }
        fun setWxSecretID(wxSecretId: String) = apply { this.wxSecretId = wxSecretId }
        fun build() = InlandConfiguration(this)
    }
}
