/*
 * Drives the main screen. Network calls go through apiRequestService and report back only by
 * sending ViewEvent subclasses on _viewEvnet, which the screen observes. Two helpers keep per-key
 * values in MmkvStore under keys from StringResolver: one decides whether the sign list dialog is
 * due, and the other adds random amounts to a step count once enough time has passed. A nested
 * Handler bounces a view inside a RelativeLayout. The view model keeps one active handler at a
 * time and stops it in onCleared.
 */
package com.synera.jibu.model.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.viewModelScope
import com.galmera.clibrary.connector.fetchBubble
import com.galmera.clibrary.connector.getBubbleList
import com.galmera.clibrary.support.MmkvStore
import com.galmera.clibrary.model.viewmodel.InlandBaseViewModel
import com.galmera.clibrary.utils.flow.sendEvent
import com.synera.jibu.StringResolver
import com.synera.jibu.ui.event.BubbleListEvent
import com.synera.jibu.ui.event.CheckNewUserRewardEvent
import com.synera.jibu.ui.event.LoadingEvent
import com.synera.jibu.ui.event.PointsEvent
import com.synera.jibu.ui.event.RewardEvent
import com.synera.jibu.ui.event.ViewEvent
import com.synera.jibu.utils.SignDateHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import kotlinx.coroutines.launch

class MainFragmentViewModel : InlandBaseViewModel<ViewEvent>() {

    //检查是否有新手奖励
    suspend fun checkNewUserReward(context: Context) {
        // Suspends in the caller's coroutine. A success becomes CheckNewUserRewardEvent, and an
        // error is swallowed, so a failure sends no event.
        apiRequestService.evenlopeConnector.checkNewUserReward(
            context = context,
            onSuccess = { checkNewUserRewardResponse ->
                _viewEvnet.sendEvent(
                    CheckNewUserRewardEvent(checkNewUserRewardResponse)
                )
            },
            onError = {}
        )
    }

    //获取积分过
    fun getGoldsPrivew(context: Context) {
        // Runs in viewModelScope, so the request is cancelled with the view model. A failure
        // reuses LoadingEvent to carry the error text to the screen.
        viewModelScope.launch { apiRequestService.goldsConnector.fetchPointsPreview(
            onSuccess = { pointsPrivewResponse ->
                _viewEvnet.sendEvent(PointsEvent(pointsPrivewResponse))
            }, onError = { errorShow ->
                _viewEvnet.sendEvent(LoadingEvent(msg = errorShow))
            }) }
    }


    //获取气泡图
    fun getPointsBubbleData(context: Context) {
        // A success sends the whole list response as one BubbleListEvent, and a failure sends its
        // error text through LoadingEvent.
        viewModelScope.launch { apiRequestService.bubbleConnector.getBubbleList(
            context,
            onSuccess = { listResponse ->
                _viewEvnet.sendEvent(BubbleListEvent(listResponse))
            },
            onError = { errorShow ->
                _viewEvnet.sendEvent(LoadingEvent(msg = errorShow))
            }) }
    }


    /**
     * 检测
     */
    fun needshowSignListDialogByDay(): Boolean {
        // Returns true only while the stored value for this key counts as unset under
        // SignDateHelper.isUnset. It then writes today's value at once, so later calls read a
        // stored date instead of the default.
        val lastShowDate: String = StringResolver.resolve("")
        return if (SignDateHelper.isUnset(
                MmkvStore.companion.store.getString(
                    lastShowDate,
                    SignDateHelper.defaultValue()
                )
            )
        ) {
            MmkvStore.companion.store.putString(lastShowDate, SignDateHelper.today())
            true
        } else {
            false
        }
    }


    /**
     * The bounce loop re-posts itself every 10 ms, so its pending messages must be removed here or
     * it would keep moving views after the screen is gone. Nulling the field drops the handler's
     * references to those views.
     */
    override fun onCleared() {
        super.onCleared()
        handler?.removeCallbacksAndMessages(null);
        handler = null;
    }

    /**
     * Holds the only bounce handler that sendMoveHandler keeps running; each new call replaces it.
     */
    private var handler: BounceHandler? = null;

