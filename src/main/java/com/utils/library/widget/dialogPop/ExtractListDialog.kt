/*
 * Shows history records in a bottom-sheet list. createViewed wires the close button and the
 * recycler view to an ExtractItemAdapter, then calls initData. initData shows a progress dialog
 * and requests the history from the cash connector of ApiRequestService. Both callbacks close the
 * progress dialog. On success the records go to the adapter, and if the list ends up empty a toast
 * is shown and the dialog closes.
 */
package com.utils.library.widget.dialogPop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.support.Toaster
import com.utils.library.adapter.ExtractItemAdapter
import com.utils.library.databinding.ExtractListDialogBinding
import com.utils.library.utils.getShowSimpleDialogProgress

class ExtractListDialog : StrongBottomSheetDialog<ExtractListDialogBinding>() {

    private var extractAdapter: ExtractItemAdapter? = null
    private val apiRequestService by lazy {
        ApiRequestService.INSTANCES
    }

    fun setButtonOkClickListener(
        listener: ButtonActionClickListener?
    ) {
        this.listener = listener
    }

    private var listener: ButtonActionClickListener? = null

    interface ButtonActionClickListener {
        fun buttonOKClickListener(number: String)
    }

    /**
     * Created on first use, so requireContext is reached only once the fragment is attached.
     */
    private val progressDialog by lazy {
        requireContext().getShowSimpleDialogProgress()
    }

    override fun createViewed() {
        // The adapter receives the recycler view it is bound to.
        extractAdapter = ExtractItemAdapter(binding.recyclerview)
        binding.run {
            this.imgClose.setOnClickListener {
                dismiss()
            }
            recyclerview.run {
                layoutManager = LinearLayoutManager(root.context)
                this.adapter = extractAdapter
            }
        }
        initData()
    }

    private fun initData() {
        // repeatOnLifecycle runs the fetch while the lifecycle is at least CREATED and cancels it
        // once the lifecycle drops below that.
        lifecycleScope.launchWhenCreated {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                progressDialog.show()
                // The first callback gets the fetched records. The second only closes the progress
                // dialog, so the list stays as it was.
                apiRequestService.cashConnector.fetchExtractHistory({
                    progressDialog.dismiss()
                    extractAdapter?.setNewDatas(it)
                    // An empty result is checked through the adapter's count after setNewDatas, so
                    // the toast shows and the dialog closes instead of leaving an empty sheet
                    // open.
                    if (extractAdapter?.itemCount == 0) {
                        Toaster.show(requireContext(), "暂无记录")
                        dismiss()
                    }
                }, {
                    progressDialog.dismiss()
                })
            }
        }
    }

    override fun setBindinglayout(inflater: LayoutInflater, container: ViewGroup?): ExtractListDialogBinding {
        // Inflated without a parent container.
        return ExtractListDialogBinding.inflate(inflater)
    }

}
