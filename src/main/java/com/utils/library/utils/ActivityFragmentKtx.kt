/*
 * Small Context and Fragment helpers, each paired with a plain function under a @JvmName so Java
 * can call it statically. They cover the app-ending alert, the two progress dialogs, toasts, and
 * colour and drawable lookup through ContextCompat.
 */
package com.utils.library.utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.galmera.clibrary.support.Toaster
import com.utils.library.widget.dialogPop.SimpleCircleProgressDialog
import com.utils.library.widget.dialogPop.SimpleProgressDialog

/**
 * The dialog that ends the app: the message, and one button that closes every screen and the process.
 */
fun ktxKillAppDialog(context: Context, errorMsg: String = "环境异常") {
    // An activity that is already finishing is skipped, because a dialog attached to its window
    // could not be shown.
    if (context is Activity && context.isFinishing) return
    // Not cancelable, so neither back nor an outside tap closes it; the button is the only way
    // out.
    AlertDialog.Builder(context)
        .setMessage(errorMsg)
        .setCancelable(false)
        .setPositiveButton("确定") { _, _ ->
            (context as? Activity)?.finishAffinity()
            // finishAffinity runs only when the context is an activity, but the process is killed
            // in either case.
            android.os.Process.killProcess(android.os.Process.myPid())
        }
        .show()
}

@JvmName("ktxKillAppDialogOn")
fun Context.ktxKillAppDialog(errorMsg: String = "环境异常") = ktxKillAppDialog(this, errorMsg)

/**
 * Each call builds a new dialog, so a caller must keep that instance in order to dismiss it later.
 */
fun Context.getShowSimpleCircleDialogProgress(): SimpleCircleProgressDialog = SimpleCircleProgressDialog(this)

fun Context.getShowSimpleDialogProgress(): SimpleProgressDialog = SimpleProgressDialog(this)

@JvmName("getShowSimpleDialogProgressOf")
fun getShowSimpleDialogProgress(context: Context) = context.getShowSimpleDialogProgress()

fun Fragment.toastContent(message: String) = Toaster.show(context, message)

@JvmName("toastContentOf")
fun toastContent(fragment: Fragment, message: String) = fragment.toastContent(message)

@ColorInt
fun Context.ktxGetColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

@JvmName("ktxGetColorOf")
@ColorInt
fun ktxGetColor(context: Context, @ColorRes id: Int): Int = context.ktxGetColor(id)

fun Context.ktxGetDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

@JvmName("ktxGetDrawableOf")
fun ktxGetDrawable(context: Context, @DrawableRes id: Int): Drawable? = context.ktxGetDrawable(id)

/**
 * Both null and "" count as empty, while whitespace does not.
 */
fun CharSequence?.isEmptyOrNull(): Boolean = this == null || this.isEmpty()

fun CharSequence?.isNotEmptyStr(): Boolean = !isEmptyOrNull()
