/*
 * Supplies the four tab title string resources, indexed by pager position.
 */
package com.calnotra.jibuplanb.ui

import com.calnotra.jibuplanb.R

internal object TabTitles : () -> IntArray {
    override fun invoke(): IntArray = intArrayOf(R.string.tab11, R.string.tab21, R.string.tab31, R.string.tab41)
}
