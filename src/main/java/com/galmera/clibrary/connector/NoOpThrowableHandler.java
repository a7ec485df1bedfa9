/*
 * A stateless one-argument Throwable handler: a null argument throws, and any other argument is
 * ignored and Unit is returned.
 */
package com.galmera.clibrary.connector;

import com.galmera.clibrary.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpThrowableHandler extends Lambda implements Function1 {
    /**
     * A singleton is enough because the handler has no fields.
     */
    public static final NoOpThrowableHandler INSTANCE = new NoOpThrowableHandler();

    @Override
    public Object invoke(Object th) {
        invoke((Throwable) th);
        return Unit.INSTANCE;
    }

    NoOpThrowableHandler() {
        super(1);
    }

    public final void invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, StringDecoder.decode(""));
    }
}
