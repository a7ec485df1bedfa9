/*
 * Supplies the four selected tab icons, indexed by pager position and paired with
 * TabUnselectedIcons.
 */
package com.calnotra.jibuplanb.ui

import com.calnotra.jibuplanb.R

internal object TabSelectedIcons : () -> IntArray {
    override fun invoke(): IntArray = intArrayOf(
        R.mipmap.tab1_select_icon1,
        R.mipmap.tab2_select_icon1,
        R.mipmap.tab3_select_icon1,
        R.mipmap.tab4_select_icon1

    )
}
