package com.renrora.video.viewmodel

import androidx.lifecycle.viewModelScope
import com.renrora.video.network.HomeVideoConnector
import com.galmera.clibrary.connector.BubbleConnector
import com.galmera.clibrary.connector.PointsApi
import com.galmera.clibrary.model.viewmodel.InlandBaseViewModel
import com.galmera.clibrary.net.okcore.ApiRequestService
import kotlinx.coroutines.launch

class HomeFragmentViewModel : InlandBaseViewModel<HomeEvent>() {

    private val repository: HomeVideoConnector = HomeVideoConnector.instance
    private val bubbleConnector: BubbleConnector = ApiRequestService.INSTANCES.bubbleConnector
    private val goldsConnector: PointsApi = ApiRequestService.INSTANCES.goldsConnector

    /**
     * No onError is passed, so a failed request emits no event from here.
     */
    fun getVideoList() {
        viewModelScope.launch {
            repository.requestVideoList(
                onSuccess = {
                    onNext(
                        HomeEvent(
                            eventType = inland.homePage.getVideoList.name,
                            response = it
                        )
                    )
                }
            )
        }
    }

    fun getPlayVideoReward(videoId: Int) {
        viewModelScope.launch {
            // On failure the event carries no response, and its type differs from the success
            // type, so observers can tell the two apart.
            repository.requestAnswerDouble(videoId,
                onSuccess = {
                    onNext(
                        HomeEvent(
                            eventType = inland.homePage.playVideoReward.name,
                            response = it
                        )
                    )
                },
                onError = {
                    onNext(
                        HomeEvent(
                            eventType = this.javaClass.name,
                        )
                    )
                }
            )
        }
    }

    fun takeBubble(bubbleId: Int){
        viewModelScope.launch {
            // Success and failure share one event type. Observers must check whether the response
            // is present to know which one happened.
            bubbleConnector.fetchBubble(bubbleId = bubbleId,
                onSuccess = {
                    onNext(
                        HomeEvent(
                            eventType = inland.homePage.takeBubble.name,
                            response = it
                        )
                    )
                },
                onError = {
                    onNext(
                        HomeEvent(
                            eventType = inland.homePage.takeBubble.name,
                        )
                    )
                },
                clearCache = true,
                showToast = true
            )
        }
    }

    fun getGoldSPrivew() {
        viewModelScope.launch {
            // Failures are swallowed, so observers only ever receive the success event.
            goldsConnector.fetchPointsPreview(
                onSuccess = {
                    onNext(
                        HomeEvent(
                            eventType = inland.homePage.goldPreview.name,
                            response = it
                        )
                    )
                },
                onError = { }
            )
        }
    }
}
