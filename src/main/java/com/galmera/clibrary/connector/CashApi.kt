/*
 * Wraps the cash endpoints (balance, extract history, extract list, withdrawals) as suspend calls
 * that report back through callbacks. Each method decodes its URL and parameter names through
 * StringDecoder when it runs, puts any parameters into a KeyModel, and starts a typed flow
 * request. It then collects the parsed result into onSuccess. No state is kept between calls, so
 * the methods can be called in any order.
 */
package com.galmera.clibrary.connector

import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.net.model.response.CashExtractListResponse
import com.galmera.clibrary.net.model.response.CashResponse
import com.galmera.clibrary.net.model.response.ExtractCashHistoryResponse
import com.galmera.clibrary.net.model.response.WithDrawlsResponse
import com.galmera.clibrary.net.okcore.catchError
import com.galmera.clibrary.net.okcore.catchErrorMessage
import com.galmera.clibrary.net.okcore.okhttpFlowRequest
import com.galmera.clibrary.net.okcore.okhttpFlowRequestList
import com.galmera.clibrary.support.CacheUtils
import com.pu.una.net.KeyModel

class CashApi {

    suspend fun fetchCashBalance(
        amount: Long,
        onSuccess: (String) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        val url = StringDecoder.decode("")
        // Only a positive amount adds the second pair: amount 100 sends both pairs, while 0 or -5
        // sends only the first.
        val model = if (amount > 0) {
            KeyModel.create()
                .of(StringDecoder.decode(""), StringDecoder.decode(""))
                .of(StringDecoder.decode(""), amount)
        } else {
            KeyModel.create().of(StringDecoder.decode(""), StringDecoder.decode(""))
        }
        // onError gets the code and the message. onSuccess gets getCashBalance(), or the literal
        // text "null" when the response or its balance is null.
        okhttpFlowRequest(url, CashResponse::class.java, model, { code, message -> onError(code, message) })
            .catchError { }
            .collect { response -> onSuccess(response?.getCashBalance() ?: "null") }
    }

    suspend fun fetchExtractHistory(
        onSuccess: (List<ExtractCashHistoryResponse>) -> Unit,
        onError: (String) -> Unit
    ) {
        val url = StringDecoder.decode("")
        // The error code is dropped here, and a null list becomes an empty one, so onSuccess is
        // never handed null.
        okhttpFlowRequestList(
            url,
            ExtractCashHistoryResponse::class.java,
            onError = { _, message -> onError(message) }
        )
            .catchError { }
            .collect { response -> onSuccess(response ?: listOf()) }
    }

    suspend fun fetchExtractList(
        onSuccess: (CashExtractListResponse) -> Unit,
        onError: (String) -> Unit
    ) {
        val url = StringDecoder.decode("")
        // Failures reach the caller through the onError lambda given to the request, with the code
        // dropped; the catchError block does nothing.
        okhttpFlowRequest(url, CashExtractListResponse::class.java, onError = { _, message -> onError(message) })
            .catchError { }
            .collect { response ->
                onSuccess(response!!)
            }
    }

    suspend fun fetchWithdrawals(
        id: String,
        onSuccess: (WithDrawlsResponse) -> Unit,
        onError: (String) -> Unit
    ) {
        val url = StringDecoder.decode("")
        // Sends the withdrawal id together with the device id read from CacheUtils.
        val model = KeyModel.create()
            .of(StringDecoder.decode(""), id)
            .of(StringDecoder.decode(""), CacheUtils.getDeviceId())
        // No onError lambda is passed to the request, so error messages reach the caller only
        // through catchErrorMessage.
        okhttpFlowRequest(url, WithDrawlsResponse::class.java, model)
            .catchErrorMessage { message -> onError(message) }
            .collect { response ->
                onSuccess(
                    response!!
                )
            }
    }

}
