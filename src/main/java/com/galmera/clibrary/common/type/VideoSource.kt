/*
 * Ordinals follow declaration order: BAIDU_VIDEO is 0 and PANGEL_VIDEO is 1.
 */
package com.galmera.clibrary.common.type

/**
 * Which feed a reward countdown is for: the news feed (Baidu era name) or the Pangle draw-video feed.
 */
enum class VideoSource {
    BAIDU_VIDEO,
    PANGEL_VIDEO
}
