/*
 * checkTaskTime requests raw text instead of a parsed model, so onSuccess receives the server's
 * string as is and callers must interpret it. Errors go to onError, and the call returns once the
 * flow completes.
 */
package com.galmera.clibrary.connector

import android.content.Context
import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.net.okcore.catchErrorMessage
import com.galmera.clibrary.net.okcore.okhttpFlowRequestString

/**
 * Whether a withdrawal task may be taken now (synera's taskTimeConnector).
 */
class TaskTimeApi {

    /** onSuccess gets the server's answer; context is the caller's and not needed. */
    suspend fun checkTaskTime(
        @Suppress("UNUSED_PARAMETER") context: Context,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit
    ) {
        val url = StringDecoder.decode("")
        okhttpFlowRequestString(url)
            .catchErrorMessage { message -> onError(message) }
            .collect { answer -> onSuccess(answer) }
    }

}
