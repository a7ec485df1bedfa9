package com.galmera.clibrary.net.model.response

/**
 * The user's sign-in record: the days signed in so far.
 */
data class SignListResponse(
    val checkinDaysTotal: Int = 0
)
