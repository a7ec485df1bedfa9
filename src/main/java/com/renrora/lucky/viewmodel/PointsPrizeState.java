/*
 * Immutable DrawState that holds one PointsPrivewResponse; PointsPrizeHandler creates it and
 * getPointsPrize returns that same response.
 */
package com.renrora.lucky.viewmodel;

import com.galmera.clibrary.net.model.response.PointsPrivewResponse;

import kotlin.jvm.internal.Intrinsics;

public final class PointsPrizeState extends DrawState {
    private final PointsPrivewResponse pointsPrize;

    public PointsPrizeState(PointsPrivewResponse pointsPrivewResponse) {
        super(null);
        // The check rejects null, so getPointsPrize never returns null.
        Intrinsics.checkNotNullParameter(pointsPrivewResponse, "pointsPrivewResponse");
        this.pointsPrize = pointsPrivewResponse;
    }

    public final PointsPrivewResponse getPointsPrize() {
        return pointsPrize;
    }
}
