/*
 * Each time the fragment reaches CREATED, this loads the gold points preview. It then shows the
 * moving float view only if over one whole minute has passed since the stored time and the user
 * level is N; otherwise it hides the view and stops its movement.
 */
package com.module.jibumain

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galmera.clibrary.bi.core.cache.getUserLevel
import com.galmera.clibrary.config.level.UserLevel
import com.galmera.clibrary.support.MmkvStore

suspend fun JibuMainFragment.initDatasLifecycleCoroutine(fragment: Fragment) {
    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModelOf().loadGolds()

        /**
         * 设置浮窗有效期
         */
        val currTime = System.currentTimeMillis()
        val oldTime = MmkvStore.companion.store.getString(floatTimeKey, "1").toLong()
        // Whole minutes come from integer division, so 119999 ms gives 1, which fails the check.
        val minutes = (currTime - oldTime) / (1000 * 60)
        if (minutes > 1 && getUserLevel() == UserLevel.N.name) {
            viewModelOf().showFloatView(
                bindingOf().imgFloat,
                bindingOf().floatParent
            )
        } else {
            bindingOf().imgFloat.visibility = View.GONE
            bindingOf().floatParent.visibility = View.GONE
            viewModelOf().hideFloatView()
        }
    }
}
