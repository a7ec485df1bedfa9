/*
 * Base for bottom sheet fragments that inflate a ViewBinding, open fully expanded on a transparent
 * container so the layout's own background shows, and guard show and dismiss against state loss.
 * The order is onAttach, then onCreateView (which stores the binding), then onViewCreated (which
 * calls createViewed), then onStart (which sets up the sheet). Subclasses supply setBindinglayout
 * and createViewed, and should reach views through binding only after onCreateView.
 */
package com.utils.library.widget.dialogPop

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets: opened all the way, with the layout's own background, the same binding API as
 * BaseDialogFragment.
 */
abstract class StrongBottomSheetDialog<VB : ViewBinding> : BottomSheetDialogFragment() {

    private var _binding: VB? = null

    /**
     * Throws IllegalStateException if read before onCreateView has stored the binding.
     */
    protected val binding: VB
        get() = checkNotNull(_binding)

    protected var mContext: Context? = null

    /**
     * Called once from onCreateView; whatever it returns becomes the binding, and its root becomes
     * the fragment's view.
     */
    protected abstract fun setBindinglayout(inflater: LayoutInflater, container: ViewGroup?): VB
    /**
     * Hook run from onViewCreated after the binding is set, so subclasses can wire up views here.
     */
    abstract fun createViewed()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    /**
     * Routes every dismiss through dismissAllowingStateLoss, so dismissing after the host saved
     * its state doesn't throw; the cost is that the dismissal can be lost if that state is later
     * restored.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = setBindinglayout(inflater, container)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // By this point super.onStart has shown the dialog, so the Material sheet container
        // exists. It is looked up by its design_bottom_sheet id, and if it is missing nothing is
        // changed.
        dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            // Clears the container's own background so the inflated layout's background, including
            // any rounded corners, is what shows.
            it.setBackgroundColor(Color.TRANSPARENT)
            BottomSheetBehavior.from(it).apply {
                // Opens the sheet fully expanded, and skipCollapsed makes hiding go straight from
                // expanded to hidden with no half-height stop.
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createViewed()
    }

    /**
     * Uses the runtime class's simple name as the tag, so each subclass gets its own tag without
     * passing one.
     */
    fun show(manager: FragmentManager) = show(manager, javaClass.simpleName)

    override fun show(manager: FragmentManager, tag: String?) {
        // Committing after the manager has saved its state throws IllegalStateException, so in
        // that case, or once the manager is destroyed, the call silently does nothing.
        if (!manager.isDestroyed && !manager.isStateSaved) {
            try {
                // First commits a removal of this same instance, then shows it. Any exception from
                // either step is printed and swallowed, so a failed show leaves the sheet unshown
                // without crashing the caller.
                manager.beginTransaction().remove(this).commit()
                super.show(manager, tag)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
