/*
 * Declares an adapter for EditSportEntity items that inflates ItemMainBinding rows. onItemBinding
 * writes nothing into the row, so each row shows the layout as inflated.
 */
package com.synera.jibu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.synera.jibu.databinding.ItemMainBinding
import com.synera.jibu.model.entity.EditSportEntity
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.adapter.SingleTypeListAdapter

class MainAdapter(ddRecyclerViewLayout: CRecyclerViewLayout) : SingleTypeListAdapter<EditSportEntity, ItemMainBinding>(ddRecyclerViewLayout) {
    override fun bindingLyoaut(parent: ViewGroup): ItemMainBinding {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return ItemMainBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onItemBinding(binding: ItemMainBinding, item: EditSportEntity, position: Int) {

    }
}
