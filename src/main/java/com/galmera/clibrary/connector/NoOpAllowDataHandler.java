/*
 * One shared, stateless Function1 that does nothing with an AllowData beyond the null check. The
 * Object overload casts its argument, so anything other than an AllowData throws
 * ClassCastException, and it always returns Unit.
 */
package com.galmera.clibrary.connector;

import com.galmera.clibrary.StringDecoder;
import com.galmera.clibrary.net.model.response.AllowData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpAllowDataHandler extends Lambda implements Function1 {
    public static final NoOpAllowDataHandler INSTANCE = new NoOpAllowDataHandler();

    @Override
    public Object invoke(Object data) {
        invoke((AllowData) data);
        return Unit.INSTANCE;
    }

    NoOpAllowDataHandler() {
        super(1);
    }

    public final void invoke(AllowData data) {
        Intrinsics.checkNotNullParameter(data, StringDecoder.decode(""));
    }
}
