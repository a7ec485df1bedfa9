package com.galmera.clibrary.net.model

/**
 * The JSON body of a call to the app server: the KeyModel's parameters.
 */
data class ApiRequestBody(val params: Map<String, Any?>)
