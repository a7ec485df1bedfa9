/*
 * Reads the agreement flag from MMKV's default store, which MMKV must have initialised first; with
 * nothing stored, hasConfirm answers false.
 */
package com.galmera.clibrary.privacy

import com.tencent.mmkv.MMKV

/**
 * Whether the user agreed to personalised recommendation (enablePersonalizedRecommend records it); cash-outs ask
 * for it first.
 */
object PrivacyCheckUtil {
    /**
     * Kept internal so that enablePersonalizedRecommend in the same module writes the very key
     * that hasConfirm reads.
     */
    internal const val KEY_CONFIRM = "privacy_personalized_confirm"

    fun hasConfirm(): Boolean = MMKV.defaultMMKV().decodeBool(KEY_CONFIRM, false)
}
