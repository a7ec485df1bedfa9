/*
 * One instance, lazily made and reached through getInstance, does the jump.
 */
package com.synera.jibu.helper

import android.app.Activity
import android.content.Intent
import com.synera.jibu.ui.MainActivity

/**
 * Sends the user to the task tab: the main page is opened anew over what was above it (it opens on its task tab)
 * and the calling page closes.
 */
class TaskJumpHelper private constructor() {

    fun jumpToTask(activity: Activity) {
        // CLEAR_TOP removes activities above an existing MainActivity; finish closes the caller as
        // well when MainActivity was not below it.
        activity.startActivity(Intent(activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        activity.finish()
    }

    companion object {
        private val shared by lazy { TaskJumpHelper() }

        @JvmStatic
        fun getInstance(): TaskJumpHelper = shared
    }
}
