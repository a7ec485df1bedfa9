/*
 * Shared, stateless String callback whose only effect is a null check; invoke returns Unit and
 * emits nothing.
 */
package com.renrora.lucky.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IgnoreStringHandler extends Lambda implements Function1 {
    public static final IgnoreStringHandler INSTANCE = new IgnoreStringHandler();

    IgnoreStringHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        // A null argument throws here; any other string is accepted and dropped.
        Intrinsics.checkNotNullParameter(str, "it");
    }
}
