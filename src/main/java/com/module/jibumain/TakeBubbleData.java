/*
 * State variant that pairs a bubble response with a cash flag, and that compares, hashes and
 * prints both fields, so the same response with a different flag counts as a different state.
 */
package com.module.jibumain;

import com.galmera.clibrary.net.model.response.BubbleResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TakeBubbleData extends com.module.jibumain.MainViewState {


    private final BubbleResponse bubbleResponse;

    private final boolean cash;


    public final BubbleResponse getBubbleResponse() {
        return this.bubbleResponse;
    }

    public final boolean getCash() {
        return this.cash;
    }

    public TakeBubbleData(BubbleResponse bubbleResponse, boolean isCash) {
        super((DefaultConstructorMarker) null);
        // A null response throws before any field is assigned; the primitive cash flag needs no
        // check.
        Intrinsics.checkNotNullParameter(bubbleResponse, "bubbleResponse");
        this.bubbleResponse = bubbleResponse;

        this.cash = isCash;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TakeBubbleData) {
                TakeBubbleData that = (TakeBubbleData)other;
                if (Intrinsics.areEqual(this.bubbleResponse, that.bubbleResponse) && this.cash == that.cash) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        BubbleResponse response = this.bubbleResponse;
        // The hash is 31 times the response hash plus the flag bit; for example, with cash true it
        // is 31*h + 1, so the same response hashes differently under opposite flags.
        int result = (response != null ? response.hashCode() : 0) * 31;
        int cashHash = this.cash ? 1 : 0;

        return result + cashHash;
    }

    public String toString() {
        return "TakeBubbleData(bubbleResponse=" + this.bubbleResponse + ", isCash=" + this.cash + ")";
    }
}
