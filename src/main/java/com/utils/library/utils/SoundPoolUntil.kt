/*
 * Each call builds a new single-stream SoundPool and plays the sample from the load-complete
 * callback, so playback starts only after decoding finishes. A status of 0 means the load
 * succeeded, and any other status stays silent.
 */
package com.utils.library.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import androidx.annotation.RawRes

/**
 * A short sound effect, played once as soon as it is loaded.
 */
object SoundPoolUntil {
    fun load(context: Context, @RawRes rawId: Int) {
        val pool = SoundPool.Builder().setMaxStreams(1)
            .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build()
        pool.setOnLoadCompleteListener { soundPool, sampleId, status ->
            if (status == 0) soundPool.play(sampleId, 1f, 1f, 1, 0, 1f)
        }
        pool.load(context, rawId, 1)
    }
}
