/*
 * Builds the AudioFocusRequest for media playback: a full gain request with music content type and
 * media usage. The attributes and the builder are each created lazily once and reused, and each
 * call attaches the given listener and builds a fresh request.
 */
package com.sylerio.audioservice.service

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager

internal class AudioFocusRequestProvider {

    private val audioAttributes = lazy {
        AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .build()
    }

    private val focusRequestBuilder = lazy {

        AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(
                audioAttributes.value
            )

        // The change listener is attached per request in getAudioFocusRequest
    }

    /**
     * The builder is shared, so each call replaces the listener stored on it before building.
     */
    fun getAudioFocusRequest(listener: AudioManager.OnAudioFocusChangeListener): AudioFocusRequest =
        focusRequestBuilder.value
            .setOnAudioFocusChangeListener(listener)
            .build()

}
