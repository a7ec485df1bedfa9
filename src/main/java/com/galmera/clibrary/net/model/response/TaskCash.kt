package com.galmera.clibrary.net.model.response

/**
 * A withdrawal option: what it costs in points and pays in money.
 */
data class TaskCash(
    val taskName: String = "",
    val points: Int = 0,
    val taskId: Long = 0,
    val money: Double = 0.0,
    val exchange: Double = 0.0,
    val usdCashAmount: Double = 0.0,
    var stageAmount: Int = 0,
    val status: Int = 0,
    val stageName: String = ""
)
