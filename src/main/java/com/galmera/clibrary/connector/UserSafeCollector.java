/*
 * For each emitted CheckUserSafeResponse, records a tracking event carrying the response's
 * getInterName() value. It then invokes the suspending two-argument callback with the response and
 * the collector's continuation.
 */
package com.galmera.clibrary.connector;

import com.galmera.clibrary.StringDecoder;
import com.utils.library.bi.TractEventObject;
import com.galmera.clibrary.net.model.response.CheckUserSafeResponse;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.InlineMarker;
import kotlinx.coroutines.flow.FlowCollector;

public final class UserSafeCollector implements FlowCollector {
    final Function2 callback;

    public UserSafeCollector(Function2 callback) {
        this.callback = callback;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object value, Continuation continuation) {
        CheckUserSafeResponse response = (CheckUserSafeResponse) value;
        TractEventObject.INSTANCE.tractEventMap(StringDecoder.decode(""), MapsKt.mapOf(TuplesKt.to(StringDecoder.decode(""), response.getInterName())));
        Function2 callback = this.callback;
        InlineMarker.mark(6);
        // The continuation is passed as the second argument, so the callback runs as a suspend
        // function. If it suspends, COROUTINE_SUSPENDED is returned up so collection pauses.
        Object result = callback.invoke(response, continuation);
        InlineMarker.mark(7);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
