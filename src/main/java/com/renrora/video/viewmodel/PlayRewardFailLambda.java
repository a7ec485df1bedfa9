/*
 * Zero-argument callback that posts the shared EmptyEvent.EMPTY to the live events of the view
 * model reached through outer.this$0.
 */
package com.renrora.video.viewmodel;

import com.galmera.clibrary.utils.flow.FlowUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PlayRewardFailLambda extends Lambda implements Function0 {
    final GetPlayVideoRewardJob outer;
    PlayRewardFailLambda(GetPlayVideoRewardJob job) {
        super(0);
        this.outer = job;
    }

    @Override
    public Object invoke() {
        // Returns Unit as Function0 requires, matching the arity 0 given to super.
        dispatchEmpty();
        return Unit.INSTANCE;
    }

    public final void dispatchEmpty() {
        FlowUtils.post(HomeFragmentViewModel.getLiveEvents(this.outer.this$0), new HomeEvent[]{EmptyEvent.EMPTY});
    }
}
