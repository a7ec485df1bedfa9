/*
 * Keeps an XyContentItemBinding so the adapter can reach row views directly.
 */
package com.renrora.mine.adapter

import androidx.recyclerview.widget.RecyclerView
import com.renrora.mine.databinding.XyContentItemBinding

class XYContentListHolder(val binding: XyContentItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

}
