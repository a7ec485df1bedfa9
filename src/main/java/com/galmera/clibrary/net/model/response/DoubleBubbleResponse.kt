/*
 * Points and red-packet amount of the answer, both zero when no value is given.
 */
package com.galmera.clibrary.net.model.response

data class DoubleBubbleResponse(
    val points: Int = 0,
    val redPackets: Double = 0.0
)
