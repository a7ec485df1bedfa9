/*
 * Supplies the four unselected tab icons, indexed by pager position and lined up with
 * TabSelectedIcons.
 */
package com.calnotra.jibuplanb.ui

import com.calnotra.jibuplanb.R

internal object TabUnselectedIcons : () -> IntArray {
    override fun invoke(): IntArray = intArrayOf(
        R.mipmap.tab1_unselect_icon1,
        R.mipmap.tab2_unselect_icon1,
        R.mipmap.tab3_unselect_icon1,
        R.mipmap.tab4_unselect_icon1,
    )
}
