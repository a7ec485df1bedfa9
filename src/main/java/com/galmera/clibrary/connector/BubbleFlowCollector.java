/*
 * Flow collector that receives each BubbleResponse, records a stored boolean flag and a
 * TASK_PROGRESS tracking event, then passes the response on to onBubble. When immediate is true,
 * the flag write and the event happen on every emission. Otherwise they happen only when a boolean
 * already in the MMKV store reads true.
 */
package com.galmera.clibrary.connector;

import com.galmera.clibrary.StringDecoder;
import com.utils.library.bi.EventType;
import com.utils.library.bi.TractEventObject;
import com.galmera.clibrary.net.model.response.BubbleResponse;
import com.galmera.clibrary.support.MmkvStore;
import com.galmera.clibrary.support.StoreCompanion;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public final class BubbleFlowCollector implements FlowCollector {

    final Function1 onBubble;
    final boolean immediate;

    public BubbleFlowCollector(boolean immediate, Function1 onBubble) {
        this.immediate = immediate;
        this.onBubble = onBubble;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        BubbleResponse response = (BubbleResponse)value;
        if (immediate) {
            MmkvStore.companion.
                    getStore().putBoolean(StringDecoder.decode(""), true);
            TractEventObject.INSTANCE.
                    tractEventMap(EventType.TASK_PROGRESS.name(),
                            MapsKt.mapOf(TuplesKt.to(StringDecoder.decode(""),  StringDecoder.decode(""))));
        } else {
            StoreCompanion companion = MmkvStore.companion;
            // The read defaults to false, so while nothing is stored yet, no flag is written and
            // no event is sent.
            if (companion.getStore().getBoolean(StringDecoder.decode(""), false)) {
                companion.
                        getStore().putBoolean(StringDecoder.decode(""), true);
                TractEventObject.INSTANCE.tractEventMap(EventType.TASK_PROGRESS.name(),
                        MapsKt.mapOf(TuplesKt.to(StringDecoder.decode(""),  StringDecoder.decode(""))));
            }
        }

        Object outcome = this.onBubble.invoke(response);
        // The coroutine suspension marker is passed through so the flow can resume later; any
        // other result from onBubble is reported as Unit.
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
    }
}
