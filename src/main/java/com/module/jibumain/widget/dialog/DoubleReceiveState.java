/*
 * Singleton state in which the receive-gold button starts the doubling request.
 */
package com.module.jibumain.widget.dialog;

public final class DoubleReceiveState extends ReceiveGoldState {
    public static final DoubleReceiveState instance = new DoubleReceiveState();

    private DoubleReceiveState() {
        super(null);
    }
}
