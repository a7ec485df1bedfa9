/*
 * One-argument callback that wraps a PointsPrivewResponse in a UserInfoEvent and posts it to the
 * live events of the view model reached through outer.this$0.
 */
package com.renrora.video.viewmodel;

import com.galmera.clibrary.net.model.response.PointsPrivewResponse;
import com.galmera.clibrary.utils.flow.FlowUtils;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PointsResponseLambda extends Lambda implements Function1 {
    final GetUserInfoJob outer;
    PointsResponseLambda(GetUserInfoJob job) {
        super(1);
        this.outer = job;
    }

    @Override
    public Object invoke(Object o) {
        // Casts the untyped argument, so any other type throws ClassCastException, then returns
        // Unit.
        invoke((PointsPrivewResponse) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull PointsPrivewResponse it) {
        FlowUtils.post(HomeFragmentViewModel.getLiveEvents(outer.this$0), new HomeEvent[]{new UserInfoEvent(it)});
    }
}
