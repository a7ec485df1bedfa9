/*
 * Each listener keeps its own last-click time inside its lambda, so separate views never throttle
 * each other. Time comes from elapsedRealtime, which changes to the wall clock don't affect.
 */
package com.utils.library.utils

import android.os.SystemClock
import android.view.View
import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView
import com.galmera.clibrary.support.Toaster
import com.utils.library.ui.adapter.MultiTypeListAdapter
import com.utils.library.ui.adapter.SingleTypeListAdapter

/**
 * A click that is taken once per throttleTime; a click sooner is dropped, with a word to the user if showWarning.
 */
inline fun View.setOnClickListenerNoMoreClick(
    throttleTime: Long = 500L,
    showWarning: Boolean = true,
    crossinline block: (View) -> Unit
) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // The comparison is strict. With 500 ms, clicks at 1000 and 1400 run once, a click at 1500
        // is dropped, and a click at 1600 runs again.
        if (now - lastClickTime > throttleTime) {
            lastClickTime = now
            block(it)
        } else if (showWarning) {
            Toaster.show(it.context, "请勿频繁操作")
        }
    }
}

/**
 * Item clicks, once per throttleTime: the view, the item's position and the adapter's item there.
 */
fun FamiliarRecyclerView.setOnThrottleItemClick(
    throttleTime: Long = 500L,
    block: (view: View?, position: Int, item: Any?) -> Unit
) {
    var lastClickTime = 0L
    setOnItemClickListener { _, view, position ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime > throttleTime) {
            lastClickTime = now
            // Only the two list adapters here yield an item, and an out-of-range position gives
            // null. Item clicks inside the window are dropped without a toast.
            val item = when (val inner = adapter) {
                is SingleTypeListAdapter<*, *> -> inner.data.getOrNull(position)
                is MultiTypeListAdapter<*> -> inner.data.getOrNull(position)
                else -> null
            }
            block(view, position, item)
        }
    }
}
