package com.galmera.clibrary.net.model.response

/**
 * Whether the user still has the new-user red packet, and the task that pays it.
 */
data class CheckNewUserRewardResponse(
    val loginReward: Boolean = false,
    val taskId: Long = 0
)
