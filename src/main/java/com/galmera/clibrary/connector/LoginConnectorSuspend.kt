package com.galmera.clibrary.connector

import com.galmera.clibrary.net.model.response.CheckUserSafeResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * checkUserSafe as Kotlin callers call it: LoginConnector keeps its suspend state machine in Java form.
 */
@Suppress("UNCHECKED_CAST")
suspend fun LoginConnector.checkUserSafe(
    callback: suspend (CheckUserSafeResponse) -> Unit,
    onError: (String) -> Unit
): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
    checkUserSafe(callback as Function2<CheckUserSafeResponse, Continuation<Unit>, Any?>, onError, continuation)
}
