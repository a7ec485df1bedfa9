/*
 * Shared zero-argument callback that does nothing and returns Unit, for use wherever a Function0
 * is required but no action is wanted.
 */
package com.galmera.clibrary.connector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpStep extends Lambda implements Function0 {
    public static final NoOpStep INSTANCE = new NoOpStep();

    NoOpStep() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }
}
