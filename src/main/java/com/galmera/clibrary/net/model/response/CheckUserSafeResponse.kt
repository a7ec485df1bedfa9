package com.galmera.clibrary.net.model.response

/**
 * 黑名单 判断
 */
data class CheckUserSafeResponse(
    val blackType: Int,
    val interName: String,
    val interType: String
)
