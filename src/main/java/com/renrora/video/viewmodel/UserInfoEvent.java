/*
 * Home event holding a PointsPrivewResponse, with equality and hashing based only on that
 * response.
 */
package com.renrora.video.viewmodel;

import com.galmera.clibrary.net.model.response.PointsPrivewResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoEvent extends HomeEvent {
    private final PointsPrivewResponse pointsResponse;
    @NotNull
    public final PointsPrivewResponse getPointsResponse(){
        return this.pointsResponse;
    }
    public UserInfoEvent(@NotNull PointsPrivewResponse pointsPrivewResponse){
        super(null);
        this.pointsResponse = pointsPrivewResponse;
    }
    public boolean equals(@Nullable Object other) {
        // Identity gives true at once; otherwise the other object must be a UserInfoEvent whose
        // response is equal under a null-safe comparison.
        if (this != other) {
            if (other instanceof UserInfoEvent) {
                UserInfoEvent that = (UserInfoEvent)other;
                if (Intrinsics.areEqual(this.pointsResponse, that.pointsResponse)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
    public int hashCode() {
        // Delegates to the response so equal events hash alike; a null response gives 0.
        PointsPrivewResponse response = this.pointsResponse;
        return response != null ? response.hashCode() : 0;
    }
    @NotNull
    public String toString() {
        return "HomeFragmentGetUserInfo(pointsPrivewResponse=" + this.pointsResponse + ")";
    }

}
