/*
 * One-argument callback that wraps a BubbleResponse in a BubbleSuccessEvent and posts it as a
 * single event to the live events of the view model reached through outer.this$0.
 */
package com.renrora.video.viewmodel;

import com.galmera.clibrary.net.model.response.BubbleResponse;
import com.galmera.clibrary.utils.flow.FlowUtils;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BubbleResponseLambda extends Lambda implements Function1 {
    final TakeBubbleJob outer;
    BubbleResponseLambda(TakeBubbleJob job) {
        super(1);
        this.outer = job;
    }

    @Override
    public Object invoke(Object o) {
        // Casts the generic argument, so anything other than a BubbleResponse fails with
        // ClassCastException, then returns Unit.
        invoke((BubbleResponse) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull BubbleResponse it) {
        FlowUtils.post(HomeFragmentViewModel.getLiveEvents(outer.this$0), new HomeEvent[]{new BubbleSuccessEvent(it)});
    }
}
