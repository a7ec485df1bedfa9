/*
 * setOpenCoreStatus stores its flag under "open_core" in the default MMKV instance, so the value
 * persists across launches for whatever reads that key.
 */
package com.utils.library.utils

import android.content.Context
import com.mdid.iidentifier.utils.BiDevice
import com.tencent.mmkv.MMKV

/**
 * A value of the manifest's meta-data, "" when it has none.
 */
fun getMetaValue(context: Context, key: String = "CHANNEL"): String = BiDevice.getMetaValue(context, key) ?: ""

/**
 * Whether the core SDKs were started after the app's check.
 */
fun setOpenCoreStatus(open: Boolean) {
    MMKV.defaultMMKV().encode("open_core", open)
}
