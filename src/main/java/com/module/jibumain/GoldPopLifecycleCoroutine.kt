package com.module.jibumain

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun CollectCoinsLambda.goldPopLifecycleCoroutine(activity: FragmentActivity, ecpm: Double) {
    // Runs each time the lifecycle reaches CREATED. ecpm is truncated to an int.
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        fragment.viewModelOf().fetchBubble(null, ecpm.toInt(), true, true)
    }
}
