package com.galmera.clibrary.bi.core.cache

import com.tencent.mmkv.MMKV

/**
 * How many rewarded videos the user has watched, as the core cache holds it (0 when nothing was stored).
 */
fun getRewardPlayNumber(): Int = MMKV.mmkvWithID("inland_core").decodeInt("reward_play_number", 0)
