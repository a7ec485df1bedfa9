/*
 * One-argument callback that wraps a list of AbstractVideoInfo in a VideoListSuccessEvent and
 * posts it to the live events of the view model reached through outer.this$0.
 */
package com.renrora.video.viewmodel;

import com.renrora.video.model.AbstractVideoInfo;
import com.galmera.clibrary.utils.flow.FlowUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VideoListLambda extends Lambda implements Function1 {
    final GetVideoListJob outer;
    VideoListLambda(GetVideoListJob job) {
        super(1);
        this.outer = job;
    }

    @Override
    public Object invoke(Object o) {
        // The cast is to a raw List, so element types are not checked here; a non-List argument
        // throws ClassCastException.
        invoke((List) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull List<AbstractVideoInfo> it) {
        FlowUtils.post(HomeFragmentViewModel.getLiveEvents(outer.this$0), new HomeEvent[]{new VideoListSuccessEvent(it)});
    }
}
