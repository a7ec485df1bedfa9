/*
 * getUserType reads the core cache on every call. isRewardEnabled hands that same string, blank
 * included, to UserTypeChecker.isCashEnabled.
 */
package com.galmera.clibrary.data.store

import com.galmera.clibrary.bi.core.cache.getUserLevel
import com.galmera.clibrary.util.UserTypeChecker

/**
 * The user's type as the server graded it: a UserQualityLevel name, blank until the server has told.
 */
object UserStore {
    fun getUserType(): String = getUserLevel()

    /** Rewarded videos pay the users who may earn cash. */
    fun isRewardEnabled(): Boolean = UserTypeChecker.isCashEnabled(getUserType())
}
