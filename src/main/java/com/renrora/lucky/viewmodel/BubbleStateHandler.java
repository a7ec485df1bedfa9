/*
 * One-argument callback that wraps each BubbleResponse it receives in a BubbleState. It hands that
 * state, as a one-element array, to FlowUtils.emit together with the result of the view model's
 * getUiEvents for the stored loader. The untyped invoke casts its argument, delegates to the typed
 * invoke and then returns Unit.
 */
package com.renrora.lucky.viewmodel;

import com.galmera.clibrary.net.model.response.BubbleResponse;
import com.galmera.clibrary.utils.flow.FlowUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BubbleStateHandler extends Lambda implements Function1 {
    final LuckyDrawNewFragmentViewModel loader;

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a BubbleResponse fails this cast with a ClassCastException
        // before any state is built.
        invoke((BubbleResponse) obj);
        return Unit.INSTANCE;
    }

    BubbleStateHandler(LuckyDrawNewFragmentViewModel loader) {
        super(1);
        this.loader = loader;
    }

    public final void invoke(BubbleResponse bubbleResponse) {
        // A null response throws here, so nothing is emitted for it.
        Intrinsics.checkNotNullParameter(bubbleResponse, "it");
        FlowUtils.emit(LuckyDrawNewFragmentViewModel.getUiEvents(this.loader), new DrawState[]{new BubbleState(bubbleResponse)});
    }
}
