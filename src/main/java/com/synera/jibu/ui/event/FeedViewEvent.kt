/*
 * News and video pages share one sealed event set, named by either type alias, so a when over it
 * is exhaustive for both pages. Each event carries one server response or a failure, read through
 * accessor functions.
 */
package com.synera.jibu.ui.event

import com.galmera.clibrary.net.model.response.BubbleResponse
import com.galmera.clibrary.net.model.response.RewardTimeResponse

/**
 * What the news and video pages' view models tell their pages: one set for both feeds.
 */
sealed interface FeedViewEvent

/**
 * The aliases add no new type: a NewsViewEvent and a VideoViewEvent are the same type.
 */
typealias NewsViewEvent = FeedViewEvent

typealias VideoViewEvent = FeedViewEvent

/**
 * The reward countdown the server gave: its task, the seconds left and the points it pays.
 */
class TaskInfoEvent(private val data: RewardTimeResponse) : FeedViewEvent {
    fun data() = data
}

/**
 * The reward of a finished countdown was paid; the page asks for the next countdown.
 */
class RewardTimeEvent(private val reward: BubbleResponse) : FeedViewEvent {
    fun reward() = reward
}

/**
 * A request failed with msg. The page asks for the countdown again when key is its view model's reload key.
 */
class ReloadEvent(val loading: Boolean = false, private val key: String = "", val msg: String = "") : FeedViewEvent {
    fun reload() = key
}
