/*
 * Writes true under the key that PrivacyCheckUtil.hasConfirm reads, so from then on it answers
 * true; nothing here ever writes false.
 */
package com.galmera.clibrary.utils

import com.galmera.clibrary.privacy.PrivacyCheckUtil
import com.tencent.mmkv.MMKV

/**
 * Turns personalised recommendation on: the user's agreement that PrivacyCheckUtil.hasConfirm reads.
 */
fun enablePersonalizedRecommend() {
    MMKV.defaultMMKV().encode(PrivacyCheckUtil.KEY_CONFIRM, true)
}
