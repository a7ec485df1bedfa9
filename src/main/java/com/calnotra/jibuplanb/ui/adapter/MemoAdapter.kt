/*
 * Shows memo records in a RecyclerView, one row per record, and passes taps and long presses on a
 * row to an optional listener. setNewData replaces the whole list and redraws every row.
 * onBindViewHolder reads the record at the row's position, picks a background, fills title and
 * content, and installs both click handlers. Until setItemClickListener is called, taps and long
 * presses reach no one.
 */
package com.calnotra.jibuplanb.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calnotra.jibuplanb.R
import com.calnotra.jibuplanb.databinding.PlanbItemMemoBinding
import com.calnotra.jibuplanb.ui.data.room.memo.MemoRecord
import com.utils.library.ui.adapter.BindingViewHolder

class MemoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemClickListener: ItemClickListener? = null

    interface ItemClickListener {
        fun onItemClick(position: Int, record: MemoRecord)
        fun onItemLongClick(position: Int, record: MemoRecord)
    }

    /**
     * The adapter's own list. setNewData copies the elements in, so later changes to the caller's
     * list show up only after another setNewData call.
     */
    private val datas = arrayListOf<MemoRecord>()

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    fun setNewData(mutableList: MutableList<MemoRecord>) {
        datas.clear()
        datas.addAll(mutableList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingViewHolder(PlanbItemMemoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds a BindingViewHolder around a
        // PlanbItemMemoBinding.
        val binding = (holder as BindingViewHolder<*>).binding as PlanbItemMemoBinding
        val memo = datas[position]
        // Rows alternate by index: positions 0, 2 and 4 get item_memo_bg1, and 1, 3 and 5 get
        // item_memo_bg2.
        binding.root.background = if (position % 2 == 0) {
            ContextCompat.getDrawable(binding.root.context, R.drawable.item_memo_bg1)
        } else {
            ContextCompat.getDrawable(binding.root.context, R.drawable.item_memo_bg2)
        }
        binding.txtTitle.text = memo.title
        binding.txtConetnt.text = memo.content
        // Both handlers capture the position and record that were current when the row was bound.
        binding.root.setOnClickListener {
            itemClickListener?.onItemClick(position, memo)
        }
        binding.root.setOnLongClickListener {
            itemClickListener?.onItemLongClick(position, memo)
            // Returning true consumes the long press, so the click listener does not fire on
            // release as well.
            true
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }
}
