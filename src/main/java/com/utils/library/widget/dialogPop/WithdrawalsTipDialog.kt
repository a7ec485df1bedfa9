/*
 * A fixed-layout tip dialog whose only wired control is a close image that dismisses the dialog.
 */
package com.utils.library.widget.dialogPop

import android.view.LayoutInflater
import android.view.ViewGroup
import com.utils.library.databinding.DialogWithdrawalsTipBinding

class WithdrawalsTipDialog : BaseDialogFragment<DialogWithdrawalsTipBinding>() {

    override fun setBindinglayout(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogWithdrawalsTipBinding {
        // Inflated without a parent container.
        return DialogWithdrawalsTipBinding.inflate(inflater)
    }

    override fun createViewed() {
        binding.run {
            imgClose.setOnClickListener {
                dismiss()
            }
        }
    }

}
