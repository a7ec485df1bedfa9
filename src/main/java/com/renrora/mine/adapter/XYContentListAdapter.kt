/*
 * Lists WithdrawRecord entries, showing each record's date in tvTitle and its amount in tvContent.
 * setItems replaces the whole list and redraws every row. Rows are inflated against the parent
 * without being attached, so the RecyclerView adds them itself.
 */
package com.renrora.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrora.mine.databinding.XyContentItemBinding
import com.renrora.mine.help.WithdrawRecord

class XYContentListAdapter : RecyclerView.Adapter<XYContentListHolder>() {
    private var items = mutableListOf<WithdrawRecord>()

    override fun onBindViewHolder(holder: XYContentListHolder, position: Int) {
        val bean = items[position]
        // A null or empty date hides the title, and a null or empty amount hides the content. Each
        // is checked on its own, so a record with neither leaves an empty row.
        holder.binding.tvTitle.visibility =
            if (bean.date.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.binding.tvContent.visibility =
            if (bean.amount.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.binding.tvTitle.text = bean.date
        holder.binding.tvContent.text = bean.amount
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): XYContentListHolder =
        XYContentListHolder(
            XyContentItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    fun setItems(nDatas: List<WithdrawRecord>) {
        // The records are copied into the adapter's own list, so later changes to the caller's
        // list show only after setItems is called again.
        this.items.clear()
        this.items.addAll(nDatas)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
}
