package com.utils.library.utils

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.galmera.clibrary.support.Toaster
import com.utils.library.widget.dialogPop.SimpleCircleProgressDialog
import com.utils.library.widget.dialogPop.SimpleProgressDialog

/**
 * The dialog that ends the app: the message, and one button that closes every screen and the process.
 */
fun ktxKillAppDialog(context: Context, errorMsg: String = "环境异常") {
    if (context is Activity && context.isFinishing) return
    AlertDialog.Builder(context)
        .setMessage(errorMsg)
        .setCancelable(false)
        .setPositiveButton("确定") { _, _ ->
            (context as? Activity)?.finishAffinity()
            android.os.Process.killProcess(android.os.Process.myPid())
        }
        .show()
}

fun Context.getShowSimpleCircleDialogProgress(): SimpleCircleProgressDialog = SimpleCircleProgressDialog(this)

fun Context.getShowSimpleDialogProgress(): SimpleProgressDialog = SimpleProgressDialog(this)

fun Fragment.toastContent(message: String) = Toaster.show(context, message)
