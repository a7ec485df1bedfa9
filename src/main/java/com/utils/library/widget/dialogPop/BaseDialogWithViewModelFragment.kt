/*
 * A base dialog fragment that pairs a view binding with a ViewModel created lazily. Subclasses
 * supply the binding through setBindinglayout and the ViewModel class through viewModel.
 * onCreateView stores the binding, and onViewCreated then calls createViewed, so binding is ready
 * there. onStart stretches the window to the display width, clears its background and turns off
 * cancelling. show skips a destroyed or saved-state manager and removes this fragment before
 * showing it again.
 */
package com.utils.library.widget.dialogPop

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

abstract class BaseDialogWithViewModelFragment<VB : ViewBinding, VM : ViewModel> : AppCompatDialogFragment() {

    private var _binding: VB? = null
    /**
     * Built from the viewModel class on first access and scoped to this fragment, so it must not
     * be read before the fragment is attached.
     */
    protected val mViewModel: VM by lazy {
        ViewModelProvider(this).get(viewModel)
    }

    /**
     * Every dismiss goes through the state-loss variant, so closing after state is saved does not
     * throw.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    /**
     * Throws IllegalStateException if read before onCreateView assigns _binding.
     */
    protected val binding: VB
        get() = checkNotNull(_binding)

    protected abstract val viewModel: Class<VM>
    protected abstract fun setBindinglayout(inflater: LayoutInflater, container: ViewGroup?): VB
    abstract fun createViewed()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Asks for a window with no title before the content view is created.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        _binding = setBindinglayout(inflater, container)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // The width is taken from the display metrics, while the height keeps the window's current
        // height attribute.
        checkNotNull(dialog).window!!.setLayout(
            dm.widthPixels,
            checkNotNull(checkNotNull(dialog).window).attributes.height
        )
        // Color value 0 gives a fully transparent background behind the layout.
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
                // Removes any earlier add of this same instance first, so show does not add it
                // twice; any exception is printed and the dialog is not shown.
                manager.beginTransaction().remove(this).commit()
                super.show(manager, tag)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
