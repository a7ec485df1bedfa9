package com.galmera.clibrary.net.model.response

/**
 * One withdrawal: how it was paid, when, and how much.
 */
data class ExtractCashHistoryResponse(
    val payMethod: String = "",
    val dateTime: String = "",
    val cash: String = ""
)
