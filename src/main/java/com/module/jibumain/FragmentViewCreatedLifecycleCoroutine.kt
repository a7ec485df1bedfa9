/*
 * Each time the fragment's lifecycle reaches CREATED, this asks the given fragment's view model to
 * load the notice.
 */
package com.module.jibumain

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun Fragment.fragmentViewCreatedLifecycleCoroutine(fragment: JibuMainFragment) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        fragment.viewModelOf().loadNotice()
    }
}
