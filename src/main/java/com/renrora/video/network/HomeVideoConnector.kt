/*
 * Wraps two server calls. Each collects a flow built by the okhttp request helpers and reports the
 * outcome through callbacks rather than a return value. Both are suspend functions, so callers
 * need a coroutine, and a shared instance is created lazily under a lock.
 */
package com.renrora.video.network

import com.renrora.video.model.AbstractVideoDescriptor
import com.renrora.video.model.AbstractVideoInfo
import com.galmera.clibrary.net.okcore.okhttpFlowRequest
import com.galmera.clibrary.net.okcore.okhttpFlowRequestList
import com.pu.una.net.KeyModel
import kotlinx.coroutines.flow.catch

class HomeVideoConnector {

    suspend fun requestAnswerDouble(ecpm: Int,
                                    onSuccess: (AbstractVideoDescriptor) -> Unit,
                                    onError: () -> Unit) {
        // Sends ecpm under the "ecpm" key; a caught error calls onError without passing the
        // exception on.
        val keyModel = KeyModel().of("ecpm",ecpm)
        okhttpFlowRequest("points.video.answer.double", AbstractVideoDescriptor::class.java, keyModel)
            .catch { onError() }
            .collect { onSuccess(it) }
    }

    suspend fun requestVideoList(onSuccess: (List<AbstractVideoInfo>) -> Unit = {},
                                 onError: (String) -> Unit = {}) {
        okhttpFlowRequestList("points.video.list", AbstractVideoInfo::class.java)
            .catch { onError(it.message ?: "") }
            .collect { onSuccess(it) }
    }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HomeVideoConnector() }
    }
}
