/*
 * Adapts a String callback to a (code, message) callback by dropping the code.
 */
package com.galmera.clibrary.connector;

import com.galmera.clibrary.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StringCallbackAdapter extends Lambda implements Function2 {
    final Function1 callback;

    StringCallbackAdapter(Function1 callback) {
        super(2);
        this.callback = callback;
    }

    public final void invokeCallback(int code, String message) {
        Intrinsics.checkNotNullParameter(message, StringDecoder.decode(""));
        this.callback.invoke(message);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object first, Object second) {
        // The first argument must be a Number. Its int value is passed on but never used, so (500,
        // "busy") delivers only "busy".
        invokeCallback(((Number) first).intValue(), (String) second);
        return Unit.INSTANCE;
    }
}
