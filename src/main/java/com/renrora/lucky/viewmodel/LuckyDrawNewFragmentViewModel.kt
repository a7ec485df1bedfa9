package com.renrora.lucky.viewmodel

import androidx.lifecycle.viewModelScope
import com.galmera.clibrary.model.viewmodel.InlandBaseViewModel
import com.galmera.clibrary.net.okcore.ApiRequestService
import kotlinx.coroutines.launch

class LuckyDrawNewFragmentViewModel : InlandBaseViewModel<DrawState>() {


    private val bubbleConnector = ApiRequestService.INSTANCES.bubbleConnector
    private val goldsConnector = ApiRequestService.INSTANCES.goldsConnector

    /**
     * Failures of the points preview go to IgnoreStringHandler, and successes are handed to
     * PointsPrizeHandler with this view model.
     */
    fun getGoldSPrivew() {
        // Runs in viewModelScope, so the request is cancelled when this view model is cleared.
        viewModelScope.launch {
            goldsConnector.fetchPointsPreview(
                handleSuccess = PointsPrizeHandler(this@LuckyDrawNewFragmentViewModel),
                handleFailed = IgnoreStringHandler()
            )
        }

    }

    /**
     * Takes the bubble now and asks for a refresh. Results and errors both report back to this
     * view model.
     */
    fun takeBubble(bubbleId: Int) {
        viewModelScope.launch {
            // the first parameter keeps its default value
            bubbleConnector.requestTakeBubble(
                bubbleId = bubbleId,
                takeNow = true,
                refresh = true,
                handleSuccess = BubbleStateHandler(this@LuckyDrawNewFragmentViewModel),
                handleFailed = EmptyErrorHandler(this@LuckyDrawNewFragmentViewModel)
            )
        }

    }
}
