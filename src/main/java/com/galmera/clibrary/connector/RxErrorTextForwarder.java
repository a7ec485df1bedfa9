/*
 * Forwards the text of an RxError to a one-argument callback. The generic invoke casts the
 * argument, and the typed invoke does the extraction.
 */
package com.galmera.clibrary.connector;

import com.galmera.clibrary.StringDecoder;
import com.pu.una.RxError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RxErrorTextForwarder extends Lambda implements Function1 {
    final Function1 callback;

    @Override
    public Object invoke(Object rxError) {
        invoke((RxError) rxError);
        return Unit.INSTANCE;
    }

    public final void invoke(RxError rx) {
        // Throws here if the RxError is null, so nothing is forwarded.
        Intrinsics.checkNotNullParameter(rx, StringDecoder.decode(""));
        Function1 callback = this.callback;
        String error = rx.getError();
        // Throws here if getError() yields null, which guarantees the callback a non-null string.
        Intrinsics.checkNotNullExpressionValue(error, StringDecoder.decode(""));
        callback.invoke(error);
    }

    RxErrorTextForwarder(Function1 callback) {
        super(1);
        this.callback = callback;
    }
}
