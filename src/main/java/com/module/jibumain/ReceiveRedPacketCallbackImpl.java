/*
 * Handles the red-packet dialog's dismissal. If the packet was opened, the fragment's rain type
 * switches to red packet first. The caller's callback then receives the opened flag, and the
 * fragment's view is refreshed whether or not the packet was opened.
 */
package com.module.jibumain;

import com.module.jibumain.widget.redrain.RainType;
import com.utils.library.widget.dialogPop.ReceiveRedPacketDialog;

import kotlin.jvm.functions.Function1;

public final class ReceiveRedPacketCallbackImpl implements ReceiveRedPacketDialog.ReceiveRedPacketDialogCallback {

    ReceiveRedPacketCallbackImpl(JibuMainFragment fragment, Function1 callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    final JibuMainFragment fragment;
    final Function1 callback;


    @Override
    public void onDisMissCallBack(boolean isOpen, int redPacketId) {
        if (isOpen) {
            JibuMainFragment.setRainType(fragment, RainType.RED_PACKET);
        }
        callback.invoke(isOpen);
        JibuMainFragment.refreshViewOf(fragment);
    }


}
