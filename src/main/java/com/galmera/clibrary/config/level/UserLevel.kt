/*
 * Names are case-sensitive, so a stored S or n matches neither constant.
 */
package com.galmera.clibrary.config.level

/**
 * The levels of the server's user level (what getUserLevel() holds) that the task page tells apart: s sees the
 * cash and task parts, N the floating red packet. Compared by name.
 */
enum class UserLevel {
    s, N
}
