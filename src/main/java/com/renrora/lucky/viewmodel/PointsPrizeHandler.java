/*
 * One-argument callback that wraps each PointsPrivewResponse in a PointsPrizeState. It passes that
 * state, as a one-element array, to FlowUtils.emit with the result of the view model's getUiEvents
 * for the stored loader. The untyped invoke casts its argument, delegates to the typed invoke and
 * returns Unit.
 */
package com.renrora.lucky.viewmodel;

import com.galmera.clibrary.net.model.response.PointsPrivewResponse;
import com.galmera.clibrary.utils.flow.FlowUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PointsPrizeHandler extends Lambda implements Function1 {
    final LuckyDrawNewFragmentViewModel loader;

    @Override
    public Object invoke(Object obj) {
        // A value of any other type fails this cast with a ClassCastException.
        invoke((PointsPrivewResponse) obj);
        return Unit.INSTANCE;
    }

    PointsPrizeHandler(LuckyDrawNewFragmentViewModel loader) {
        super(1);
        this.loader = loader;
    }

    public final void invoke(PointsPrivewResponse pointsPrivewResponse) {
        Intrinsics.checkNotNullParameter(pointsPrivewResponse, "it");
        FlowUtils.emit(LuckyDrawNewFragmentViewModel.getUiEvents(this.loader), new DrawState[]{new PointsPrizeState(pointsPrivewResponse)});
    }
}
