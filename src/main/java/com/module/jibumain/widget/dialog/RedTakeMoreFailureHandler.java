/*
 * Failure callback for the gold-doubling request. It logs a GOLD_RESULT event with state 翻倍失败,
 * then dismisses the receive-gold dialog's progress dialog. The error string is not used.
 */
package com.module.jibumain.widget.dialog;

import java.util.Map;

import com.utils.library.bi.EventType;
import com.utils.library.bi.TractEventObject;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RedTakeMoreFailureHandler extends Lambda implements Function1 {
    RedTakeMoreFailureHandler(ReceiveGoldBubbleCoroutine owner) {
        super(1);
        this.owner = owner;
    }

    final ReceiveGoldBubbleCoroutine owner;

    @Override
    public Object invoke(Object value) {
        invoke((String) value);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Map saveMp = MapsKt.mapOf( TuplesKt.to("state", "翻倍失败"));
        TractEventObject.INSTANCE.tractEventMap(EventType.GOLD_RESULT.getValue(), saveMp);
        // The dialog is reached through the bubble coroutine's parent coroutine and that
        // coroutine's callback.
        ReceiveGoldDialog.progressDialogOf(this.owner.parentCoroutine.callback.this$0).dismiss();
    }
}
