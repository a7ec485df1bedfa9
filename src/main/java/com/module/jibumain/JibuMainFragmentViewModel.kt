/*
 * Loads the main fragment's data and runs its bouncing float view. Load methods call API service
 * connectors and post each result or failure as an event on uiEvents. One FloatMoveHandler kept in
 * floatHandler moves the view: showFloatView creates it and starts its self-repeating message
 * loop, while hideFloatView and onCleared cancel it.
 */
package com.module.jibumain

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.RelativeLayout
import com.galmera.clibrary.connector.fetchBubble
import com.galmera.clibrary.model.viewmodel.InlandBaseViewModel
import com.galmera.clibrary.support.DensityUtils
import com.galmera.clibrary.utils.flow.postEvents

class JibuMainFragmentViewModel : InlandBaseViewModel<MainViewState>() {

    suspend fun loadGolds() {
        // On failure this posts MainFragmentViewState with false and the failure value, and
        // loadNotice does the same.
        getApiService().goldsConnector.fetchPointsPreview({
            uiEvents.postEvents(PointsPreviewData(it))
        }, { uiEvents.postEvents(MainFragmentViewState(false, it)) })
    }

    suspend fun loadNotice() {
        getApiService().otherConnector.fetchNotice({
            uiEvents.postEvents(NoticeData(it))
        }, { uiEvents.postEvents(MainFragmentViewState(false, it)) })
    }

    fun getBatteryLevel(context: Context?): Int? {
        // A null receiver only returns the last sticky battery intent, and a null context yields
        // null.
        val batteryStatus: Intent? = IntentFilter(Intent.ACTION_BATTERY_CHANGED).let { ifilter ->
            context?.registerReceiver(null, ifilter)
        }
        return batteryStatus?.let { intent ->
            val level: Int = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale: Int = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // Gives a percentage by integer division, e.g. level 45 of scale 100 gives 45.
            level * 100 / scale
        }
    }

    private var floatHandler: FloatMoveHandler? = null

    /**
     * 显示浮窗
     */
    fun showFloatView(targetView: View, parentView: RelativeLayout) {
        // Only one handler runs at a time, so repeated calls while the view is shown do nothing.
        if (floatHandler != null) return
        targetView.visibility = View.VISIBLE
        parentView.visibility = View.VISIBLE
        // The handler binds to the calling thread's looper, so this must run on a thread that has
        // one.
        floatHandler = FloatMoveHandler(
            targetView,
            parentView
        ).apply {
            sendEmptyMessage(1)
        }
    }

    /**
     * 隐藏浮窗
     */
    fun hideFloatView() {
        // Removing all pending messages stops the loop, since each message schedules the next.
        floatHandler?.removeCallbacksAndMessages(null)
        floatHandler = null
    }

    /**
     * 浮窗处理
     */
    class FloatMoveHandler(
        private val targetView: View,
        private val parentView: RelativeLayout,
    ) : Handler(Looper.myLooper()!!) {

        private var posX = 0
        private var posY = 0
        private var stepX = 1
        private var stepY = 1

        /**
         * Moves the view one pixel per axis every 10 ms and bounces off the parent's edges: with
         * parent width 500 and view width 200, stepX turns to -1 once posX reaches 300.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // A zero coordinate, at start or after moving back to 0, re-reads the view's current
            // position.
            if (posX == 0 || posY == 0) {
                posX = targetView.x.toInt()
                posY = targetView.y.toInt()
            }
            posX += stepX
            posY += stepY
            //移动区域（父控件宽高- 自身宽高）
            if (posX + targetView.width >= parentView.width || posX < 0) {
                stepX = -stepX
            }
            if (posY + targetView.height >= parentView.height || posY < 0) {
                stepY = -stepY
            }

            val layoutParams: RelativeLayout.LayoutParams =
                RelativeLayout.LayoutParams(
                    DensityUtils.dpToPx(targetView.context, 80),
                    DensityUtils.dpToPx(targetView.context, 80)
                )
            layoutParams.setMargins(posX, posY, 0, 0)
            targetView.layoutParams = layoutParams

            // 10毫秒持续移动
            sendEmptyMessageDelayed(1, 10)
        }
    }

    suspend fun fetchBubble(taskId: Long?, ecpm: Int, preload: Boolean, isRedPacketType: Boolean) {
        // preload is sent as play and kept in TakeBubbleData, and failures are dropped.
        getApiService().bubbleConnector.fetchBubble(
            taskId = taskId,
            ecpm = ecpm,
            play = preload,
            first = isRedPacketType,
            onSuccess = {
                uiEvents.postEvents(TakeBubbleData(it, preload))
            },
            onError = {}
        )
    }

    override fun onCleared() {
        super.onCleared()
        floatHandler?.removeCallbacksAndMessages(null)
        floatHandler = null
    }
}
