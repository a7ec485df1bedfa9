/*
 * Pairs a points preview with a double-points model, each starting as a freshly constructed
 * default instance.
 */
package com.galmera.clibrary.net.model.response

class PointsRedTakeMoreResponse {
    var previewModel = PointsPrivewResponse()
    var doublePointsModel = DoubleBubbleResponse()
}
