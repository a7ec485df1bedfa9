/*
 * A base ViewModel that owns a single SingleLiveEvents queue and hands it out under several names:
 * read-only as LiveData of event lists through events and viewEvent, and writable to subclasses
 * through eventChannel, uiEvents and _viewEvnet. Subclasses push events with onNext. They get the
 * network service through apiService, getApiService() or apiRequestService, all backed by one
 * lazily created value.
 */
package com.galmera.clibrary.model.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.galmera.clibrary.support.DeviceUtils
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.utils.flow.SingleLiveEvents
import com.galmera.clibrary.utils.flow.setEvent

/**
 * ViewModel的基类，负责统一的消息管理并提供快捷的关联属性
 */
abstract class InlandBaseViewModel<Event> : ViewModel() {

    private val liveEvents = SingleLiveEvents<Event>()

    init {
        DeviceUtils.asLiveData(liveEvents)
    }

    protected val eventChannel: SingleLiveEvents<Event>
        get() = liveEvents

    val events: LiveData<List<Event>>
        get() = liveEvents

    //网络请求仓库
    @get:JvmName("getApiServiceLazy")
    protected val apiService: ApiRequestService by lazy(ApiServiceProvider)

    /**
     * The JvmName on the apiService getter is what lets this explicit getApiService() exist, since
     * the property's default getter would otherwise have the same JVM signature.
     */
    protected fun getApiService(): ApiRequestService = apiService

    protected val apiRequestService: ApiRequestService
        get() = apiService

    protected val uiEvents: SingleLiveEvents<Event>
        get() = liveEvents

    protected val _viewEvnet: SingleLiveEvents<Event>
        get() = liveEvents

    val viewEvent: LiveData<List<Event>>
        get() = liveEvents

    protected fun onNext(event: Event) = liveEvents.setEvent(event)

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Used as the lazy initializer, so ApiRequestService.INSTANCES is read only on first access of
     * apiService.
     */
    private object ApiServiceProvider : () -> ApiRequestService {
        override fun invoke() = ApiRequestService.INSTANCES

    }
}
