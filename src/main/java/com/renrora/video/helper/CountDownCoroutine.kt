package com.renrora.video.helper

import com.utils.library.utils.countDownCoroutinesWithMoreCallBack
import kotlinx.coroutines.CoroutineScope

class CountDownCoroutine(val seconds: Int, private val scope: CoroutineScope, val onFinished: () -> Unit) {

    // Starts the countdown in the given scope and keeps its job; the ready callback stays at its default.
    fun start() {
            // Each start overwrites JobManager.primaryJob, so only the latest countdown's job is
            // kept there. Per-tick values are ignored.
            JobManager.primaryJob = countDownCoroutinesWithMoreCallBack(seconds, scope,
                onRepeatX = IntNoopCallback.INSTANCE,
                onFinished = OnFinishCallback(this)
            )
    }
}
