/*
 * Home screen event holding the BubbleResponse of a successful bubble request; two events are
 * equal when their responses are equal.
 */
package com.renrora.video.viewmodel;

import com.galmera.clibrary.net.model.response.BubbleResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class BubbleSuccessEvent extends HomeEvent {

    private final BubbleResponse response;
    @NotNull
    public final  BubbleResponse getResponse(){
        return this.response;
    }

    public BubbleSuccessEvent(@NotNull BubbleResponse response){
        super(null);
        this.response = response;
    }

    public boolean equals(@Nullable Object other) {
        // Identity short-circuits to true; a different object must be a BubbleSuccessEvent whose
        // response compares equal under the null-safe check.
        if (this != other) {
            if (other instanceof BubbleSuccessEvent) {
                BubbleSuccessEvent that = (BubbleSuccessEvent)other;
                if (Intrinsics.areEqual(this.response, that.response)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Matches equals: hashing delegates to the response, and a null response gives 0.
        BubbleResponse response = this.response;
        return response != null ? response.hashCode() : 0;
    }

    @NotNull
    public String toString() {
        return "HomeFragmentTakeBubbleSuccess(response=" + this.response + ")";
    }
}
