/*
 * Cash amount and point count of the answer, both zero when no value is given.
 */
package com.galmera.clibrary.net.model.response

data class WithDrawlsResponse(
    val cash: Double = 0.0,
    val points: Int = 0
)
