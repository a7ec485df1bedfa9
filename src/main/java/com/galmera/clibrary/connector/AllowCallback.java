/*
 * Turns an RxError failure into a plain message callback. The untyped Function1 entry casts its
 * argument, and the typed overload forwards only the getError() text to the wrapped callback.
 */
package com.galmera.clibrary.connector;

import com.galmera.clibrary.StringDecoder;
import com.pu.una.RxError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AllowCallback extends Lambda implements Function1 {
    final Function1 callback;

    @Override
    public Object invoke(Object rxError) {
        invoke((RxError) rxError);
        return Unit.INSTANCE;
    }

    public final void invoke(RxError rxError) {
        // Throws here, before anything is forwarded, if the error object is null.
        Intrinsics.checkNotNullParameter(rxError, StringDecoder.decode(""));
        Function1 callback = this.callback;
        String error = rxError.getError();
        // A null message also throws, so the wrapped callback only receives a non-null string.
        Intrinsics.checkNotNullExpressionValue(error, StringDecoder.decode(""));
        callback.invoke(error);
    }

    AllowCallback(Function1 callback) {
        super(1);
        this.callback = callback;
    }
}
