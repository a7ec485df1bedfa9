/*
 * A stateless one-argument String handler that null-checks its argument and discards it, returning
 * Unit.
 */
package com.galmera.clibrary.connector;

import com.galmera.clibrary.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpStringConsumer extends Lambda implements Function1 {
    /**
     * One shared instance covers every use because the consumer holds no state.
     */
    public static final NoOpStringConsumer INSTANCE = new NoOpStringConsumer();

    @Override
    public Object invoke(Object str) {
        invoke((String) str);
        return Unit.INSTANCE;
    }

    NoOpStringConsumer() {
        super(1);
    }

    public final void invoke(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
    }
}
