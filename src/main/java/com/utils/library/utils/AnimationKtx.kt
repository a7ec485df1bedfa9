/*
 * Holds the red packet animation and a coroutine countdown that runs in the caller's scope.
 * Cancelling the scope or the returned Job stops the countdown, and onFinished then never runs.
 */
package com.utils.library.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The red packet's call to open it: the packet swings in, and the icon on it keeps pulsing until the animation is
 * cleared.
 */
fun View.createRedPacketAnimation(icon: View) {
    // Swings ±3° around the top centre; repeatCount 3 with REVERSE gives four 300 ms swings, 1.2 s
    // in all, after which the view rests.
    startAnimation(RotateAnimation(-3f, 3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0f).apply {
        duration = 300
        repeatMode = Animation.REVERSE
        repeatCount = 3
    })
    icon.startAnimation(ScaleAnimation(1f, 1.15f, 1f, 1.15f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        duration = 500
        repeatMode = Animation.REVERSE
        repeatCount = Animation.INFINITE
    })
}

/**
 * Counts total seconds down in scope: onReady at the start, onRepeatX(remaining) each second, onFinished at 0.
 */
fun countDownCoroutinesWithMoreCallBack(
    total: Int,
    scope: CoroutineScope,
    onRepeatX: (Int) -> Any? = {},
    onReady: () -> Any? = {},
    onFinished: () -> Any? = {}
): Job = scope.launch {
    onReady()
    // With total 3 the calls are onRepeatX(3), onRepeatX(2) and onRepeatX(1), a second apart, then
    // onFinished about 3 s after the start. A total of zero or less finishes at once.
    for (remaining in total downTo 1) {
        onRepeatX(remaining)
        delay(1000)
    }
    onFinished()
}
