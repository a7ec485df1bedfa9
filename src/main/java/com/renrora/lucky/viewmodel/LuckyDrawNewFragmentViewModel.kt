package com.renrora.lucky.viewmodel

import androidx.lifecycle.viewModelScope
import com.galmera.clibrary.connector.fetchBubble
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
    fun loadGoldPreview() {
        // Runs in viewModelScope, so the request is cancelled when this view model is cleared.
        viewModelScope.launch {
            goldsConnector.fetchPointsPreview(
                onSuccess = PointsPrizeHandler(this@LuckyDrawNewFragmentViewModel),
                onError = IgnoreStringHandler()
            )
        }

    }

    /**
     * Takes the bubble for a watched video's eCPM. Results and errors both report back to this
     * view model.
     */
    fun reportEcpm(ecpm: Int) {
        viewModelScope.launch {
            // the first parameter keeps its default value
            bubbleConnector.fetchBubble(
                ecpm = ecpm,
                play = true,
                onSuccess = BubbleStateHandler(this@LuckyDrawNewFragmentViewModel),
                onError = EmptyErrorHandler(this@LuckyDrawNewFragmentViewModel)
            )
        }

    }

    companion object {
        /** The Java handlers put their states out through this. */
        @JvmStatic
        fun getUiEvents(vm: LuckyDrawNewFragmentViewModel) = vm.uiEvents
    }
}
