/*
 * A single shared Function1 that takes an error message and ignores it after a null check. The
 * Object overload casts to String, so any other type throws ClassCastException, and it returns
 * Unit.
 */
package com.galmera.clibrary.connector;

import com.galmera.clibrary.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpErrorMessageHandler extends Lambda implements Function1 {
    public static final NoOpErrorMessageHandler INSTANCE = new NoOpErrorMessageHandler();

    @Override
    public Object invoke(Object str) {
        invoke((String) str);
        return Unit.INSTANCE;
    }

    NoOpErrorMessageHandler() {
        super(1);
    }

    public final void invoke(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
    }
}
