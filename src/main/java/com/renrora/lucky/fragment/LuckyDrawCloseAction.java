/*
 * No-argument callback that resets the lucky-draw fragment's flags through resetFlagsOf. invoke
 * returns Unit so it can serve as a () -> Unit function.
 */
package com.renrora.lucky.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LuckyDrawCloseAction extends Lambda implements Function0 {
    final LuckyDrawNewFragment owner;

    public final void resetFlags() {
        LuckyDrawNewFragment.resetFlagsOf(owner);
    }

    @Override
    public Object invoke() {
        this.resetFlags();
        return Unit.INSTANCE;
    }

    LuckyDrawCloseAction(LuckyDrawNewFragment owner) {
        super(0);
        this.owner = owner;
    }
}
