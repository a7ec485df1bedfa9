/*
 * getBubbleList collects its request flow in the calling coroutine. submitPointsRedTakeMoreRequest
 * turns the bubble connector's callback-style redeem into a return value.
 */
package com.galmera.clibrary.connector

import android.content.Context
import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.net.model.response.BubbleListPopResponse
import com.galmera.clibrary.net.model.response.PointsRedTakeMoreResponse
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.net.okcore.catchErrorMessage
import com.galmera.clibrary.net.okcore.okhttpFlowRequestList

/**
 * The task tab's bubbles: the list of gold and cash bubbles to show (context is the caller's and not needed).
 */
suspend fun BubbleConnector.getBubbleList(
    @Suppress("UNUSED_PARAMETER") context: Context,
    onSuccess: (List<BubbleListPopResponse>) -> Unit,
    onError: (String) -> Unit
) {
    val url = StringDecoder.decode("")
    // A null list reaches onSuccess as an empty list, so callers never receive null.
    okhttpFlowRequestList(url, BubbleListPopResponse::class.java)
        .catchErrorMessage { message -> onError(message) }
        .collect { list -> onSuccess(list ?: listOf()) }
}

/**
 * The extra points of a gold reward after its video: the redeemed amounts, or null when the server refused.
 */
suspend fun ApiRequestService.submitPointsRedTakeMoreRequest(): PointsRedTakeMoreResponse? {
    // Set only by onSuccess. When the redeem reports an error instead, response stays null and
    // null is returned.
    var response: PointsRedTakeMoreResponse? = null
    // onError keeps its no-op default, and response is read only after this suspend call resumes.
    bubbleConnector.requestPointsRedeem(onSuccess = { response = it })
    return response
}
