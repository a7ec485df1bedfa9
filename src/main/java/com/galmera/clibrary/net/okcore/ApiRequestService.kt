/*
 * A process-wide holder that builds every connector object once and exposes each one as a
 * read-only property. The private constructor leaves INSTANCES as the only way to get one, so
 * every caller shares the same thirteen connectors.
 */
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
    /**
     * All connectors are built together with the service; if any constructor throws, that access
     * of INSTANCES throws, and the lazy tries again on the next access.
     */
    val userConnector = LoginConnector()
    val cashConnector = CashApi()
    val goldsConnector = PointsApi()
    val otherConnector = NoticeApi()
    val rewardedConnector = PaymentApi()
    val bubbleConnector = BubbleConnector()
    val evenlopeConnector = com.galmera.clibrary.connector.EnvelopeApi()
    val signConnector = com.galmera.clibrary.connector.SignApi()
    val taskTimeConnector = com.galmera.clibrary.connector.TaskTimeApi()
    val netModel = com.galmera.clibrary.connector.WithdrawalQuestionApi()
    val bubbleConnectorGetGolds = com.galmera.clibrary.connector.BubbleGetGoldsConnector()
    val bubbleConnectorPostWalletAmount = com.galmera.clibrary.connector.BubblePostWalletAmountConnector()
    val bubbleConnectorPostDuWx = com.galmera.clibrary.connector.BubblePostDuWxConnector()

    companion object {
        // Uses the default synchronized lazy, so concurrent first accesses still build a single
        // service and later accesses return it.
        val INSTANCES by lazy { ApiRequestService() }
    }
}
