/*
 * Turns a downloaded file URL into a copy of the given stream model that points at that file and
 * is marked for local playback.
 */
package com.global.podcasts.domain

import com.global.guacamole.playback.streams.AudioPlaybackOrigin
import com.global.guacamole.playback.streams.PodcastStreamModel
import io.reactivex.rxjava3.functions.Function

internal class DownloadedUrlToStreamModelMapper(private val streamModel: PodcastStreamModel) :
    Function<String, PodcastStreamModel> {
    override fun apply(url: String): PodcastStreamModel =
        streamModel.copy(
            model = streamModel.model.copy(enclosureUrl = url),
            origin = AudioPlaybackOrigin.LOCAL
        )
}
