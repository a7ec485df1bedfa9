/*
 * Each function hands its caller's continuation straight to the connector's Java-form method of
 * the same name, which takes it as its last argument. suspendCoroutineUninterceptedOrReturn
 * returns that method's result. The caller either continues at once or, on COROUTINE_SUSPENDED,
 * waits until the connector resumes the continuation. Defaults let callers pass only the arguments
 * they need.
 */
package com.galmera.clibrary.connector

import com.galmera.clibrary.net.model.response.BubbleResponse
import com.galmera.clibrary.net.model.response.PointsRedTakeMoreResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * BubbleConnector's calls as Kotlin callers make them: the connector keeps its suspend state machines in Java form.
 */
suspend fun BubbleConnector.fetchBubble(
    taskId: Long? = null,
    ecpm: Int = 0,
    play: Boolean = false,
    first: Boolean = false,
    onSuccess: (BubbleResponse) -> Unit = {},
    onError: (String) -> Unit = {}
): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
    fetchBubble(taskId, ecpm, play, first, onSuccess, onError, continuation)
}

suspend fun BubbleConnector.requestPointsRedeem(
    taskId: Long? = null,
    amount: Long? = null,
    useBonus: Boolean = false,
    ecpm: Int = 0,
    onSuccess: (PointsRedTakeMoreResponse) -> Unit = {},
    onError: (String) -> Unit = {}
): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
    requestPointsRedeem(taskId, amount, useBonus, ecpm, onSuccess, onError, continuation)
}
