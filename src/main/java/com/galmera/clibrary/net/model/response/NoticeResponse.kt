/*
 * Carries the text content of a notice, which stays reassignable after construction.
 */
package com.galmera.clibrary.net.model.response

data class NoticeResponse(
    var content: String
)
