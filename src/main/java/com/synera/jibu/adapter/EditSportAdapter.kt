/*
 * Shows SportTable rows in ItemEditSportPopBinding rows with an image and a name; the class only
 * defines how a row is inflated and how one item fills it.
 */
package com.synera.jibu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.synera.jibu.databinding.ItemEditSportPopBinding
import com.synera.jibu.db.room.dao.SportTable
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.adapter.SingleTypeListAdapter

class EditSportAdapter(ddRecyclerViewLayout: CRecyclerViewLayout) : SingleTypeListAdapter<SportTable, ItemEditSportPopBinding>(ddRecyclerViewLayout) {
    override fun bindingLyoaut(parent: ViewGroup): ItemEditSportPopBinding {
        // The row is inflated against the parent with attachToRoot false, so it gets the parent's
        // layout params while the RecyclerView attaches the view itself.
        return ItemEditSportPopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onItemBinding(binding: ItemEditSportPopBinding, item: SportTable, position: Int) {
        // image_resource is used directly as a drawable resource id.
        binding.itemImg.setImageResource(item.image_resource)
        binding.itemTxt.text = item.name
    }
}
