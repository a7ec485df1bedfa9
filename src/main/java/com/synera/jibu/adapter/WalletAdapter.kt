/*
 * Shows TaskCash entries in ItemWalletDialogBinding rows, with the task name in one text view and
 * the points value, framed by resolved strings, in the other.
 */
package com.synera.jibu.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galmera.clibrary.net.model.response.TaskCash
import com.synera.jibu.StringResolver
import com.module.jibumain.databinding.ItemWalletDialogBinding
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.adapter.SingleTypeListAdapter

class WalletAdapter(ddRecyclerViewLayout: CRecyclerViewLayout) : SingleTypeListAdapter<TaskCash, ItemWalletDialogBinding>(ddRecyclerViewLayout) {
    override fun bindingLyoaut(parent: ViewGroup): ItemWalletDialogBinding {
        return ItemWalletDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    @SuppressLint("")
    override fun onItemBinding(binding: ItemWalletDialogBinding, item: TaskCash, position: Int) {
        binding.let {
            // Both texts are set on every bind, so reused rows are fully overwritten.
            it.goldTextView.text = item.taskName
            // points sits between a resolved string before it and one after it, so 20 points reads
            // as the first string, then "20", then the second.
            it.goldSubTextView.text = "${StringResolver.resolve("")}${item.points}${StringResolver.resolve("")}"
        }
    }
}
