/*
 * Holds one home tab: Int values for its title and two icons, plus its page.
 */
package com.synera.jibu.model.entity

import androidx.fragment.app.Fragment

data class EachHomeFragmentEntity(
    val tabTitle: Int,
    val tabSelectedIcon: Int,
    val tabUnSelectedIcon: Int,
    val page: Fragment,
)
