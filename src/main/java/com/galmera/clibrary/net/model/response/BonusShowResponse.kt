package com.galmera.clibrary.net.model.response

import java.io.Serializable

/**
 * The dividend page's amounts: all dividends so far, and the part that can be cashed out now.
 */
data class BonusShowResponse(
    val historyBonus: Double = 0.0,
    val nowHisBonus: Double = 0.0
) : Serializable
