/*
 * Turns LiveData into an event stream: each observer receives, once, every list set since its last
 * delivery, joined into one list. setValue buffers the value in each observer's PendingObserver
 * wrapper before LiveData dispatches, and a wrapper delivers only when something has arrived since
 * its last delivery.
 */
package com.galmera.clibrary.utils.flow

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

open class LiveEvents<T> : MutableLiveData<List<T>>() {

    private val observers = HashSet<PendingObserver<T>>()

    @MainThread
    override fun setValue(value: List<T>?) {
        // This must come before super.setValue, which dispatches at once to active observers, and
        // those observers read these buffers.
        observers.forEach {
            it.addValue(value)
        }
        super.setValue(value)
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in List<T>>) {
        // Registering the same observer instance again is ignored, even for another owner.
        val pendingObserver = observers.find {
            it.observer === observer
        }
        if (pendingObserver != null) {
            return
        }
        PendingObserver(observer).run {
            observers.add(this)
            super.observe(owner, this)
        }
    }

    @MainThread
    override fun observeForever(observer: Observer<in List<T>>) {
        val pendingObserver = observers.find {
            it.observer === observer
        }
        if (pendingObserver != null) {
            return
        }
        PendingObserver(observer).run {
            observers.add(this)
            super.observeForever(this)
        }
    }

    @MainThread
    override fun removeObserver(observer: Observer<in List<T>>) {
        if (observer is PendingObserver<*>) {
            // Accepts either the wrapper or the observer that was passed in; clear drops values
            // that were never delivered.
            if (observers.remove(observer as PendingObserver<T>)) {
                observer.clear()
                super.removeObserver(observer)
                return
            }
        }

        observers.forEach {
            if (it.observer == observer) {
                observers.remove(it)
                it.clear()
                super.removeObserver(it)
                return
            }
        }
    }

    private class PendingObserver<T>(val observer: Observer<in List<T>>) : Observer<List<T>> {
        private val pending = AtomicBoolean(false)
        private val values = mutableListOf<List<T>>()

        fun clear() {
            values.clear()
        }

        @MainThread
        fun addValue(value: List<T>?) {
            // A null value still sets pending, so the next dispatch can deliver an empty list.
            pending.set(true)
            value?.let {
                values.add(it)
            }
        }

        override fun onChanged(t: List<T>?) {
            // Ignores t: [a] and then [b, c] set while the owner is stopped arrive as [a, b, c]. A
            // new wrapper starts not pending, so the old value LiveData replays to a new observer
            // is not delivered.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(values.flatten())
                values.clear()
            }
        }
    }

}
