/*
 * Toasts go through the application context, so the toast does not keep a reference to the calling
 * activity.
 */
package com.galmera.clibrary.support

import android.content.Context
import android.widget.Toast

/**
 * Short toasts; a null context shows nothing.
 */
object Toaster {
    @JvmStatic
    fun show(context: Context?, message: String?) {
        if (context == null) return
        Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
    }
}
