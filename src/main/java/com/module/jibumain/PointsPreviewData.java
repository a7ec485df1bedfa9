/*
 * Wraps a points preview response as a MainViewState variant. The constructor rejects null, and
 * equals and hashCode both defer to the wrapped response, so two instances compare equal exactly
 * when their responses do.
 */
package com.module.jibumain;

import com.galmera.clibrary.net.model.response.PointsPrivewResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PointsPreviewData extends com.module.jibumain.MainViewState {


    private final PointsPrivewResponse pointsPrivewResponse;

    public final PointsPrivewResponse getPointsPrivewResponse() {
        return this.pointsPrivewResponse;
    }

    public PointsPreviewData(PointsPrivewResponse pointsPrivewResponse) {
        super((DefaultConstructorMarker) null);
        // Throws on null, which guarantees that the getter's result is non-null.
        Intrinsics.checkNotNullParameter(pointsPrivewResponse, "pointsPrivewResponse");
        this.pointsPrivewResponse = pointsPrivewResponse;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PointsPreviewData) {
                PointsPreviewData that = (PointsPreviewData)other;
                if (Intrinsics.areEqual(this.pointsPrivewResponse, that.pointsPrivewResponse)) {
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
        // Equals the response's own hash; the zero branch only covers a null that the constructor
        // already excludes.
        return response != null ? response.hashCode() : 0;
    }

    public String toString() {
        return "GoldsPrivewData(pointsPrivewResponse=" + this.pointsPrivewResponse + ")";
    }
}
