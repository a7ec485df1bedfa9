/*
 * Fetches reward-time and extra-reward data for the BAIDU_VIDEO source and turns each result into
 * a NewsViewEvent on _viewEvnet. Both methods suspend, so the caller chooses the coroutine and its
 * lifetime.
 */
package com.synera.jibu.model.viewmodel

import android.content.Context
import com.galmera.clibrary.common.type.VideoSource
import com.galmera.clibrary.model.viewmodel.InlandBaseViewModel
import com.galmera.clibrary.utils.flow.sendEvent
import com.synera.jibu.StringResolver
import com.synera.jibu.ui.event.NewsViewEvent
import com.synera.jibu.ui.event.ReloadEvent
import com.synera.jibu.ui.event.RewardTimeEvent
import com.synera.jibu.ui.event.TaskInfoEvent

class MainNewsFragmentViewModel : InlandBaseViewModel<NewsViewEvent>() {

    suspend fun getRewardTime(context: Context) {
        // A failure sends ReloadEvent with false and the reload text, so the screen can offer a
        // retry.
        apiRequestService.goldsConnector.getRewardTime(context, VideoSource.BAIDU_VIDEO, onSuccess = { rewardTimeResponse ->
            _viewEvnet.sendEvent(TaskInfoEvent(rewardTimeResponse))
        }, onError = {
            _viewEvnet.sendEvent(ReloadEvent(false,reload))
        })
    }

    suspend fun getMoreReward(taskId: Long, context: Context) {
        // Unlike getRewardTime, a failure here passes the error text itself as msg.
        apiRequestService.goldsConnector.getMoreReward(
            context,
            VideoSource.BAIDU_VIDEO,
            taskId,
            onSuccess = { rewardResponse ->
                _viewEvnet.sendEvent(RewardTimeEvent(rewardResponse))
            }, onError = {
                _viewEvnet.sendEvent(ReloadEvent(msg = it))
            })
    }

    /**
     * Property initializers run at construction, so reload is set before either method can use it,
     * even though it is declared below them.
     */
    val reload = StringResolver.resolve("")
}
