/*
 * Preview figures for points and cash, all starting at zero; only exchange and totalCash can be
 * reassigned.
 */
package com.galmera.clibrary.net.model.response

class PointsPrivewResponse {
    val redEnvelopes: Int = 0
    var exchange: Double = 0.0
    var totalCash: Double = 0.0
    val totalPoints: Int = 0
    val gapCash: Double = 0.0   //与目标值差距
}
