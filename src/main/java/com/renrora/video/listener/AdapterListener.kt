package com.renrora.video.listener

import com.renrora.video.callback.VideoTag

/**
 * The feed adapter's listener; the feed subclasses it with nothing of its own.
 */
abstract class AdapterListener : VideoTag
