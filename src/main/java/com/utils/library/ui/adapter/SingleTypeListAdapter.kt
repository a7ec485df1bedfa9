/*
 * Covers one row kind: bindingLyoaut inflates a binding for each new holder, and onItemBinding
 * fills it. setNewDatas replaces the list and mirrors it into liveData, so observers can follow
 * the list without touching the adapter.
 */
package com.utils.library.ui.adapter

import android.os.Looper
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout

/**
 * A list of one kind of row: the subclass inflates the row's binding and fills it from its item.
 */
abstract class SingleTypeListAdapter<T, VB : ViewBinding>(protected val recyclerLayout: CRecyclerViewLayout) :
    RecyclerView.Adapter<BindingViewHolder<VB>>() {
    val data: MutableList<T> = mutableListOf()
    val liveData = MutableLiveData<List<T>>(emptyList())

    fun getListData(): MutableList<T> = data

    fun getItem(position: Int): T = data[position]

    fun setNewDatas(list: List<T>?) {
        data.clear()
        list?.let { data.addAll(it) }
        // A snapshot copy is published, so later edits to data don't change what observers already
        // received. On the main thread the value is set directly, and on other threads it is
        // posted, because LiveData's setValue may only run on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) liveData.value = data.toList() else liveData.postValue(data.toList())
        notifyDataSetChanged()
    }

    abstract fun bindingLyoaut(parent: ViewGroup): VB

    abstract fun onItemBinding(binding: VB, item: T, position: Int)

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingViewHolder(bindingLyoaut(parent))

    override fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int) = onItemBinding(holder.binding, data[position], position)
}
