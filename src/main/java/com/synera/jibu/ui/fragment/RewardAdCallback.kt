/*
 * The callback keeps the delegate, the fragment and a lifecycle owner; only the close is handled.
 */
package com.synera.jibu.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.galmera.clibrary.connector.RewardedShowCallback
import com.synera.jibu.delegate.PlayVideoDelegate

/**
 * The rank page's rewarded video (its script's showRewardAd): played through the page's delegate; once it closes,
 * the next one is loaded for the page while the page is still there.
 */
class RewardAdCallback(
    override val delegate: PlayVideoDelegate,
    private val fragment: Fragment,
    private val owner: LifecycleOwner
) : RewardedShowCallback {

    override fun onClosed(rewarded: Boolean) {
        // The next video loads whether or not the user was rewarded, but not for a fragment that
        // was removed or a lifecycle already destroyed.
        if (fragment.isAdded && owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            delegate.register(fragment)
        }
    }
}
