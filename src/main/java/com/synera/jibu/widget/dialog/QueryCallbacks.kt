/*
 * Two listeners with one body: whichever query answers, its id is saved through CacheUtils as the
 * device id, with null replaced so saveDeviceId always gets a string.
 */
package com.synera.jibu.widget.dialog

import cn.shuzilm.core.Listener
import com.galmera.clibrary.support.CacheUtils

/**
 * The device id the wallet's withdrawal asks for: kept as this device's id.
 */
internal object ExtractQueryCallback : Listener {
    override fun handler(queryId: String?) {
        CacheUtils.saveDeviceId(queryId ?: "")
    }
}

/**
 * The device id the wallet asks for after a WeChat login: kept as this device's id.
 */
internal object WxLoginQueryCallback : Listener {
    override fun handler(queryId: String?) {
        CacheUtils.saveDeviceId(queryId ?: "")
    }
}
