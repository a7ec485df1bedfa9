/*
 * A one-argument function object: invoke unboxes its argument as a Boolean and, when it is true,
 * calls setItemClaimed(itemIndex) on owner.binding.taskLayout; false does nothing, and a null
 * argument throws NullPointerException on unboxing. invoke always returns Unit.
 */
package com.module.jibumain;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ClaimItemLambda extends Lambda implements Function1 {
    final RedPacketProgressBinder owner;
    /**
     * Fixed at construction, so each item needs its own instance.
     */
    final int itemIndex;

    public final void onChecked(boolean it) {
        if (it) {
            owner.binding.taskLayout.setItemClaimed(itemIndex);
        }
    }

    @Override
    public Object invoke(Object it) {
        onChecked((Boolean) it);
        return Unit.INSTANCE;
    }

    ClaimItemLambda(RedPacketProgressBinder owner, int itemIndex) {
        super(1);
        this.owner = owner;
        this.itemIndex = itemIndex;
    }
}
