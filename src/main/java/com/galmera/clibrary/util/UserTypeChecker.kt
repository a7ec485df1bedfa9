package com.galmera.clibrary.util

import com.galmera.clibrary.model.type.UserQualityLevel

/**
 * What a user type (a UserQualityLevel name) may do.
 */
object UserTypeChecker {
    /** Cash is shown to every graded user but GRADE_D, who may not withdraw; not to one the server has not graded. */
    fun isCashEnabled(userType: String): Boolean =
        UserQualityLevel.values().any { it.name == userType } && userType != UserQualityLevel.GRADE_D.name
}
