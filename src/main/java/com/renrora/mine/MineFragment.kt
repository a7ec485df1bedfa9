/*
 * Shows the account screen: a two-column grid of menu entries from MineAdapter, and the value from
 * BiDevice.getAndroidId with a copy action that puts that value on the system clipboard and shows
 * a toast. The base fragment gets the binding and the view model class from the two overrides, and
 * onFragmentViewCreated then wires up the views.
 */
package com.renrora.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.renrora.mine.adapter.MineAdapter
import com.renrora.mine.databinding.FragmentMineBinding
import com.renrora.mine.viewmodel.MineFragmentViewModel
import com.mdid.iidentifier.utils.BiDevice
import com.utils.library.ui.AbstractBaseFragment
import com.utils.library.utils.toastContent

class MineFragment : AbstractBaseFragment<FragmentMineBinding, MineFragmentViewModel>() {
    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater)
    }

    override fun getViewModel(): Class<MineFragmentViewModel> {
        return MineFragmentViewModel::class.java
    }

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.list.apply {
            this.layoutManager = GridLayoutManager(this@MineFragment.context, 2)
            adapter = MineAdapter()
        }
        binding.tvUserId.text =BiDevice.getAndroidId(context)
        binding.tvCopy.setOnClickListener {
            val cmb = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The id is read again when tapped instead of being taken from tvUserId, so the copied
            // text is whatever getAndroidId returns at click time.
            cmb.setPrimaryClip(ClipData.newPlainText("账户id",  BiDevice.getAndroidId(context)))
            toastContent("复制成功")
        }
    }
}
