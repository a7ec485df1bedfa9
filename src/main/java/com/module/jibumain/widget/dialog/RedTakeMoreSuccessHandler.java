/*
 * Success callback for the gold-doubling request. It stores the response on the receive-gold
 * dialog and moves the dialog to the dismiss state, so the next accepted button click closes it
 * instead of doubling again. It then hides the progress dialog and logs 翻倍成功.
 */
package com.module.jibumain.widget.dialog;

import java.util.Map;

import com.galmera.clibrary.net.model.response.PointsRedTakeMoreResponse;
import com.utils.library.bi.EventType;
import com.utils.library.bi.TractEventObject;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RedTakeMoreSuccessHandler extends Lambda implements Function1 {

    RedTakeMoreSuccessHandler(ReceiveGoldBubbleCoroutine coroutine) {
        super(1);
        this.owner = coroutine;
    }

    final ReceiveGoldBubbleCoroutine owner;

    public final void onRedTakeMoreSuccess(PointsRedTakeMoreResponse response) {
        ReceiveGoldDialog.setRedTakeMore(this.owner.parentCoroutine.callback.this$0, response);
        // Switching to DismissReceiveState is what changes the button's behavior in
        // RedPacketDoubleClickListener.
        ReceiveGoldDialog.updateState(this.owner.parentCoroutine.callback.this$0, DismissReceiveState.instance);
        ReceiveGoldDialog.progressDialogOf(this.owner.parentCoroutine.callback.this$0).dismiss();
        Map saveMp = MapsKt.mapOf( TuplesKt.to("state", "翻倍成功"));
        TractEventObject.INSTANCE.tractEventMap(EventType.GOLD_RESULT.getValue(), saveMp);
    }

    @Override
    public Object invoke(Object value) {
        // Bridge from the untyped call; any argument that is not a PointsRedTakeMoreResponse
        // throws ClassCastException.
        onRedTakeMoreSuccess((PointsRedTakeMoreResponse) value);
        return Unit.INSTANCE;
    }
}
