package com.utils.library.bi

/**
 * What an element event reports besides its name: the fields that are set.
 */
data class EventObjectModel(
    val elementName: String? = null,
    val stage: String? = null,
    val extraInfo: String? = null,
    val page_name: String? = null
)
