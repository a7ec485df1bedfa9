/*
 * Shows a bottom sheet that lists the extract history fetched from the server. createViewed builds
 * the adapter and the list first and only then calls initData. initData's coroutine shows a
 * progress dialog, fetches the history, hands the result to the adapter and hides the progress
 * once the fetch call returns. The adapter field is the state the two methods share.
 */
package com.synera.jibu.widget.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.synera.jibu.adapter.ExtractItemAdapter
import com.utils.library.databinding.ExtractListDialogBinding
import com.utils.library.utils.getShowSimpleDialogProgress
import com.utils.library.widget.dialogPop.StrongBottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExtractListDialog : StrongBottomSheetDialog<ExtractListDialogBinding>() {

    interface OkClickListener

    private var listener: OkClickListener? = null

    private val apiRequestService by lazy { ApiRequestService.INSTANCES }
    private val progressDialog by lazy {
        requireContext().getShowSimpleDialogProgress()
    }
    private var extractAdapter: ExtractItemAdapter? = null
    /**
     * The block runs while the lifecycle is at least CREATED and is cancelled when the lifecycle
     * drops below it; showing the progress dialog is forced onto the main thread.
     */
    private fun initData() {
        lifecycleScope.launchWhenCreated {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                withContext(Dispatchers.Main) {
                    progressDialog.show()
                }
                // On success the new items replace the adapter's contents through the nullable
                // field, so this has to run after createViewed has set the adapter; the failure
                // callback leaves the list unchanged.
                apiRequestService.cashConnector.fetchExtractHistory({ extractAdapter?.setNewDatas(it) }, {})
                progressDialog.dismiss()
            }
        }
    }

    override fun createViewed() {
        extractAdapter = ExtractItemAdapter(binding.recyclerview)
        binding.imgClose.setOnClickListener { dismiss() }
        binding.recyclerview.apply {
            layoutManager = LinearLayoutManager(binding.root.context)
            adapter = extractAdapter
        }
        initData()
    }

    override fun setBindinglayout(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ExtractListDialogBinding {
        return ExtractListDialogBinding.inflate(layoutInflater)
    }

    fun setButtonOkClickListener(okClickListener: OkClickListener?) {
        listener = okClickListener
    }
}
