/*
 * Holds one FallingItem and loops it: every end of its animation calls item.start() again.
 * AnimatorListenerAdapter supplies empty versions of the other callbacks, so only the end is
 * handled.
 */
package com.module.jibumain.widget.redrain;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * When an item has fallen (or its fall was cancelled), it starts falling again from the top; an item that was
 * reset is paused, so its start() stops there.
 */
final class FallingItemAnimatorListener extends AnimatorListenerAdapter {
    private final FallingItem item;

    FallingItemAnimatorListener(FallingItem item) {
        this.item = item;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        item.start();
    }
}
