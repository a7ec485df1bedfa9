package com.galmera.clibrary.net.model.response

import com.google.gson.JsonElement

/**
 * The withdrawal questions page, as the server gives it.
 */
data class WithdrawalQuestionResponse(
    val data: JsonElement? = null
)
