/*
 * Base for centred dialog fragments that need no view model of their own; it keeps a reference to
 * the host context only while the fragment is attached.
 */
package com.utils.library.widget.dialogPop

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/**
 * Base of the app's centred dialogs: BaseDialogWithViewModelFragment with no view model of its own, and the context it
 * is attached to.
 */
abstract class BaseDialogFragment<VB : ViewBinding> : BaseDialogWithViewModelFragment<VB, ViewModel>() {

    /**
     * Gives the base class plain ViewModel as the view model type, so subclasses only supply the
     * binding.
     */
    override val viewModel = ViewModel::class.java

    /**
     * Set in onAttach and cleared in onDetach, so it is null before attach and after detach;
     * subclasses must handle null outside that window.
     */
    protected var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }
}
