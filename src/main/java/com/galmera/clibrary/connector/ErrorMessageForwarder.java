/*
 * Adapts an RxError handler to a String callback by taking the error text from the RxError and
 * passing it on.
 */
package com.galmera.clibrary.connector;

import com.galmera.clibrary.StringDecoder;
import com.pu.una.RxError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorMessageForwarder extends Lambda implements Function1 {
    final Function1 callback;

    ErrorMessageForwarder(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((RxError) obj);
        return Unit.INSTANCE;
    }

    /**
     * Both the RxError and its getError() text are null-checked, so a null message throws instead
     * of reaching the callback. The Object overload returns Unit whatever the callback returns.
     */
    public final void invoke(RxError rxError) {
        Intrinsics.checkNotNullParameter(rxError, StringDecoder.decode(""));
        Function1 callback = this.callback;
        String error = rxError.getError();
        Intrinsics.checkNotNullExpressionValue(error, StringDecoder.decode(""));
        callback.invoke(error);
    }
}
