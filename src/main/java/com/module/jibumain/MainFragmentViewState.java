/*
 * Immutable view state that carries a loading flag and an error message; equals and hashCode
 * compare both fields, so two states with the same flag and text are equal.
 */
package com.module.jibumain;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MainFragmentViewState extends com.module.jibumain.MainViewState {

    private final boolean loading;

    private final String errorMsg;

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final boolean getLoading() {
        return this.loading;
    }

    public MainFragmentViewState(boolean loading, String errorMsg) {
        super((DefaultConstructorMarker) null);
        // A null errorMsg throws before any field is set, so getErrorMsg never returns null.
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        this.loading = loading;
        this.errorMsg = errorMsg;
    }

    // Default-argument constructor: loading defaults to false, errorMsg to ""
    public MainFragmentViewState(boolean loading, String errorMsg, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask discards the given loading and bit 2 discards the given message; for
        // example, mask 2 keeps loading as passed but replaces the message.
        this((mask & 1) != 0 ? false : loading, (mask & 2) != 0 ? "" : errorMsg);
    }


    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MainFragmentViewState) {
                MainFragmentViewState that = (MainFragmentViewState)other;
                if (this.loading == that.loading && Intrinsics.areEqual(this.errorMsg, that.errorMsg)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // The hash is 31 times the flag bit plus the message hash; for example, loading=true gives
        // 31 + errorMsg.hashCode().
        int loadingHash = this.loading ? 1 : 0;

        int result = loadingHash * 31;
        String message = this.errorMsg;
        return result + (message != null ? message.hashCode() : 0);
    }

    public String toString() {
        return "MainFragmentViewState(loading=" + this.loading + ", errorMsg=" + this.errorMsg + ")";
    }
}
