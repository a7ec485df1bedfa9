/*
 * Runs the splash login step as a suspend function object: invoking it runs a
 * UserConnectorCoroutine each time the activity reaches CREATED.
 */
package com.synera.jibu.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun AppCompatActivity.splashLoginCoroutine(loginCoroutine: SplashLoginCoroutine) {
    // repeatOnLifecycle keeps the caller suspended until the activity is destroyed, so invoke
    // returns only then.
    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        UserConnectorCoroutine(loginCoroutine).run()
    }
}

/**
 * The login step that LaunchSplashCoroutineAction starts in the splash activity's lifecycle scope.
 */
class SplashLoginCoroutine(
    @JvmField val activity: SplashActivity,
    completion: Continuation<Unit>?,
    @JvmField val launchAction: LaunchSplashCoroutineAction
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.splashLoginCoroutine(this)
}
