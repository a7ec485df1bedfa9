/*
 * Turns home-screen server calls into events. Each public method launches a coroutine in
 * viewModelScope and calls a connector with callbacks. It wraps the callback's result in an event
 * and passes it to the inherited onNext. The three connectors are taken from shared instances when
 * the ViewModel is created, and viewModelScope cancels pending calls when the ViewModel is
 * cleared. No state is kept between calls, so several can be in flight at once.
 */
package com.renrora.video.viewmodel

import androidx.lifecycle.viewModelScope
import com.renrora.video.network.HomeVideoConnector
import com.galmera.clibrary.connector.BubbleConnector
import com.galmera.clibrary.connector.fetchBubble
import com.galmera.clibrary.connector.PointsApi
import com.galmera.clibrary.model.viewmodel.InlandBaseViewModel
import com.galmera.clibrary.net.okcore.ApiRequestService
import kotlinx.coroutines.launch

class HomeFragmentViewModel : InlandBaseViewModel<HomeEvent>() {

    private val repository: HomeVideoConnector = HomeVideoConnector.instance
    private val bubbleConnector: BubbleConnector = ApiRequestService.INSTANCES.bubbleConnector
    private val goldsConnector: PointsApi = ApiRequestService.INSTANCES.goldsConnector

    /**
     * Only a success callback is supplied here, and the returned list is wrapped in
     * VideoListSuccessEvent.
     */
    fun getVideoList() {
        viewModelScope.launch {
            repository.requestVideoList(
                onSuccess = {
                    onNext(
                        VideoListSuccessEvent(
                            it
                        )
                    )
                }
            )
        }
    }

    /**
     * The failure path emits EmptyEvent.EMPTY instead of carrying the error, so observers get a
     * neutral event when the reward upload fails.
     */
    fun uploadRewardPoints(ecpm: Int) {
        viewModelScope.launch {
            repository.requestAnswerDouble(ecpm,
                onSuccess = {
                    onNext(
                        PlayVideoRewardSuccessEvent(
                            it
                        )
                    )
                },
                onError = {
                    onNext(
                        EmptyEvent.EMPTY
                    )
                }
            )
        }
    }

    /**
     * Passes play = true with the given ecpm to fetchBubble.
     */
    fun uploadResurrectionPoints(ecpm: Int){
        viewModelScope.launch {
            // Success posts the bubble, failure a BubbleFailEvent with the error text.
            bubbleConnector.fetchBubble(ecpm = ecpm, play = true,
                onSuccess = {
                    onNext(
                        BubbleSuccessEvent(
                            it
                        )
                    )
                },
                onError = {
                    onNext(
                        BubbleFailEvent(
                            it
                        )
                    )
                }
            )
        }
    }

    /**
     * The error callback is empty, so a failed points preview emits no event from this method.
     */
    fun fetchUserInfo() {
        viewModelScope.launch {
            goldsConnector.fetchPointsPreview(
                onSuccess = {
                    onNext(
                        UserInfoEvent(
                            it
                        )
                    )
                },
                onError = { }
            )
        }
    }
}
