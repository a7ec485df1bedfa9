/*
 * Click listener for the header's red-packet progress: a click on item it asks the fragment to
 * show its receive dialog and hands over a ClaimItemLambda that carries this binder and the
 * clicked index.
 */
package com.module.jibumain;

import com.module.jibumain.databinding.MainHeaderBinding;
import com.module.jibumain.widget.RedPacketProgress;

public final class RedPacketProgressBinder implements RedPacketProgress.ItemClickListener {

    final MainHeaderBinding binding;
    final JibuMainFragment fragment;

    RedPacketProgressBinder(MainHeaderBinding binding, JibuMainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int it) {
        JibuMainFragment.showReceiveDialogOf(fragment, new ClaimItemLambda(this, it));
    }
}