    @SuppressLint("SimpleDateFormat")
    fun randomStepValue(value: Int): Int {
        var newCurrentSteps = value

        val currentTimeKey: String = StringResolver.resolve("")
        val currentStepValueKey: String = StringResolver.resolve("")
        val lastCurrentTime: String = MmkvStore.companion.store.getString(
            currentTimeKey,
            SignDateHelper.defaultValue()
        )

        if (SignDateHelper.isUnset(lastCurrentTime)) {
            // nextInt(55) yields 0..54, so each increment falls between 100 and 154.
            val currentStepValue = Random().nextInt(55) + 100

            MmkvStore.companion.store.putString(currentTimeKey, SignDateHelper.today())
            MmkvStore.companion.store
                .putInt(currentStepValueKey, currentStepValue)

            newCurrentSteps += currentStepValue

        } else {
            val nowTime = Date(System.currentTimeMillis()).time
            val simpleDateFormat = SimpleDateFormat(StringResolver.resolve(""))
            // If the stored string does not match the pattern, SimpleDateFormat.parse throws
            // ParseException and the exception leaves this method.
            val overTime: Long = simpleDateFormat.parse(lastCurrentTime).time
            var timeDiff: Long = nowTime - overTime

            // Splits the elapsed milliseconds into days, hours and minutes. Example: 3,900,000 ms
            // gives day 0, hour 1 and min 5, so hour > 0 adds steps. A negative difference makes
            // all three non-positive, so no steps are added.
            val day = timeDiff / (1000 * 60 * 60 * 24)
            timeDiff -= day * (1000 * 60 * 60 * 24)
            val hour = timeDiff / (1000 * 60 * 60)
            timeDiff -= hour * (1000 * 60 * 60)
            val min = timeDiff / (1000 * 60)

            //距上次记录超过30分钟时追加随机步数
            if (day > 0 || hour > 0 || min > 30) {
                // Stores the new total, not just the increment, and resets the timestamp so the
                // interval starts again from now.
                val currentStepValue = newCurrentSteps + Random().nextInt(55) + 100

                MmkvStore.companion.store.putString(currentTimeKey, SignDateHelper.today())
                MmkvStore.companion.store
                    .putInt(currentStepValueKey, currentStepValue)

                newCurrentSteps = currentStepValue

            } else {
                // A zero count is replaced by a random 100..154 value, but that value is not
                // stored.
                if (newCurrentSteps == 0) {
                    newCurrentSteps = Random().nextInt(55) + 100
                }
            }
        }

        return newCurrentSteps
    }

    //开启弹弹弹
    fun sendMoveHandler(targetView: View, parentView: RelativeLayout): BounceHandler? {
        // Stops the previous handler first so that only one loop moves views. The returned handler
        // lets the caller remove its messages directly.
        handler?.removeCallbacksAndMessages(null)
        handler = BounceHandler(targetView, parentView);
        handler?.sendEmptyMessage(1)
        return handler
    }

    /**
     * Binds to the calling thread's Looper. myLooper()!! throws on a thread without a Looper, so
     * this must be built on a looper thread such as the one that owns the views.
     */
    class BounceHandler(private val btn: View, private val parentView: RelativeLayout) :
        Handler(Looper.myLooper()!!) {
        private var positionX = 0
        private var positionY = 0
        private var stepX = 1 //x方向的步长
        private var stepY = 1 //y方向的步长

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            // Seeds the position from the view's current x and y on the first tick. It re-reads
            // them whenever either coordinate is 0.
            if (positionX == 0 || positionY == 0) {
                positionX = btn.x.toInt()
                positionY = btn.y.toInt()
            }

            positionX += stepX
            positionY += stepY

            // Reverses direction on reaching an edge, so the next tick moves back. Example: with a
            // parent 1000 wide and a view 200 wide, positionX 800 flips stepX to -1.
            if (positionX + btn.width >= parentView.width || positionX < 0) {
                //当按钮移动到边界时在边界来回弹
                stepX = -stepX
            }

            if (positionY + btn.height >= parentView.height || positionY < 0) {
                stepY = -stepY
            }

            // Each tick places the view through new margins from the parent's top-left corner.
            // Fresh params replace any rules the view had before.
            val btnParamsNew = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            btnParamsNew.setMargins(
                positionX,
                positionY,
                0, 0
            )
            btn.layoutParams = btnParamsNew
            // Schedules the next tick after 10 ms. The loop only ends through
            // removeCallbacksAndMessages.
            sendEmptyMessageDelayed(
                1,
                10L
            )
        }
    }


    //领取气泡接口
    fun takeBubble(context: Context, taskId:Long, ecpm: Int,isCash: Boolean, isRedPacketType: Boolean) {
        // Forwards the bubble task id, ecpm and type flags. A success becomes RewardEvent, and a
        // failure sends nothing.
        viewModelScope.launch { apiRequestService.bubbleConnector.fetchBubble(
            taskId,
            ecpm, isCash, isRedPacketType,
            onSuccess = { taskResponse ->
                _viewEvnet.sendEvent(RewardEvent(taskResponse))
            }, onError = {}
        ) }

    }
}
