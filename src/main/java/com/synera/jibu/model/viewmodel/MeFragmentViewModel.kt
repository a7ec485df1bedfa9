package com.synera.jibu.model.viewmodel

import android.content.Context
import com.galmera.clibrary.model.viewmodel.InlandBaseViewModel
import com.galmera.clibrary.utils.flow.sendEvent
import com.synera.jibu.ui.event.LevelEvent
import com.synera.jibu.ui.event.MePointsEvent
import com.synera.jibu.ui.event.MeViewEvent

class MeFragmentViewModel : InlandBaseViewModel<MeViewEvent>() {
    //获取积分过
    fun getGoldsPrivew(context: Context) {
        apiRequestService.goldsConnector.getPointsPreview(
            context,
            onSuccess = { pointsPrivewResponse ->
                _viewEvnet.sendEvent(MePointsEvent(pointsPrivewResponse))
            }, onError = {}
        )
    }


    fun getUserLevel(context: Context) {
        apiRequestService.signConnector.getSignList(context, onSuccess = {
            _viewEvnet.sendEvent(LevelEvent(it.checkinDaysTotal/2))
        }, onError = {})

    }
}
