/*
 * Ordinals run from 0 for GRADE_A to 3 for GRADE_D.
 */
package com.galmera.clibrary.model.type

/**
 * The quality grades the server gives a user; GRADE_D may not withdraw.
 */
enum class UserQualityLevel {
    GRADE_A, GRADE_B, GRADE_C, GRADE_D
}
