/*
 * Supplies the SingleTypeListAdapter base with rows of BaseCommon items, each drawn from the
 * ItemCornerBgBinding layout.
 */
package com.module.jibumain.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.module.jibumain.databinding.ItemCornerBgBinding
import com.module.jibumain.p.BaseCommon
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.adapter.SingleTypeListAdapter

class ProgramAdapter(ddRecyclerViewLayout: CRecyclerViewLayout): SingleTypeListAdapter<BaseCommon , ItemCornerBgBinding>(ddRecyclerViewLayout) {

    /**
     * The base adapter calls this for each new row; it inflates from the parent's context without
     * passing parent, so the row is not given layout params from the list.
     */
    override fun bindingLyoaut(parent: ViewGroup): ItemCornerBgBinding {
        return ItemCornerBgBinding.inflate(LayoutInflater.from(parent.context))
    }

    override fun onItemBinding(binding: ItemCornerBgBinding, item: BaseCommon, position: Int) {

    }
}
