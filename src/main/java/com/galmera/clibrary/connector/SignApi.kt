/*
 * getSignList collects its request flow in the calling coroutine and returns once the flow
 * completes. An error message goes to onError and each parsed SignListResponse to onSuccess, both
 * on the caller's coroutine.
 */
package com.galmera.clibrary.connector

import android.content.Context
import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.net.model.response.SignListResponse
import com.galmera.clibrary.net.okcore.catchErrorMessage
import com.galmera.clibrary.net.okcore.okhttpFlowRequest

/**
 * Daily sign-in (synera's signConnector).
 */
class SignApi {

    /** The user's sign-in record; context is the caller's and not needed. */
    suspend fun getSignList(
        @Suppress("UNUSED_PARAMETER") context: Context,
        onSuccess: (SignListResponse) -> Unit,
        onError: (String) -> Unit
    ) {
        val url = StringDecoder.decode("")
        okhttpFlowRequest(url, SignListResponse::class.java)
            .catchErrorMessage { message -> onError(message) }
            .collect { response -> onSuccess(response) }
    }

}
