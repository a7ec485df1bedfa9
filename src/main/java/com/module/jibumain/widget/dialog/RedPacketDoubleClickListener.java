/*
 * Debounced click handler for the receive-gold dialog's action button. A click is accepted only
 * when more than debounceInterval ms have passed since the last accepted one, tracked in a
 * LongRef. The dialog's current state then picks the action. In the double state it logs a 去翻倍
 * event and launches the doubling coroutine; in the dismiss state it logs 开心收下 and closes the
 * dialog. Clicks that come too soon toast a warning only when showWarning is set.
 */
package com.module.jibumain.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Map;

import com.galmera.clibrary.support.Toaster;
import com.utils.library.bi.EventType;
import com.utils.library.bi.TractEventObject;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class RedPacketDoubleClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            long currentTime = System.currentTimeMillis();
            long lastTime = lastClickTime.element;
            // Example: interval 1000, last 5000, now 5800 gives 800, which is not greater than
            // 1000, so the click is rejected; at 6001 it passes.
            if (currentTime - lastTime > this.debounceInterval) {
                // The time updates only on accepted clicks, so rapid taps do not keep pushing the
                // lock forward.
                lastClickTime.element = currentTime;
                ReceiveGoldState currentState = ReceiveGoldDialog.stateOf(this.receiveDialog);
                if (Intrinsics.areEqual(currentState, DoubleReceiveState.instance)) {
                    Map saveMp = MapsKt.mapOf( TuplesKt.to("click", "去翻倍"));
                    TractEventObject.INSTANCE.tractEventMap(EventType.GOLD_RESULT.getValue(), saveMp);
                    ReceiveGoldDialog owner = this.receiveDialog;
                    // launchWhenCreated waits until the dialog's lifecycle is at least CREATED and
                    // cancels the coroutine when that lifecycle is destroyed.
                    LifecycleOwnerKt.getLifecycleScope(owner).launchWhenCreated(new ReceiveGoldDoubleCoroutine(null, this));
                } else if (Intrinsics.areEqual(currentState, DismissReceiveState.instance)) {
                    Map saveMp = MapsKt.mapOf( TuplesKt.to("click", "开心收下"));
                    TractEventObject.INSTANCE.tractEventMap(EventType.GOLD_RESULT.getValue(), saveMp);
                    this.receiveDialog.dismiss();
                }
            } else if (this.showWarning) {
                Context context = this.clickView.getContext();
                Toaster.show(context, "请勿频繁操作");
            }
        }

    public RedPacketDoubleClickListener(View view, long debounceInterval, Ref.LongRef lastClickTime, boolean showWarning, ReceiveGoldDialog dialog) {
        this.clickView = view;
        this.debounceInterval = debounceInterval;
        this.lastClickTime = lastClickTime;
        this.showWarning = showWarning;
        this.receiveDialog = dialog;
    }

    final View clickView;
    final long debounceInterval;
    /**
     * Holds the last accepted click time; onClick both reads and writes it.
     */
    final Ref.LongRef lastClickTime;
    final boolean showWarning;
    final ReceiveGoldDialog receiveDialog;
}
