/*
 * Singleton state in which the receive-gold button closes the dialog.
 */
package com.module.jibumain.widget.dialog;

public final class DismissReceiveState extends ReceiveGoldState {
    public static final DismissReceiveState instance = new DismissReceiveState();

    private DismissReceiveState() {
        super(null);
    }
}
