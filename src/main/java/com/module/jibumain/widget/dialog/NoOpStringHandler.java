/*
 * A stateless string handler that ignores its argument, available as one shared instance.
 */
package com.module.jibumain.widget.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpStringHandler extends Lambda implements Function1 {
    public static final NoOpStringHandler instance = new NoOpStringHandler();

    NoOpStringHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        invoke((String) value);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        // nothing to handle
    }
}
