package com.synera.jibu.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun AppCompatActivity.splashLoginCoroutine(loginCallback: LaunchSplashCoroutineAction) {
    // Runs the block each time the lifecycle reaches CREATED and cancels it on destroy.
    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        UserConnectorCoroutine(getEventManager())
    }
}
