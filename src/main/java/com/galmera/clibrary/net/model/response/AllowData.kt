/*
 * Holds an allow flag together with a recorded value and a remaining value.
 */
package com.galmera.clibrary.net.model.response

data class AllowData(
    val allow: Boolean,
    val recordValue: Int,
    val remainValue: Int
)
