package com.galmera.clibrary.connector;

import com.galmera.clibrary.StringDecoder;
import com.galmera.clibrary.bi.NetEventType;
import com.galmera.clibrary.bi.NetTractEventObject;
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
            MmkvStore.Companion.
                    getStore().putBoolean(StringDecoder.decode(""), true);
            NetTractEventObject.INSTANCE.
                    tractEventMap(NetEventType.TASK_PROGRESS.name(),
                            MapsKt.mapOf(TuplesKt.to(StringDecoder.decode(""),  StringDecoder.decode(""))));
        } else {
            StoreCompanion companion = MmkvStore.Companion;
            if (MmkvStore.getBoolean(companion.getStore(), StringDecoder.decode(""), false, 2, null)) {
                companion.
                        getStore().putBoolean(StringDecoder.decode(""), true);
                NetTractEventObject.INSTANCE.tractEventMap(NetEventType.TASK_PROGRESS.name(),
                        MapsKt.mapOf(TuplesKt.to(StringDecoder.decode(""),  StringDecoder.decode(""))));
            }
        }

        Object outcome = this.onBubble.invoke(response);
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
    }
}
