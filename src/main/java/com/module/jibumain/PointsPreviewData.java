package com.module.jibumain;

import com.galmera.clibrary.net.model.response.PointsPrivewResponse;

import kotlin.h0.d.w;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PointsPreviewData extends com.module.jibumain.MainViewState {


    private final PointsPrivewResponse pointsPrivewResponse;

    public final PointsPrivewResponse getPointsPrivewResponse() {
        return this.pointsPrivewResponse;
    }

    public PointsPreviewData(PointsPrivewResponse pointsPrivewResponse) {
        super((DefaultConstructorMarker) null);
        w.e(pointsPrivewResponse, "pointsPrivewResponse");
        this.pointsPrivewResponse = pointsPrivewResponse;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PointsPreviewData) {
                PointsPreviewData that = (PointsPreviewData)other;
                if (w.a(this.pointsPrivewResponse, that.pointsPrivewResponse)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        PointsPrivewResponse response = this.pointsPrivewResponse;
        return response != null ? response.hashCode() : 0;
    }

    public String toString() {
        return "GoldsPrivewData(pointsPrivewResponse=" + this.pointsPrivewResponse + ")";
    }
}
