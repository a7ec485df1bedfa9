package com.galmera.clibrary.net.model.response

/**
 * A feed's reward countdown: the task it pays for, the seconds left to read or watch, and the points it pays.
 */
data class RewardTimeResponse(
    val taskId: Long = 0,
    val remainTime: Long = 0,
    val points: Int = 0
)
