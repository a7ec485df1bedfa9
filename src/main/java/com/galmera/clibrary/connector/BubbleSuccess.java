/*
 * Flow collector for bubble responses. On each emission it reads a stored boolean and, when that
 * flag is true, writes a value and sends a task-progress tracking event. It then passes the
 * response's points-bubble value to the callback. A suspension from the callback is relayed back
 * to the flow.
 */
package com.galmera.clibrary.connector;

import com.galmera.clibrary.StringDecoder;
import com.utils.library.bi.EventType;
import com.utils.library.bi.TractEventObject;
import com.galmera.clibrary.net.model.response.BubbleReponseData;
import com.galmera.clibrary.support.MmkvStore;
import com.galmera.clibrary.support.StoreCompanion;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public final class BubbleSuccess implements FlowCollector {
    final Function1 callback;

    public BubbleSuccess(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        BubbleReponseData data = (BubbleReponseData) value;
        // The shared MMKV store instance comes from its companion and is used for both the read
        // and the write.
        StoreCompanion companion = MmkvStore.Companion;
        // Tracks a task-progress event when the stored flag is set
        if (MmkvStore.getBoolean$default(companion.getInstance(), StringDecoder.decode(""), false, 2,
                null)) {
            // The write happens before the tracking call, so the stored value is set even if
            // sending the event fails.
            companion.getInstance().putBoolean(StringDecoder.decode(""), true);
            TractEventObject.INSTANCE.tractEventMap(EventType.TASK_PROGRESS.name(),
                    MapsKt.mapOf(TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode(""))));
        }
        // Only getPointsBubble() reaches the callback; the rest of the response is not passed on.
        Object r0 = this.callback.invoke(data.getPointsBubble());
        // The suspension marker is returned as-is so the collector suspends with the callback.
        if (r0 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return r0;
        }
        return Unit.INSTANCE;
    }
}
