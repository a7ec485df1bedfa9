/*
 * Lists SportTable rows with an image, name, time and an action button, and can switch between a
 * normal mode and an edit mode. Setting editModel refreshes every row. onItemBinding then either
 * hides the action button and shows the edit icon, or the reverse. The item's type picks the
 * button's background and label.
 */
package com.synera.jibu.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.synera.jibu.R
import com.synera.jibu.StringResolver
import com.synera.jibu.databinding.ItemSportBinding
import com.synera.jibu.db.room.dao.SportTable
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.adapter.SingleTypeListAdapter

class SportListAdapter(ddRecyclerViewLayout: CRecyclerViewLayout) : SingleTypeListAdapter<SportTable, ItemSportBinding>(ddRecyclerViewLayout) {
    interface EditClickListener

    /**
     * Stays null until setEditClickListener is called.
     */
    private var editClickListener: EditClickListener? = null

    fun setEditClickListener(editClickListener: EditClickListener) {
        this.editClickListener = editClickListener
    }

    /**
     * Defaults to false, so rows start with the action button shown and the edit icon hidden.
     */
    var editModel = false
    @SuppressLint("NotifyDataSetChanged")
    set(value) {
        field = value

        // A full refresh is needed because the flag changes the visibility in every row, not just
        // in one item.
        notifyDataSetChanged()
    }

    override fun bindingLyoaut(parent: ViewGroup): ItemSportBinding {
        return ItemSportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    @SuppressLint("")
    override fun onItemBinding(binding: ItemSportBinding, item: SportTable, position: Int) {
        binding.let {
            // The button and the edit icon are given opposite visibility from the same flag, so
            // exactly one of them shows in each row.
            it.btnAction.visibility = if (editModel) View.GONE else View.VISIBLE

            // 编辑按钮
            it.imgEdit.visibility = if(editModel) View.VISIBLE else View.GONE


            it.itemImg.setImageResource(item.image_resource)


            it.itemTitle.text = item.name
            it.itemTime.text = item.time.toString() + StringResolver.resolve("")
            // type 0 gets the sport gradient. Any other value, not just 1, gets the meal gradient.
            it.btnAction.background = if (item.type == 0)
                ContextCompat.getDrawable(it.btnAction.context, R.drawable.btn_selector_gradient_sport)
            else
                ContextCompat.getDrawable(it.btnAction.context, R.drawable.btn_selector_gradient_meal)
            // The label uses the same type test as the background, so both always come from the
            // same branch.
            it.btnAction.text = StringResolver.resolve(if (item.type == 0) "" else "")
        }
    }
}
