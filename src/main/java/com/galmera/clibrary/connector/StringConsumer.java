/*
 * Shared Function1 for strings that accepts any non-null String and does nothing with it.
 */
package com.galmera.clibrary.connector;

import com.galmera.clibrary.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StringConsumer extends Lambda implements Function1 {

    public static final StringConsumer INSTANCE = new StringConsumer();

    @Override
    public Object invoke(Object value) {
        // A non-String value throws ClassCastException here, before the null check in the typed
        // overload.
        invoke((String) value);
        return Unit.INSTANCE;
    }

    StringConsumer() {
        super(1);
    }

    // 默认回调，只检查参数不做处理
    public final void invoke(String message) {
        Intrinsics.checkNotNullParameter(message, StringDecoder.decode(""));
    }
}
