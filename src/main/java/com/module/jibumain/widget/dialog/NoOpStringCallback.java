/*
 * A stateless string callback that does nothing, available as one shared instance.
 */
package com.module.jibumain.widget.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpStringCallback extends Lambda implements Function1 {
    public static final NoOpStringCallback instance = new NoOpStringCallback();

    NoOpStringCallback() {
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
