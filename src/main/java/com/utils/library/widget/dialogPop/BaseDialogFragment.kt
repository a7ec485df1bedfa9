package com.utils.library.widget.dialogPop

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

/**
 * Base of the app's centred dialogs: BaseDialogWithViewModelFragment without the view model.
 */
abstract class BaseDialogFragment<VB : ViewBinding> : AppCompatDialogFragment() {

    private var _binding: VB? = null

    protected val binding: VB
        get() = checkNotNull(_binding)

    protected var mContext: Context? = null

    protected abstract fun setBindinglayout(inflater: LayoutInflater, container: ViewGroup?): VB
    abstract fun createViewed()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        _binding = setBindinglayout(inflater, container)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        checkNotNull(dialog).window!!.setLayout(dm.widthPixels, checkNotNull(checkNotNull(dialog).window).attributes.height)
        checkNotNull(dialog).window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createViewed()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (!manager.isDestroyed && !manager.isStateSaved) {
            try {
                manager.beginTransaction().remove(this).commit()
                super.show(manager, tag)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
