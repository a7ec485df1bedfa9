package com.synera.jibu.model.viewmodel

import android.content.Context
import com.galmera.clibrary.common.type.VideoSource
import com.galmera.clibrary.model.viewmodel.InlandBaseViewModel
import com.galmera.clibrary.utils.flow.sendEvent
import com.synera.jibu.StringResolver
import home.news.model.event.NewsBubbleRewardEvent
import home.news.model.event.NewsReloadEvent
import home.news.model.event.NewsRewardTimeEvent
import home.news.model.event.NewsViewEvent

class MainNewsFragmentViewModel : InlandBaseViewModel<NewsViewEvent>() {

    suspend fun getRewardTime(context: Context) {
        apiRequestService.goldsConnector.getRewardTime(context, VideoSource.BAIDU_VIDEO, onSuccess = { rewardTimeResponse ->
            _viewEvnet.sendEvent(NewsRewardTimeEvent(rewardTimeResponse))
        }, onError = {
            _viewEvnet.sendEvent(NewsReloadEvent(false,reload))
        })
    }

    suspend fun getMoreReward(taskId: Long, context: Context) {
        apiRequestService.goldsConnector.getMoreReward(
            context,
            VideoSource.BAIDU_VIDEO,
            taskId,
            onSuccess = { rewardResponse ->
                _viewEvnet.sendEvent(NewsBubbleRewardEvent(rewardResponse))
            }, onError = {
                _viewEvnet.sendEvent(NewsReloadEvent(msg = it))
            })
    }

    val reload = StringResolver.resolve("")
}
