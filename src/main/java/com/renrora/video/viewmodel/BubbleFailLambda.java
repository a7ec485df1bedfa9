/*
 * One-argument callback that turns an error string into a BubbleFailEvent and posts it to the live
 * events of the view model reached through outer.this$0.
 */
package com.renrora.video.viewmodel;

import com.galmera.clibrary.utils.flow.FlowUtils;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BubbleFailLambda extends Lambda implements Function1 {
    final TakeBubbleJob outer;
    BubbleFailLambda(TakeBubbleJob job) {
        super(1);
        this.outer = job;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a String or the cast throws; Unit is returned as Function1
        // requires.
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull String it) {
        FlowUtils.post(HomeFragmentViewModel.getLiveEvents(outer.this$0), new HomeEvent[]{new BubbleFailEvent(it)});
    }
}
