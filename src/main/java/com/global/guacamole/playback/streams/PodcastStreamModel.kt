/*
 * Wraps a podcast payload as a stream model tagged PODCAST, exposing the payload and a playback
 * origin that defaults to REMOTE.
 */
package com.global.guacamole.playback.streams

import kotlinx.serialization.Serializable

@Serializable
data class PodcastStreamModel constructor(
    val model: PodcastModel,
    private val playbackOrigin: AudioPlaybackOrigin = AudioPlaybackOrigin.REMOTE,
) : StreamModel {
    override val data: PodcastModel = model
    override val streamType: StreamType = StreamType.PODCAST
    override val audioPlaybackOrigin: AudioPlaybackOrigin = playbackOrigin
}
