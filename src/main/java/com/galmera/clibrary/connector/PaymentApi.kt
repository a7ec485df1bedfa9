package com.galmera.clibrary.connector

import androidx.fragment.app.FragmentActivity
import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.net.model.response.AllowData
import com.galmera.clibrary.net.okcore.catchError
import com.galmera.clibrary.net.okcore.okhttpFlowRequest
import com.galmera.clibrary.net.okcore.okhttpFlowRequestString
import com.pu.una.net.KeyModel

class PaymentApi {

    suspend fun requestRecharge(
        activity: FragmentActivity,
        amount: Double,
        key: String,
        onDone: () -> Unit = {}
    ) {
        val url = StringDecoder.decode("")
        val model = KeyModel.create()
            .of(StringDecoder.decode(""), amount)
            .of(StringDecoder.decode(""), key)
        okhttpFlowRequestString(url, model, { _, _ -> if (!activity.isFinishing) onDone() })
            .catchError { if (!activity.isFinishing) onDone() }
            .collect { if (!activity.isFinishing) onDone() }
    }

    suspend fun requestPayment(
        activity: FragmentActivity,
        amount: Double,
        key: String,
        onDone: () -> Unit
    ) {
        val url = StringDecoder.decode("")
        okhttpFlowRequestString(
            url,
            onError = { _, _ -> if (!activity.isFinishing) onDone() }
        )
            .catchError { if (!activity.isFinishing) onDone() }
            .collect { requestRecharge(activity, amount, key, onDone) }
    }

    suspend fun fetchAllowData(
        onSuccess: (AllowData) -> Unit = {},
        onError: (String) -> Unit = {}
    ) {
        val url = StringDecoder.decode("")
        okhttpFlowRequest(url, AllowData::class.java, onError = { _, message -> onError(message) })
            .catchError { }
            .collect { response -> onSuccess(response) }
    }

}
