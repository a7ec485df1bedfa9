/*
 * A one-argument handler for PointsRedTakeMoreResponse that only null-checks the response and
 * discards it, returning Unit.
 */
package com.galmera.clibrary.connector;

import com.galmera.clibrary.StringDecoder;
import com.galmera.clibrary.net.model.response.PointsRedTakeMoreResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpRedTakeMoreHandler extends Lambda implements Function1 {
    public static final NoOpRedTakeMoreHandler INSTANCE = new NoOpRedTakeMoreHandler();

    @Override
    public Object invoke(Object response) {
        // A value that is not a PointsRedTakeMoreResponse fails this cast with ClassCastException.
        handle((PointsRedTakeMoreResponse) response);
        return Unit.INSTANCE;
    }

    NoOpRedTakeMoreHandler() {
        super(1);
    }

    public final void handle(PointsRedTakeMoreResponse response) {
        // A null response throws here; a non-null one is accepted and ignored.
        Intrinsics.checkNotNullParameter(response, StringDecoder.decode(""));
    }
}
