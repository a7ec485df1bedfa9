/*
 * Moves one falling item along a random cubic Bezier path from its start point to its end point.
 * The current position and a tilt angle are kept in public fields for whatever draws the item.
 * start builds a new animator each time; reset pauses the item and parks it at its start; resume
 * unpauses it and calls start again.
 */
package com.module.jibumain.widget.redrain;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.animation.LinearInterpolator;

public class FallingItem {

    private ValueAnimator animator;
    public float posX;
    public float posY;
    public int duration = 500;
    private boolean paused = false;
    private int startX;
    private int startY;
    private int endX;
    private int endY;

    private int index;

    boolean updated = false;

    public float angle;

    public FallingItem(int startX, int startY, int endX, int endY, int index) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.index = index;
        // The tilt is in degrees, drawn uniformly from -90 up to just under 90.
        angle = (float) Math.random() * 180 - 90;
    }

    private void onAnimationUpdate(ValueAnimator animation) {
        PointF point = (PointF) animation.getAnimatedValue();
        posX = point.x;
        posY = point.y;
        updated = true;
    }

    public void start() {
        // Stops any earlier animator before a new one is built, and also when the item is paused.
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
        }

        if (paused) {
            return;
        }
        // The duration is random, from 1000 ms to just under 2000 ms. Each control point lies
        // inside the box spanned by start and end. For example, start (0,0) and end (100,400) give
        // control points with x in 0..99 and y in 0..399.
        duration = (int) (1000 + Math.random() * 1000);
        int c1x = (int) (startX + (endX - startX) * Math.random());
        int c1y = (int) (startY + (endY - startY) * Math.random());
        int c2x = (int) (startX + (endX - startX) * Math.random());
        int c2y = (int) (startY + (endY - startY) * Math.random());
        animator = ValueAnimator.ofObject(
                new BezierEvaluator(new PointF(c1x, c1y), new PointF(c2x, c2y)),
                new PointF(startX, startY),
                new PointF(endX, endY)
        );
        animator.addUpdateListener(animation -> onAnimationUpdate(animation));
        animator.addListener(new FallingItemAnimatorListener(this));
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(duration);
        // Staggers items by index. Index 23 gives 23 % 10 * 100 = 300 ms, so the delays cycle
        // through 0 to 900 ms.
        animator.setStartDelay(index % 10 * 100);
        animator.start();
        updated = false;
    }

    public void reset() {
        paused = true;
        animator.cancel();
        animator = null;
        posX = startX;
        posY = startY;
    }

    public void resume() {
        paused = false;
        start();
    }

}
