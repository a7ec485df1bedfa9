/*
 * Applies a points preview response to the wallet dialog. It stores total points through
 * setRewardAmount, shows them in the gold text and shows the exchange value in the subcontent
 * line.
 */
package com.module.jibumain.widget.dialog;

import android.widget.TextView;

import com.galmera.clibrary.net.model.response.PointsPrivewResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PointsPreviewHandler extends Lambda implements Function1 {
    PointsPreviewHandler(WalletUpdateDataCoroutine coroutine) {
        super(1);
        this.owner = coroutine;
    }

    final WalletUpdateDataCoroutine owner;

    @Override
    public Object invoke(Object value) {
        invoke((PointsPrivewResponse) value);
        return Unit.INSTANCE;
    }

    public final void invoke(PointsPrivewResponse it) {
        WalletDialog.setRewardAmount(this.owner.owner.this$0, it.getTotalPoints());
        TextView textView = WalletDialog.accessBinding(this.owner.owner.this$0).txtGold;
        textView.setText(String.valueOf(it.getTotalPoints()));
        TextView textView2 = WalletDialog.accessBinding(this.owner.owner.this$0).txtGoldSubcontent;
        // Example: an exchange of 1.5 displays (约1.5)元; String.valueOf prints the value with no
        // rounding or formatting.
        textView2.setText("(约" + String.valueOf(it.getExchange()) + ")元");
    }
}
