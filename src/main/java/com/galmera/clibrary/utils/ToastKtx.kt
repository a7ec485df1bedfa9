package com.galmera.clibrary.utils

import android.content.Context
import com.galmera.clibrary.support.Toaster

/**
 * A short toast.
 */
fun showToast(context: Context?, message: String?) = Toaster.show(context, message)
