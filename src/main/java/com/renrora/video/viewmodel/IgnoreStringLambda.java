/*
 * Shared singleton callback that accepts a String, does nothing with it and returns Unit.
 */
package com.renrora.video.viewmodel;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IgnoreStringLambda extends Lambda implements Function1 {
    public static final IgnoreStringLambda INSTANCE = new IgnoreStringLambda();

    @Override
    public Object invoke(Object o) {
        // The cast still runs, so a non-String argument throws ClassCastException.
        invoke((String) o);
        return Unit.INSTANCE;
    }

    IgnoreStringLambda() {
        super(1);
    }

    public final void invoke(@NotNull String it) {
    }
}
