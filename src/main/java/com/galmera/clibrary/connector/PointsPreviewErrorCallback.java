/*
 * A two-argument error callback that drops the numeric code and forwards only the message text to
 * a one-argument callback.
 */
package com.galmera.clibrary.connector;

import com.galmera.clibrary.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PointsPreviewErrorCallback extends Lambda implements Function2 {
    final Function1 callback;

    @Override
    public Object invoke(Object code, Object str) {
        // The code arrives boxed and is unboxed with intValue; for example (5, "busy") results in
        // callback("busy").
        notifyResult(((Number) code).intValue(), (String) str);
        return Unit.INSTANCE;
    }

    public final void notifyResult(int code, String str) {
        // A null message throws here; the code is never checked or used.
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
        this.callback.invoke(str);
    }

    PointsPreviewErrorCallback(Function1 callback) {
        super(2);
        this.callback = callback;
    }
}
