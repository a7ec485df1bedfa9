/*
 * Loads the points preview and sign-in data for the Me screen in viewModelScope and sends the
 * results as MeViewEvent values. Both methods drop errors without sending any event.
 */
package com.synera.jibu.model.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.galmera.clibrary.model.viewmodel.InlandBaseViewModel
import com.galmera.clibrary.utils.flow.sendEvent
import com.synera.jibu.ui.event.LevelEvent
import com.synera.jibu.ui.event.MePointsEvent
import com.synera.jibu.ui.event.MeViewEvent
import kotlinx.coroutines.launch

class MeFragmentViewModel : InlandBaseViewModel<MeViewEvent>() {
    //获取积分过
    fun getGoldsPrivew(context: Context) {
        viewModelScope.launch { apiRequestService.goldsConnector.fetchPointsPreview(
            onSuccess = { pointsPrivewResponse ->
                _viewEvnet.sendEvent(MePointsEvent(pointsPrivewResponse))
            }, onError = {}
        ) }
    }


    fun getUserLevel(context: Context) {
        // The level is derived as half of checkinDaysTotal from the sign list response.
        viewModelScope.launch { apiRequestService.signConnector.getSignList(context, onSuccess = {
            _viewEvnet.sendEvent(LevelEvent(it.checkinDaysTotal/2))
        }, onError = {}) }

    }
}
