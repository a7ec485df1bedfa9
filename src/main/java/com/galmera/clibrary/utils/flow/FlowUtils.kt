/*
 * Helpers for LiveEvents, whose value is a list of events: the setters put all their events in as
 * one list, and the observers unpack each list into one call per event. The other names are plain
 * aliases that route to setEvent and observeEvent. The JvmName makes Java see these as static
 * methods of FlowUtils.
 */
@file:JvmName("FlowUtils")

package com.galmera.clibrary.utils.flow

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * A handler on the main looper, created the first time an event is set from another thread.
 */
private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * Puts the events out as one batch: at once on the main thread, else posted to it (never postValue, which would
 * drop a batch that another one follows).
 */
fun <T> LiveEvents<T>.setEvent(vararg events: T) {
    // With no events, an empty list is still set, and observers then receive no calls.
    val batch = events.toList()
    if (Looper.myLooper() == Looper.getMainLooper()) value = batch else mainHandler.post { value = batch }
}

/**
 * postEvents, sendEvent, post and emit all forward to setEvent, so each takes the same main-thread
 * path.
 */
fun <T> LiveEvents<T>.postEvents(vararg events: T) = setEvent(*events)

fun <T> LiveEvents<T>.sendEvent(vararg events: T) = setEvent(*events)

fun <T> LiveEvents<T>.post(vararg events: T) = setEvent(*events)

fun <T> LiveEvents<T>.emit(vararg events: T) = setEvent(*events)

/**
 * Calls block once per event of each batch delivered while owner is active.
 */
fun <T> LiveData<List<T>>.observeEvent(owner: LifecycleOwner, block: (T) -> Unit) =
    observe(owner) { batch -> batch.forEach(block) }

/**
 * observeWith, flowWithLifeCycle, observeFlow and collectWithLifecycle just call observeEvent;
 * none of them uses a coroutine Flow.
 */
fun <T> LiveData<List<T>>.observeWith(owner: LifecycleOwner, block: (T) -> Unit) = observeEvent(owner, block)

fun <T> LiveData<List<T>>.flowWithLifeCycle(owner: LifecycleOwner, block: (T) -> Unit) = observeEvent(owner, block)

fun <T> LiveData<List<T>>.observeFlow(owner: LifecycleOwner, block: (T) -> Unit) = observeEvent(owner, block)

fun <T> LiveData<List<T>>.collectWithLifecycle(owner: LifecycleOwner, block: (T) -> Unit) = observeEvent(owner, block)

object FlowObserver {
    // An entry point for Java that takes the LiveData as an argument instead of as a receiver.
    fun <T> observe(events: LiveData<List<T>>, owner: LifecycleOwner, block: (T) -> Unit) = events.observeEvent(owner, block)
}
