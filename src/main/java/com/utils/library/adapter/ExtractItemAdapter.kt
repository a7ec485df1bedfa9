/*
 * Shows a list of ExtractCashHistoryResponse records in a CRecyclerViewLayout. Each record gets
 * one ItemExtractBinding row with its pay method, time and amount, and SingleTypeListAdapter is
 * handed both the row inflation and the row filling.
 */
package com.utils.library.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galmera.clibrary.net.model.response.ExtractCashHistoryResponse
import com.utils.library.databinding.ItemExtractBinding
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.adapter.SingleTypeListAdapter

class ExtractItemAdapter(ddRecyclerViewLayout: CRecyclerViewLayout) :
    SingleTypeListAdapter<ExtractCashHistoryResponse, ItemExtractBinding>(ddRecyclerViewLayout) {

    override fun bindingLyoaut(parent: ViewGroup): ItemExtractBinding {
        // attachToRoot is false, so the list adds the row to parent itself.
        return ItemExtractBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onItemBinding(
        binding: ItemExtractBinding,
        item: ExtractCashHistoryResponse,
        position: Int
    ) {
        binding.txtTitle.text = item.payMethod
        binding.txtTime.text = item.dateTime
        // For example, a cash of 1.5 is shown as "+1.5元".
        binding.txtTotal.text = "+" + item.cash + "元"
    }
}
