package com.galmera.clibrary.net.model.response

/**
 * What the login with the SDK answers: the user's source and the variant of the app to show.
 */
data class ConfigResponse(
    val track: String = "",
    val variant: String = ""
)
