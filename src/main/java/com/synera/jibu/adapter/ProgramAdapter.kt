/*
 * Shows TempThisVersionEntity items in two kinds of row. View type 0 is a section title, and any
 * other type is an entry with a title, image and button text. onCreateViewHolder picks the layout
 * by view type, and onItemBinding tells the rows apart by binding class.
 */
package com.synera.jibu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.synera.jibu.StringResolver
import com.synera.jibu.databinding.ItemProgramBinding
import com.synera.jibu.databinding.ItemProgramTitleBinding
import com.synera.jibu.model.entity.TempThisVersionEntity
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.adapter.BindingViewHolder
import com.utils.library.ui.adapter.MultiTypeListAdapter

class ProgramAdapter(ddRecyclerViewLayout: CRecyclerViewLayout, private val roundOneItemBg: Boolean) : MultiTypeListAdapter<TempThisVersionEntity>(ddRecyclerViewLayout) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only 0 gives the title layout. Every other view type, including negative ones, gets
        // ItemProgramBinding.
        return if (viewType == 0) {
            BindingViewHolder(ItemProgramTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            BindingViewHolder(ItemProgramBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onItemBinding(item: TempThisVersionEntity, position: Int, binding: ViewBinding) {
        // The bind step checks the binding's class rather than the view type, so it follows
        // whatever layout onCreateViewHolder inflated.
        if (binding is ItemProgramBinding) {
            item.run {
                binding.apply {
                    itemTitle.text = title
                    itemImg.setImageResource(imgId)
                    btnAction.text = btnText
                    // The number, subtitle and add-gold views are hidden on every bind, so entry
                    // rows never show them, whatever the layout's defaults are.
                    txtNumber.visibility = View.GONE
                    txtSubtitle.visibility = View.GONE
                    txtAddGold.visibility = View.GONE
                }
            }
        } else if (binding is ItemProgramTitleBinding) {
            // The title string is chosen by position alone: position 0 takes the first branch and
            // any other position takes the second. The item's fields are not read.
            binding.title.text = StringResolver.resolve(if (position == 0) "" else "")
        }
    }
}
