package com.synera.jibu.ui.event

import com.galmera.clibrary.net.model.response.BubbleListPopResponse
import com.galmera.clibrary.net.model.response.BubbleResponse
import com.galmera.clibrary.net.model.response.CheckNewUserRewardResponse
import com.galmera.clibrary.net.model.response.PointsPrivewResponse

/**
 * What the task tab's view model tells the page.
 */
sealed class ViewEvent

/** The gold and cash bubbles of the header. */
data class BubbleListEvent(val bubbleList: List<BubbleListPopResponse>) : ViewEvent()

/** The user's points, cash and exchange rate. */
data class PointsEvent(val pointsPreview: PointsPrivewResponse) : ViewEvent()

/** A bubble taken after its video: what it gave. */
data class RewardEvent(val rewardData: BubbleResponse) : ViewEvent()

/** A request under way or ended; msg is the error of one that failed. */
data class LoadingEvent(val isLoading: Boolean = false, val msg: String? = null) : ViewEvent()

/** Whether this user still has the new-user red packet. */
data class CheckNewUserRewardEvent(val reward: CheckNewUserRewardResponse) : ViewEvent()
