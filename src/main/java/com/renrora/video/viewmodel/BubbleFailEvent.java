/*
 * Home screen event carrying the error text of a failed bubble request, with value equality on
 * that text.
 */
package com.renrora.video.viewmodel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class BubbleFailEvent extends HomeEvent {
    private final String error;

    public BubbleFailEvent(@NotNull String error){
        super(null);
        this.error = error;
    }

    /**
     * The same instance is equal; any other object is equal only if it is a BubbleFailEvent whose
     * error matches by null-safe equals.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof BubbleFailEvent) {
                BubbleFailEvent that = (BubbleFailEvent)other;
                if (Intrinsics.areEqual(this.error, that.error)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String error = this.error;
        // Consistent with equals: equal error strings give equal hashes, and a null error hashes
        // to 0.
        return error != null ? error.hashCode() : 0;
    }

    @NotNull
    public String toString() {
        return "HomeFragmentTakeBubbleFail(error=" + this.error + ")";
    }
}
