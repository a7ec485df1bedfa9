/*
 * Fills wallet dialog rows from TaskCash items through SingleTypeListAdapter: bindingLyoaut
 * inflates one row per holder, and onItemBinding writes that row's texts and tag.
 */
package com.module.jibumain.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmera.clibrary.net.model.response.TaskCash
import com.module.jibumain.databinding.ItemWalletDialogBinding
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.adapter.SingleTypeListAdapter

class WalletAdapter (ddRecyclerViewLayout: CRecyclerViewLayout) :
    SingleTypeListAdapter<TaskCash, ItemWalletDialogBinding>(
        ddRecyclerViewLayout
    ) {
    override fun bindingLyoaut(parent: ViewGroup): ItemWalletDialogBinding {
        // Passing parent with attachToParent false gives the row its layout params from the list
        // and leaves attaching to the RecyclerView.
        return ItemWalletDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onItemBinding(binding: ItemWalletDialogBinding, item: TaskCash, position: Int) {
        binding.goldTextView.text = item.taskName
        // For example, points 500 shows (消耗约500金币).
        binding.goldSubTextView.text = "(消耗约${item.points}金币)"

        // Only taskId -1 shows the tag; any other value sets GONE, which also resets recycled
        // rows.
        binding.tagTextView.visibility = if (item.taskId == -1L) View.VISIBLE else View.GONE
    }

}
