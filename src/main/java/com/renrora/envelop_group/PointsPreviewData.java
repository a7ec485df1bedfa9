/*
 * Wraps a non-null points-preview response as an envelope-group state. Equality and hash are
 * delegated entirely to that response, so two wrappers match whenever their responses do.
 */
package com.renrora.envelop_group;

import com.galmera.clibrary.net.model.response.PointsPrivewResponse;

import kotlin.jvm.internal.Intrinsics;

public final class PointsPreviewData extends EnvelopGroupState {
    private final PointsPrivewResponse pointsPreviewResponse;

    public final PointsPrivewResponse getPointsPreviewResponse() {
        return pointsPreviewResponse;
    }

    public PointsPreviewData(PointsPrivewResponse pointsPrivewResponse) {
        super(null);
        // A null argument throws at this point, and the message carries the parameter name
        // "pointsPrivewResponse".
        Intrinsics.checkNotNullParameter(pointsPrivewResponse, "pointsPrivewResponse");
        this.pointsPreviewResponse = pointsPrivewResponse;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PointsPreviewData) {
                PointsPreviewData other = (PointsPreviewData) o;
                // areEqual compares through the response's equals, so two distinct but equal
                // responses count as the same state.
                if (Intrinsics.areEqual(this.pointsPreviewResponse, other.pointsPreviewResponse)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        PointsPrivewResponse response = this.pointsPreviewResponse;
        // Hash comes straight from the response, matching the equals rule above.
        return response != null ? response.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "GoldsPrivewData(pointsPrivewResponse=" + this.pointsPreviewResponse + ")";
    }
}
