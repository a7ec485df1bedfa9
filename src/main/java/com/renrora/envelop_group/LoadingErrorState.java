/*
 * Immutable envelope-group state that holds a loading flag and an error message. Its equality,
 * hash and text form are built from both fields.
 */
package com.renrora.envelop_group;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingErrorState extends EnvelopGroupState {
    private final boolean loading;
    private final String errorMsg;

    public LoadingErrorState(boolean loading, String errorMsg) {
        super(null);
        // A null errorMsg is rejected here with an exception naming the parameter, so callers must
        // pass a string even when there is no error.
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        this.loading = loading;
        this.errorMsg = errorMsg;
    }

    // Bit 0 of mask defaults loading to false, bit 1 defaults errorMsg to ""
    public LoadingErrorState(boolean loading, String errorMsg, int mask, DefaultConstructorMarker marker) {
        // For example, mask 1 with (true, "x") yields loading false and keeps errorMsg "x".
        this((mask & 1) != 0 ? false : loading, (mask & 2) != 0 ? "" : errorMsg);
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check comes first; otherwise the other object must be the same type, with
        // an equal flag and an equal message.
        if (this != o) {
            if (o instanceof LoadingErrorState) {
                LoadingErrorState other = (LoadingErrorState) o;
                if (this.loading == other.loading && Intrinsics.areEqual(this.errorMsg, other.errorMsg)) {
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
        // Example: loading true with a message hash h gives 1 * 31 + h, so two states with the
        // same message but different flags hash apart.
        int loadingHash = this.loading ? 1 : 0;
        return (loadingHash * 31 + (this.errorMsg != null ? this.errorMsg.hashCode() : 0));
    }

    @Override
    public String toString() {
        return "EnvelopGroupFragmentViewState(loading=" + this.loading + ", errorMsg=" + this.errorMsg + ")";
    }
}
