package com.synera.jibu.ui

import com.utils.library.bi.EventType
import com.utils.library.bi.TractEventObject
import com.galmera.clibrary.connector.checkUserSafe
import com.galmera.clibrary.net.model.response.CheckUserSafeResponse
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.utils.library.utils.resolveUserSafeResponse

// Runs the user safety check, records the start page event and resolves the response on the splash screen.
class UserConnectorCoroutine(@JvmField val loginCoroutine: SplashLoginCoroutine) {
    suspend fun run() {
        val userConnector = ApiRequestService.INSTANCES.userConnector
        userConnector.checkUserSafe({ resultBean: CheckUserSafeResponse ->
            TractEventObject.tractEventMap(EventType.START_PAGE.value, mapOf("start" to "启动页"))
            resolveUserSafeResponse(
                resultBean,
                loginCoroutine.activity,
                SafetyCheckAction(LoginCheckSuspend(this)),
                DismissProgressAction(LoginCheckSuspend(this))
            )
        }, ShowAlertDialogAction(this))
    }
}

/**
 * The step after the safety answer; the splash actions reach the activity through it.
 */
class LoginCheckSuspend(@JvmField val connectorCoroutine: UserConnectorCoroutine)

/**
 * The splash activity, as ConfigRequestCallback holds it.
 */
class SplashActivityScope(@JvmField val activity: SplashActivity)
