package com.utils.library.widget.redrain

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The area red packets fall through on the video page; it holds no packets until the page adds some.
 */
class TopTwoDirectionBezierRedPacket @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)
