/*
 * Binds a list of EnvelopGroupEntity rows, inflating one ItemEnvelopGroupBinding per row and
 * setting only the envelope icon, chosen by each item's clicked flag.
 */
package com.renrora.envelop_group.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renrora.envelop_group.n.EnvelopGroupEntity
import com.galmera.envelop_group.R
import com.galmera.envelop_group.databinding.ItemEnvelopGroupBinding
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.adapter.SingleTypeListAdapter

class EnvelopGroupAdapter(ddRecyclerViewLayout: CRecyclerViewLayout): SingleTypeListAdapter<EnvelopGroupEntity,ItemEnvelopGroupBinding>(ddRecyclerViewLayout) {

    override fun bindingLyoaut(parent: ViewGroup): ItemEnvelopGroupBinding {
        // With a null parent, the root's layout_ attributes from the item XML are not applied when
        // it is inflated.
        return ItemEnvelopGroupBinding.inflate(LayoutInflater.from(parent.context),null,false)
    }

    override fun onItemBinding(
        binding: ItemEnvelopGroupBinding,
        item: EnvelopGroupEntity,
        position: Int
    ) {
        binding.envelopIcon.setImageResource(if (item.clicked) R.mipmap.icon_clicked_envelop_group else R.mipmap.icon_unclick_envelop_group)

    }
}
