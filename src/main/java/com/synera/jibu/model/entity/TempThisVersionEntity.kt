/*
 * Rows report their view type from the icon id alone, 0 without an icon and 1 with one, for a
 * multi-type adapter.
 */
package com.synera.jibu.model.entity

import com.utils.library.ui.adapter.MultiTypeItem

/**
 * A row of the task and mine tabs' menus: an icon, a title and a button word. An entry with no icon is a section
 * title row.
 */
data class TempThisVersionEntity(
    val imgId: Int = 0,
    val title: String = "",
    val btnText: String = "",
) : MultiTypeItem {
    override val itemViewType: Int
        get() = if (imgId == 0) 0 else 1
}
