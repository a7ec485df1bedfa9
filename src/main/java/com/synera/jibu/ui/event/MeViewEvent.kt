package com.synera.jibu.ui.event

import com.galmera.clibrary.net.model.response.PointsPrivewResponse

/**
 * What the mine tab's view model tells the page.
 */
sealed class MeViewEvent

/** The user's points and cash. */
data class MePointsEvent(val response: PointsPrivewResponse) : MeViewEvent()

/** The user's level, from the sign-in days. */
data class LevelEvent(val level: Int) : MeViewEvent()
