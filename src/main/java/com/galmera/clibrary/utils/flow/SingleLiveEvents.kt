/*
 * SingleLiveEvents adds nothing to LiveEvents. SingleLivedata keeps one pending flag, so a value
 * that was set reaches at most one observer call.
 */
package com.galmera.clibrary.utils.flow

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A view model's events: LiveEvents, each batch handed once to each observer.
 */
open class SingleLiveEvents<T> : LiveEvents<T>()

/**
 * One value handed to the observer once.
 */
class SingleLivedata<T> : MutableLiveData<T>() {
    /**
     * Shared by all observers: the first one to receive a set value clears the flag, so with two
     * observers only one of them gets each value.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // An observer that resumes, or starts observing after the value was handed out, gets
        // nothing until a new value is set, because the flag is already false.
        super.observe(owner) {
            if (pending.compareAndSet(true, false)) observer.onChanged(it)
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // Set before super.setValue so the flag is already true when the synchronous dispatch
        // reaches the observers.
        pending.set(true)
        super.setValue(value)
    }
}
