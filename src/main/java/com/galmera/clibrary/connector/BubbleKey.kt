/*
 * A single constant, so every non-null BubbleKey is DEFAULT.
 */
package com.galmera.clibrary.connector

/**
 * Which pot a points request draws on; only DEFAULT is sent without an amount.
 */
enum class BubbleKey {
    DEFAULT
}
