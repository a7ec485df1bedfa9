/*
 * getWithdrawalQuestionPage fetches the page as a WithdrawalQuestionResponse in the calling
 * coroutine. The parsed response goes to onSuccess and an error message to onError, and the
 * function returns only after the request flow finishes.
 */
package com.galmera.clibrary.connector

import android.content.Context
import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.net.model.response.WithdrawalQuestionResponse
import com.galmera.clibrary.net.okcore.catchErrorMessage
import com.galmera.clibrary.net.okcore.okhttpFlowRequest

/**
 * The withdrawal questions page (synera's netModel).
 */
class WithdrawalQuestionApi {

    /** context is the caller's and not needed. */
    suspend fun getWithdrawalQuestionPage(
        @Suppress("UNUSED_PARAMETER") context: Context,
        onSuccess: (WithdrawalQuestionResponse) -> Unit,
        onError: (String) -> Unit
    ) {
        val url = StringDecoder.decode("")
        okhttpFlowRequest(url, WithdrawalQuestionResponse::class.java)
            .catchErrorMessage { message -> onError(message) }
            .collect { response -> onSuccess(response) }
    }

}
