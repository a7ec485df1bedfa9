package com.galmera.clibrary.net.model.response

/**
 * A gold bubble on the task page.
 */
data class BubbleListPopResponse(
    val id: Long = 0,
    val points: Int = 0
)
