/*
 * Returns PlayVideoDelegate.getInstance() when called, for use as a lazy initializer.
 */
package com.synera.jibu.widget.dialog

import com.synera.jibu.delegate.PlayVideoDelegate

internal object PlayVideoDelegateFactory: () -> PlayVideoDelegate {
    override fun invoke() = PlayVideoDelegate.getInstance()
}
