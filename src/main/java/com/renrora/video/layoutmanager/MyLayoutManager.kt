package com.renrora.video.layoutmanager

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.renrora.video.callback.PlayerCallback

/**
 * The feed's pager: one item per page, snapped. The page listener hears onInitComplete when the first page is laid out,
 * onPageSelected(position, isLast) when a scroll settles on a page, and onPageRelease(isNext, position) when a page
 * leaves the screen.
 */
class MyLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {
    private val snapHelper = PagerSnapHelper()
    private var pageListener: PlayerCallback? = null
    private var drift = 0

    private val childListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            if (childCount == 1) pageListener?.onInitComplete()
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            pageListener?.onPageRelease(drift >= 0, getPosition(view))
        }
    }

    fun setOnPageListener(listener: PlayerCallback) {
        pageListener = listener
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        snapHelper.attachToRecyclerView(view)
        view.addOnChildAttachStateChangeListener(childListener)
    }

    override fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val page = snapHelper.findSnapView(this) ?: return
            val position = getPosition(page)
            if (childCount == 1) pageListener?.onPageSelected(position, position == itemCount - 1)
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        drift = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }
}
