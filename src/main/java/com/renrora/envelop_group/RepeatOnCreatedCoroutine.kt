/*
 * Runs ResumePointsCoroutine whenever the fragment is at least CREATED, cancelling it when below,
 * until destroyed.
 */
package com.renrora.envelop_group

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun repeatOnCreated(fragment: Fragment, envelopFragment: EnvelopGroupFragment){
    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        ResumePointsCoroutine(envelopFragment)
    }
}
