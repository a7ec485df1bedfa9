/*
 * Lists SportTable rows by their time alone, so each ItemEditSportTimePopBinding row holds a
 * single text made from the item's time value followed by a resolved string.
 */
package com.synera.jibu.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.synera.jibu.StringResolver
import com.synera.jibu.databinding.ItemEditSportTimePopBinding
import com.synera.jibu.db.room.dao.SportTable
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.adapter.SingleTypeListAdapter

class EditSportTimeAdapter(ddRecyclerViewLayout: CRecyclerViewLayout) : SingleTypeListAdapter<SportTable, ItemEditSportTimePopBinding>(ddRecyclerViewLayout) {
    override fun bindingLyoaut(parent: ViewGroup): ItemEditSportTimePopBinding {
        return ItemEditSportTimePopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    @SuppressLint("")
    override fun onItemBinding(binding: ItemEditSportTimePopBinding, item: SportTable, position: Int) {
        // time is turned into text with toString and the resolved string is appended after it, so
        // a time of 30 shows "30" followed by that string.
        binding.itemTxt.text = item.time.toString() + StringResolver.resolve("")
    }

}
