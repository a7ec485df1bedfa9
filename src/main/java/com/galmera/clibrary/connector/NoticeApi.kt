/*
 * Fetches the notice without parameters and hands the parsed NoticeResponse to onSuccess, or the
 * error message from catchErrorMessage to onError.
 */
package com.galmera.clibrary.connector

import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.net.model.response.NoticeResponse
import com.galmera.clibrary.net.okcore.catchErrorMessage
import com.galmera.clibrary.net.okcore.okhttpFlowRequest

class NoticeApi {

    suspend fun fetchNotice(
        onSuccess: (NoticeResponse) -> Unit,
        onError: (String) -> Unit
    ) {
        val url = StringDecoder.decode("")
        okhttpFlowRequest(url, NoticeResponse::class.java)
            .catchErrorMessage { message -> onError(message) }
            .collect { response -> onSuccess(response) }
    }

}
