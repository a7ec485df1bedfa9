/*
 * Holds the withdrawal options as a mutable list, which starts out empty.
 */
package com.galmera.clibrary.net.model.response

data class CashExtractListResponse(
    val taskList: MutableList<TaskCash> = mutableListOf()
)
