/*
 * checkNewUserReward builds its request flow and collects it in the calling coroutine, so it
 * returns only when the flow completes. An error message goes to onError, and each parsed
 * CheckNewUserRewardResponse goes to onSuccess.
 */
package com.galmera.clibrary.connector

import android.content.Context
import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.net.model.response.CheckNewUserRewardResponse
import com.galmera.clibrary.net.okcore.catchErrorMessage
import com.galmera.clibrary.net.okcore.okhttpFlowRequest

/**
 * Red packets (synera's evenlopeConnector).
 */
class EnvelopeApi {

    /** Whether this user still has the new-user red packet; context is the caller's and not needed. */
    suspend fun checkNewUserReward(
        @Suppress("UNUSED_PARAMETER") context: Context,
        onSuccess: (CheckNewUserRewardResponse) -> Unit,
        onError: (String) -> Unit
    ) {
        val url = StringDecoder.decode("")
        okhttpFlowRequest(url, CheckNewUserRewardResponse::class.java)
            .catchErrorMessage { message -> onError(message) }
            .collect { response -> onSuccess(response) }
    }

}
