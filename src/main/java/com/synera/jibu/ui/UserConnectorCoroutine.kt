package com.synera.jibu.ui

import com.galmera.clibrary.bi.NetEventType
import com.galmera.clibrary.bi.NetTractEventObject
import com.galmera.clibrary.net.model.response.CheckUserSafeResponse
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.utils.library.utils.resolveUserSafeResponse

// Runs the user safety check, records the start page event and resolves the response on the splash screen.
suspend fun userConnectorCoroutine(outer: SplashLoginCoroutine) {
    val userConnector = ApiRequestService.INSTANCES.getUserConnector()
    userConnector.checkUserSafe({ resultBean: CheckUserSafeResponse ->
        NetTractEventObject.tractEventMap(NetEventType.START_PAGE.value, mapOf("start" to "启动页"))
        resolveUserSafeResponse(
            resultBean,
            outer.activity,
            SafetyCheckAction(outer),
            DismissProgressAction(outer)
        )
    }, ShowAlertDialogAction(outer))
}
