/*
 * Groups cash text and a points count with a bubble list and a points preview; every field has a
 * default, so it can be built without arguments.
 */
package com.galmera.clibrary.net.model.response

data class BubbleResponse(
    var cash: String? = "",
    var points: Int = 0,
    val pointsBubble: BubbleListPopResponse = BubbleListPopResponse(),
    val previewModel: PointsPrivewResponse = PointsPrivewResponse()
)
