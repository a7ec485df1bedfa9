/*
 * A bottom sheet with a text field and a button. Tapping the button calls QQManager.openQQWithKey,
 * but only when the field holds some text.
 */
package com.module.jibumain.widget.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.module.jibumain.databinding.InsertQqDialogBinding
import com.utils.library.utils.QQManager
import com.utils.library.widget.dialogPop.StrongBottomSheetDialog

class InsertQQDialog : StrongBottomSheetDialog<InsertQqDialogBinding>() {
    override fun setBindinglayout(inflater: LayoutInflater, root: ViewGroup?): InsertQqDialogBinding {
        return InsertQqDialogBinding.inflate(inflater)
    }

    override fun createViewed() {
        binding.goButton.setOnClickListener {
            // The typed text only decides whether the call happens and is never passed to
            // openQQWithKey. If the dialog has no context, the tap does nothing.
            if (binding.editText.text.toString().isNotEmpty()) {
                context?.let {
                    QQManager.openQQWithKey(it)
                }
            }
        }
    }
}
