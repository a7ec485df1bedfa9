package com.module.jibumain

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun CollectCoinsLambda.goldPopLifecycleCoroutine(activity: FragmentActivity, index: Double) {
    // Runs each time the lifecycle reaches CREATED. index is truncated to an int for ecpm.
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        fragment.viewModelOf().fetchBubble(null, index.toInt(), true, true)
    }
}
