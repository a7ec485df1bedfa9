/*
 * Base type for receive-gold dialog states. Its private constructor is reachable only through the
 * public marker constructor, which the shown subclasses call with null.
 */
package com.module.jibumain.widget.dialog;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ReceiveGoldState {
    private ReceiveGoldState() {
    }

    public /* synthetic */ ReceiveGoldState(DefaultConstructorMarker marker) {
        this();
    }
}
