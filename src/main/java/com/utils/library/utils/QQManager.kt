/*
 * Builds a QQ deep link that carries the group key inside an encoded url parameter, launches it,
 * and reports whether it started. NEW_TASK lets a non-activity context start it. Any failure to
 * launch shows a toast and returns false.
 */
package com.utils.library.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.galmera.clibrary.support.Toaster

/**
 * Opens QQ on the app's group, to join it.
 */
class QQManager {
    companion object {
        private const val GROUP_KEY = ""

        fun openQQWithKey(context: Context): Boolean {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(
                "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D$GROUP_KEY"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            return try {
                context.startActivity(intent)
                true
            } catch (e: Exception) {
                Toaster.show(context, "未安装手Q或安装的版本不支持")
                false
            }
        }
    }
}
