/*
 * Keeps its own mutable list, which setNewDatas replaces wholesale before refreshing every row.
 * onBindViewHolder casts every holder to BindingViewHolder, so a subclass's onCreateViewHolder
 * must return one or binding fails with a cast error.
 */
package com.utils.library.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout

/**
 * An item that says which kind of row shows it.
 */
interface MultiTypeItem {
    val itemViewType: Int
}

/**
 * A list of several kinds of row: the subclass makes the holder for each kind and fills it from its item.
 */
abstract class MultiTypeListAdapter<T>(protected val recyclerLayout: CRecyclerViewLayout) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val data: MutableList<T> = mutableListOf()

    fun getItem(position: Int): T = data[position]

    fun setNewDatas(list: List<T>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    abstract fun onItemBinding(item: T, position: Int, binding: ViewBinding)

    override fun getItemCount() = data.size

    /**
     * Items that are not MultiTypeItem all report view type 1.
     */
    override fun getItemViewType(position: Int) = (data[position] as? MultiTypeItem)?.itemViewType ?: 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onItemBinding(data[position], position, (holder as BindingViewHolder<*>).binding)
}
