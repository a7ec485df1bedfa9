/*
 * Converts an RxError into a numeric code and a message and passes both to a two-argument
 * callback. Both values are null-checked first.
 */
package com.galmera.clibrary.connector;

import com.galmera.clibrary.StringDecoder;
import com.pu.una.RxError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RxErrorCodeHandler extends Lambda implements Function1 {
    final Function2 callback;

    RxErrorCodeHandler(Function2 callback) {
        super(1);
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((RxError) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(RxError rxError) {
        Intrinsics.checkNotNullParameter(rxError, StringDecoder.decode(""));
        Function2 callback = this.callback;
        String code = rxError.getCode();
        Intrinsics.checkNotNullExpressionValue(code, StringDecoder.decode(""));
        // The code string must be a decimal int, so "404" becomes 404. A non-numeric or
        // out-of-range code throws NumberFormatException before the callback runs.
        Integer codeValue = Integer.parseInt(code);
        String error = rxError.getError();
        Intrinsics.checkNotNullExpressionValue(error, StringDecoder.decode(""));
        callback.invoke(codeValue, error);
    }
}
