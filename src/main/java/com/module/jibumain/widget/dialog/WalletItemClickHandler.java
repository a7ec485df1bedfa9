/*
 * Handles a tap on a wallet withdrawal option. After logging a WALLET_MONEY event it takes one of
 * three paths. An item with task id -1 shows the mystery gold tip; an item whose points do not
 * exceed the dialog's reward amount goes to the dialog's item-click handling; any other item shows
 * a 未到提现额度 toast. Nothing happens while the adapter is null.
 */
package com.module.jibumain.widget.dialog;

import android.content.Context;
import android.view.View;

import java.util.Map;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.galmera.clibrary.support.Toaster;
import com.module.jibumain.adapter.WalletAdapter;
import com.module.jibumain.databinding.WalletDialogBinding;
import com.utils.library.bi.EventType;
import com.utils.library.bi.TractEventObject;
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class WalletItemClickHandler extends Lambda implements Function3 {
    WalletItemClickHandler(CRecyclerViewLayout layout, WalletDialogBinding binding, WalletDialog dialog) {
        super(3);
        this.recyclerLayout = layout;
        this.dialog = dialog;
    }

    final CRecyclerViewLayout recyclerLayout;
    final WalletDialog dialog;

    public final void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int num) {
        WalletAdapter adapter = WalletDialog.accessAdapter(this.dialog);
        if (adapter != null) {
            // The label joins the position and a literal 1, so position 2 gives 点击门槛21.
            Map saveMp = MapsKt.mapOf( TuplesKt.to("money", "点击门槛" + num + "1"));
            TractEventObject.INSTANCE.tractEventMap(EventType.WALLET_MONEY.getValue(), saveMp);
            // The -1 check comes first, so a mystery item never reaches the points comparison.
            if (adapter.getItem(num).getTaskId() == -1) {
                WalletDialog.callShowMysteryGoldTip(this.dialog);
            } else if (WalletDialog.accessRewardAmount(this.dialog) >= adapter.getItem(num).getPoints()) {
                WalletDialog.callOnItemClick(this.dialog, adapter, num);
            } else {
                // The toast uses the recycler layout's context, so it does not depend on the
                // dialog's getContext.
                Context context = this.recyclerLayout.getContext();
                Toaster.show(context, "未到提现额度");
            }
        }
    }

    @Override
    public Object invoke(Object recyclerView, Object itemView, Object position) {
        // The position arrives as a boxed Number and is converted with intValue.
        onItemClick((FamiliarRecyclerView) recyclerView, (View) itemView, ((Number) position).intValue());
        return Unit.INSTANCE;
    }
}
