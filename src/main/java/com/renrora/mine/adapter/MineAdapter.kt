/*
 * Binds a fixed list of menu entries into ItemMineBinding rows. Each row shows the entry's title,
 * shows or hides its hot marker from isVisible, and runs the entry's action with the row's context
 * when tapped.
 */
package com.renrora.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrora.mine.databinding.ItemMineBinding
import com.renrora.mine.help.MenuItem
import com.utils.library.ui.adapter.BindingViewHolder

class MineAdapter : RecyclerView.Adapter<BindingViewHolder<ItemMineBinding>>() {
    /**
     * lazy builds the list on the first call to getItemCount or onBindViewHolder, then reuses it
     * for the adapter's lifetime.
     */
    private val items by lazy {
        MenuItem.FACTORY.createItems()
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemMineBinding>, position: Int) {
        val bean = items[position]
        holder.binding.ivHot.visibility =
            if (bean.isVisible) View.VISIBLE else View.GONE
        holder.binding.root.setOnClickListener {
            // An entry with a null action still gets a listener, but tapping it does nothing.
            bean.action?.invoke(holder.binding.root.context)
        }
        holder.binding.tvTitle.text = bean.title
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemMineBinding> {
        return BindingViewHolder(ItemMineBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun getItemCount(): Int =
        items.size
}
