package com.galmera.clibrary.model.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.galmera.clibrary.ext.asLiveData
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.utils.flow.SingleLiveEvents

/**
 * ViewModel的基类，负责统一的消息管理并提供快捷的关联属性
 */
abstract class InlandBaseViewModel<Event> : ViewModel() {

    private val liveEvents = SingleLiveEvents<Event>()

    init {
        liveEvents.asLiveData()
    }

    protected val eventChannel: SingleLiveEvents<Event>
        get() = liveEvents

    val events: LiveData<List<Event>>
        get() = liveEvents

    //网络请求仓库
    protected val apiService: ApiRequestService by lazy(ApiServiceProvider)

    override fun onCleared() {
        super.onCleared()
    }

    private object ApiServiceProvider : () -> ApiRequestService {
        override fun invoke() = ApiRequestService.INSTANCES

    }
}
