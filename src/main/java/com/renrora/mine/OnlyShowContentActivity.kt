/*
 * Shows one help section picked by its position. start puts the position in the "index" extra.
 * onCreated reads it back, looks up that section in HelpSections.buildSections, shows its title
 * and hands its items to an XYContentListAdapter in a vertical list.
 */
package com.renrora.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrora.mine.adapter.XYContentListAdapter
import com.renrora.mine.databinding.ActivityOnlyShowContentBinding
import com.renrora.mine.help.HelpSections
import com.utils.library.ui.AbstractBaseActivity

class OnlyShowContentActivity : AbstractBaseActivity<ActivityOnlyShowContentBinding, ViewModel>() {
    override fun setBindinglayout(): ActivityOnlyShowContentBinding {
        return ActivityOnlyShowContentBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): Class<ViewModel> = ViewModel::class.java

    override fun onCreated(savedInstanceState: Bundle?) {
        // With no extra, the index falls back to 0, so a launch without start shows the first
        // section.
        val index = intent.getIntExtra("index", 0)
        // The index must name a section. Any other index throws here.
        val section = HelpSections.buildSections()[index]
        binding.tvTitle.text = section.title
        binding.rvList.layoutManager = LinearLayoutManager(this)
        val adapter = XYContentListAdapter()
        binding.rvList.adapter = adapter
        adapter.setItems(section.items)
        // The back icon closes only this activity and returns to whatever launched it.
        binding.icBack.setOnClickListener {
            finish()
        }
    }

    companion object {
        fun start(context: Context, index: Int) {
            context.startActivity(Intent(context, OnlyShowContentActivity::class.java).apply {
                putExtra("index", index)
            })
        }
    }
}
