package com.module.jibumain;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class Item1ClickLambda extends Lambda implements Function1 {
    final RedPacketProgressBinder owner;
    final int itemIndex;

    public final void onChecked(boolean it) {
        if (it) {
            owner.binding.taskLayout.setItem1Click(itemIndex);
        }
    }

    @Override
    public Object invoke(Object it) {
        onChecked((Boolean) it);
        return Unit.INSTANCE;
    }

    Item1ClickLambda(RedPacketProgressBinder owner, int itemIndex) {
        super(1);
        this.owner = owner;
        this.itemIndex = itemIndex;
    }
}
