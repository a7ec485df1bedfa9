/*
 * Carries the pointsBubble payload, which starts as a fresh BubbleResponse when no other value is
 * given.
 */
package com.galmera.clibrary.net.model.response

data class BubbleReponseData(
    val pointsBubble: BubbleResponse = BubbleResponse()
)
