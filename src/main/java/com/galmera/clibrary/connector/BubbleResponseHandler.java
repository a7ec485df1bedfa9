/*
 * No-op Function1 for BubbleResponse values, shared through one INSTANCE, that only rejects a null
 * argument.
 */
package com.galmera.clibrary.connector;

import com.galmera.clibrary.StringDecoder;
import com.galmera.clibrary.net.model.response.BubbleResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BubbleResponseHandler extends Lambda implements Function1 {

    public static final BubbleResponseHandler INSTANCE = new BubbleResponseHandler();

    @Override
    public Object invoke(Object value) {
        // The generic entry casts to BubbleResponse, so a value of another type throws
        // ClassCastException before the null check.
        invoke((BubbleResponse) value);
        return Unit.INSTANCE;
    }

    BubbleResponseHandler() {
        // Arity 1, matching a one-argument Kotlin function.
        super(1);
    }

    // 默认回调，只检查参数不做处理
    public final void invoke(BubbleResponse response) {
        Intrinsics.checkNotNullParameter(response, StringDecoder.decode(""));
    }
}
