/*
 * The user's type name is an empty string when not given, and an empty string matches no
 * UserQualityLevel name, so UserTypeChecker.isCashEnabled answers false for it.
 */
package com.galmera.clibrary.net.model.response

data class UserQualityTypeResponse(
    val userQualityType: String = ""
)
