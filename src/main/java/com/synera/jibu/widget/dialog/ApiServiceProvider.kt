/*
 * Hands out the shared ApiRequestService instance as a no-argument function, so it can be passed
 * straight to lazy.
 */
package com.synera.jibu.widget.dialog

import com.galmera.clibrary.net.okcore.ApiRequestService

internal object ApiServiceProvider: () -> ApiRequestService {
    override fun invoke() = ApiRequestService.INSTANCES
}
