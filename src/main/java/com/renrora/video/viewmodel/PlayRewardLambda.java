/*
 * One-argument callback that wraps an AbstractVideoDescriptor in a PlayVideoRewardSuccessEvent and
 * posts it to the live events of the view model reached through outer.this$0.
 */
package com.renrora.video.viewmodel;

import com.renrora.video.model.AbstractVideoDescriptor;
import com.galmera.clibrary.utils.flow.FlowUtils;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PlayRewardLambda extends Lambda implements Function1 {
    final GetPlayVideoRewardJob outer;
    PlayRewardLambda(GetPlayVideoRewardJob job) {
        super(1);
        this.outer = job;
    }

    public final void dispatchPlayReward(@NotNull AbstractVideoDescriptor it) {
        FlowUtils.post(HomeFragmentViewModel.getLiveEvents(this.outer.this$0), new HomeEvent[]{new PlayVideoRewardSuccessEvent(it)});
    }

    @Override
    public Object invoke(Object o) {
        // Casts the generic argument to AbstractVideoDescriptor before dispatching, so a different
        // type throws ClassCastException; Unit is returned afterwards.
        dispatchPlayReward((AbstractVideoDescriptor) o);
        return Unit.INSTANCE;
    }
}
