package com.galmera.clibrary.net.okcore

import com.galmera.clibrary.connector.BubbleConnector
import com.galmera.clibrary.connector.CashApi
import com.galmera.clibrary.connector.LoginConnector
import com.galmera.clibrary.connector.NoticeApi
import com.galmera.clibrary.connector.PaymentApi
import com.galmera.clibrary.connector.PointsApi

/**
 * The app server's connectors, one of each.
 */
class ApiRequestService private constructor() {
    val userConnector = LoginConnector()
    val cashConnector = CashApi()
    val goldsConnector = PointsApi()
    val otherConnector = NoticeApi()
    val rewardedConnector = PaymentApi()
    val bubbleConnector = BubbleConnector()
    val bubbleConnectorGetGolds = com.galmera.clibrary.connector.BubbleGetGoldsConnector()
    val bubbleConnectorPostWalletAmount = com.galmera.clibrary.connector.BubblePostWalletAmountConnector()
    val bubbleConnectorPostDuWx = com.galmera.clibrary.connector.BubblePostDuWxConnector()

    companion object {
        val INSTANCES by lazy { ApiRequestService() }
    }
}
