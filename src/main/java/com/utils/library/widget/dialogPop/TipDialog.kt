/*
 * A simple tip dialog that shows a title and content text and can be cancelled. Callers set the
 * text and an optional listener before it is shown. createViewed copies the text into the views.
 * The action button calls the listener and then closes the dialog.
 */
package com.utils.library.widget.dialogPop

import android.view.LayoutInflater
import android.view.ViewGroup
import com.utils.library.databinding.DialogTipBinding

class TipDialog : BaseDialogFragment<DialogTipBinding>() {

    /**
     * The default title is used when setTitle is never called. Setters only take effect if called
     * before createViewed reads these fields.
     */
    private var title = "提示"
    private var content = ""

    fun setTitle(title: String) {
        this.title = title
    }

    fun setContent(content: String) {
        this.content = content
    }

    fun setOKCLicklistener(buttonClickLisgtener: ButtonClickListener?) {
        buttonCLick = buttonClickLisgtener
    }

    private var buttonCLick: ButtonClickListener? = null

    interface ButtonClickListener {
        fun okClickListener()
    }

    override fun setBindinglayout(inflater: LayoutInflater, container: ViewGroup?): DialogTipBinding {
        return DialogTipBinding.inflate(inflater)
    }

    override fun onStart() {
        // Runs after super.onStart, so these cancel settings are the ones applied last.
        super.onStart()
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun createViewed() {

        binding.run {
            txtTitle.text = title
            txtContent.text = content
            txtAction.setOnClickListener {
                buttonCLick?.okClickListener()
                // The qualified dismiss targets the dialog rather than the binding receiver, and
                // it runs after the listener.
                this@TipDialog.dismiss()
            }
        }
    }


}
