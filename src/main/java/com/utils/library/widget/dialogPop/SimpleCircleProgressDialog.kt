/*
 * A modal spinner dialog: a bare ProgressBar on a transparent window that neither the back key nor
 * an outside touch can close, so whoever shows it must dismiss it.
 */
package com.utils.library.widget.dialogPop

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/**
 * A spinning wheel over the screen while work runs; the user can't dismiss it.
 */
class SimpleCircleProgressDialog(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
        // The transparent window background leaves only the spinner visible, without the default
        // dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With both cancel paths turned off, the dialog closes only through an explicit dismiss
        // call.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}

/**
 * Both names refer to the same class, so callers can use either one.
 */
typealias SimpleProgressDialog = SimpleCircleProgressDialog
