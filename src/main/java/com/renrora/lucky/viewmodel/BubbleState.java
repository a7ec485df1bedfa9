/*
 * Immutable DrawState that carries one BubbleResponse; BubbleStateHandler builds it and getBubble
 * reads the response back.
 */
package com.renrora.lucky.viewmodel;

import com.galmera.clibrary.net.model.response.BubbleResponse;

import kotlin.jvm.internal.Intrinsics;

public final class BubbleState extends DrawState {
    private final BubbleResponse bubble;

    public BubbleState(BubbleResponse response) {
        // DrawState ignores the marker argument, so null is enough here.
        super(null);
        Intrinsics.checkNotNullParameter(response, "response");
        this.bubble = response;
    }

    public final BubbleResponse getBubble() {
        return bubble;
    }
}
