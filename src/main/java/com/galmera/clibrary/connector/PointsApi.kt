/*
 * Wraps the points endpoints: a feed's reward countdown, the points for a finished countdown, the
 * points preview and bubble rewards. Each method decodes its URL and parameter names through
 * StringDecoder, builds any parameters into a KeyModel, and runs a typed flow request. The result
 * is collected into the caller's callbacks. getMoreReward needs the taskId that getRewardTime
 * returned, and no other state passes between calls.
 */
package com.galmera.clibrary.connector

import android.content.Context
import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.common.type.VideoSource
import com.galmera.clibrary.net.model.response.BubbleReponseData
import com.galmera.clibrary.net.model.response.BubbleResponse
import com.galmera.clibrary.net.model.response.PointsPrivewResponse
import com.galmera.clibrary.net.model.response.RewardTimeResponse
import com.galmera.clibrary.net.okcore.catchError
import com.galmera.clibrary.net.okcore.catchErrorMessage
import com.galmera.clibrary.net.okcore.okhttpFlowRequest
import com.pu.una.net.KeyModel

class PointsApi {

    /**
     * The reward countdown of a feed (news or video page). The context is the caller's; the server needs none.
     */
    suspend fun getRewardTime(
        context: Context,
        source: VideoSource,
        onSuccess: (RewardTimeResponse) -> Unit,
        onError: (String) -> Unit
    ) {
        val url = StringDecoder.decode("")
        // The VideoSource value is put into the model as it is; the context argument is never
        // read.
        val model = KeyModel.create().of(StringDecoder.decode(""), source)
        okhttpFlowRequest(url, RewardTimeResponse::class.java, model)
            .catchErrorMessage { message -> onError(message) }
            .collect { response -> onSuccess(response) }
    }

    /**
     * The points of a feed's finished countdown (taskId from getRewardTime).
     */
    suspend fun getMoreReward(
        context: Context,
        source: VideoSource,
        taskId: Long,
        onSuccess: (BubbleResponse) -> Unit,
        onError: (String) -> Unit
    ) {
        val url = StringDecoder.decode("")
        val model = KeyModel.create()
            .of(StringDecoder.decode(""), source)
            .of(StringDecoder.decode(""), taskId)
        // Sends both the source and the taskId. As in getRewardTime, failures reach onError only
        // through catchErrorMessage.
        okhttpFlowRequest(url, BubbleResponse::class.java, model)
            .catchErrorMessage { message -> onError(message) }
            .collect { response -> onSuccess(response) }
    }

    suspend fun fetchPointsPreview(
        onSuccess: (PointsPrivewResponse) -> Unit,
        onError: (String) -> Unit
    ) {
        val url = StringDecoder.decode("")
        // Sends no parameters at all.
        okhttpFlowRequest(url, PointsPrivewResponse::class.java)
            .catchErrorMessage { message -> onError(message) }
            .collect { response -> onSuccess(response) }
    }

    suspend fun fetchBubble(
        key: BubbleKey,
        amount: Long,
        onSuccess: (BubbleResponse) -> Unit,
        onError: (String) -> Unit
    ) {
        val url = StringDecoder.decode("")
        // The amount is only sent for keys other than the default one
        val model = if (key != BubbleKey.DEFAULT) {
            // For example, fetchBubble(DEFAULT, 50) sends only the key, while any other key with
            // 50 sends the amount first and then the key.
            KeyModel.create().of(StringDecoder.decode(""), amount)
                .of(StringDecoder.decode(""), key)
        } else {
            KeyModel.create().of(StringDecoder.decode(""), key)
        }
        // Parses a BubbleReponseData but passes on only its pointsBubble field. Errors go to
        // onError through the request's lambda, with the code dropped; the catchError block does
        // nothing.
        okhttpFlowRequest(url, BubbleReponseData::class.java, model, { _, message -> onError(message) })
            .catchError { }
            .collect { response -> onSuccess(response.pointsBubble) }
    }

}
