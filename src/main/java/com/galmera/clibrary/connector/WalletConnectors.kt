/*
 * Three wallet requests that share one pattern. Each builds a KeyModel of named parameters, starts
 * the request with an error callback handed to the helper itself, ends the flow with an empty
 * catchError, and passes results to onSuccess. onError is reached only through that helper
 * callback, and whatever catchError catches ends there with no callback.
 */
package com.galmera.clibrary.connector

import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.net.model.response.BubbleReponseData
import com.galmera.clibrary.net.model.response.BubbleResponse
import com.galmera.clibrary.net.okcore.catchError
import com.galmera.clibrary.net.okcore.okhttpFlowRequest
import com.galmera.clibrary.net.okcore.okhttpFlowRequestString
import com.pu.una.net.KeyModel

/**
 * The wallet's gold balance (jibumain WalletDialog).
 */
class BubbleGetGoldsConnector {

    suspend fun fetchBubble(
        key: BubbleKey,
        onSuccess: (BubbleResponse) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        val url = StringDecoder.decode("")
        val model = KeyModel.create().of(StringDecoder.decode(""), key)
        // Parses into BubbleReponseData but hands onSuccess only its pointsBubble. Unlike the
        // other two classes, onError here also gets the numeric code.
        okhttpFlowRequest(url, BubbleReponseData::class.java, model, { code, message -> onError(code, message) })
            .catchError { }
            .collect { response -> onSuccess(response.pointsBubble) }
    }
}

/**
 * A withdrawal of the wallet's amount by a signed-in user, from this device (jibumain WalletDialog).
 */
class BubblePostWalletAmountConnector {

    suspend fun fetch(
        amount: Int,
        deviceId: String,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit
    ) {
        val url = StringDecoder.decode("")
        val model = KeyModel.create()
            .of(StringDecoder.decode(""), amount)
            .of(StringDecoder.decode(""), deviceId)
        // The response string reaches onSuccess unparsed.
        okhttpFlowRequestString(url, model, { _, message -> onError(message) })
            .catchError { }
            .collect { response -> onSuccess(response) }
    }
}

/**
 * Binds this device to the WeChat account just signed in (jibumain WalletDialog).
 */
class BubblePostDuWxConnector {

    suspend fun fetch(
        code: String?,
        deviceId: String,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit
    ) {
        val url = StringDecoder.decode("")
        // A null code is replaced by an empty string, so the parameter is always present.
        val model = KeyModel.create()
            .of(StringDecoder.decode(""), code ?: "")
            .of(StringDecoder.decode(""), deviceId)
        okhttpFlowRequestString(url, model, { _, message -> onError(message) })
            .catchError { }
            .collect { response -> onSuccess(response) }
    }
}
