/*
 * Collects CashResponse values. When a stored boolean flag reads true, it writes the flag again
 * and sends a TASK_PROGRESS tracking event. It then hands the cash amount to the callback as a
 * String and returns either COROUTINE_SUSPENDED or Unit.
 */
package com.galmera.clibrary.connector;

import com.galmera.clibrary.StringDecoder;
import com.utils.library.bi.EventType;
import com.utils.library.bi.TractEventObject;
import com.galmera.clibrary.net.model.response.CashResponse;
import com.galmera.clibrary.support.MmkvStore;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public final class CashCollector implements FlowCollector {
    final Function1 callback;

    public CashCollector(Function1 callback) {
        this.callback = callback;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object value, Continuation continuation) {
        CashResponse response = (CashResponse) value;
        // The flag is read with false as the fallback value.
        if (MmkvStore.getBoolean$default(MmkvStore.companion.getStore(), StringDecoder.decode(""), false, 2, null)) {
            MmkvStore.companion.getStore().putBoolean(StringDecoder.decode(""), true);
            TractEventObject.INSTANCE.tractEventMap(EventType.TASK_PROGRESS.name(),
                    MapsKt.mapOf(TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode(""))));
        }
        // The callback receives the cash value as text via String.valueOf. Its return value is
        // checked only for COROUTINE_SUSPENDED.
        Object result = this.callback.invoke(String.valueOf(response.getCash()));
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
