/*
 * Singleton Throwable handler that only checks its argument is non-null and otherwise discards it.
 */
package com.galmera.clibrary.connector;

import com.galmera.clibrary.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SilentErrorHandler extends Lambda implements Function1 {
    public static final SilentErrorHandler INSTANCE = new SilentErrorHandler();

    SilentErrorHandler() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    /**
     * A null throwable makes the parameter check throw.
     */
    public final void invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, StringDecoder.decode(""));
    }
}
