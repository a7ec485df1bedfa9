/*
 * String callback that emits a LuckyDrawErrorState through FlowUtils.emit, using the result of the
 * view model's getUiEvents for the stored loader.
 */
package com.renrora.lucky.viewmodel;

import com.galmera.clibrary.utils.flow.FlowUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyErrorHandler extends Lambda implements Function1 {
    final LuckyDrawNewFragmentViewModel loader;

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    EmptyErrorHandler(LuckyDrawNewFragmentViewModel loader) {
        super(1);
        this.loader = loader;
    }

    public final void invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        // The incoming string is only null-checked and is not passed on, so every call emits a
        // state built from the same literal argument.
        FlowUtils.emit(LuckyDrawNewFragmentViewModel.getUiEvents(this.loader), new DrawState[]{new LuckyDrawErrorState("")});
    }
}
