/*
 * Shows ExtractCashHistoryResponse entries as ItemExtractBinding rows. Each row holds the pay
 * method, the date-time and the cash amount.
 */
package com.synera.jibu.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galmera.clibrary.net.model.response.ExtractCashHistoryResponse
import com.synera.jibu.StringResolver
import com.utils.library.databinding.ItemExtractBinding
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.adapter.SingleTypeListAdapter

class ExtractItemAdapter(ddRecyclerViewLayout: CRecyclerViewLayout) : SingleTypeListAdapter<ExtractCashHistoryResponse, ItemExtractBinding>(ddRecyclerViewLayout) {
    override fun bindingLyoaut(parent: ViewGroup): ItemExtractBinding {
        return ItemExtractBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    @SuppressLint("")
    override fun onItemBinding(binding: ItemExtractBinding, item: ExtractCashHistoryResponse, position: Int) {
        // let only names the binding as it. All three texts are set on every bind, so a recycled
        // row never keeps an earlier entry's text.
        binding.let {
            it.txtTitle.text = item.payMethod
            it.txtTime.text = item.dateTime
            // cash is built into one template between two resolved strings, so a cash value of 5
            // reads as the first string, then "5", then the second.
            it.txtTotal.text = "${StringResolver.resolve("")}${item.cash}${StringResolver.resolve("")}"
        }
    }
}
