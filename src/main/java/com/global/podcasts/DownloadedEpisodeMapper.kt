/*
 * Turns the result of a downloaded-episode lookup into the stream model to play, for use as an
 * RxJava mapping function.
 */
package com.global.podcasts

import com.global.downloads.mydownloads.DownloadedEpisode
import com.global.guacamole.playback.streams.AudioPlaybackOrigin
import com.global.guacamole.playback.streams.PodcastStreamModel
import io.reactivex.rxjava3.functions.Function

// Points the stream at the downloaded file when the episode has one.
internal class DownloadedEpisodeMapper(private val model: PodcastStreamModel) : Function<DownloadedEpisode, PodcastStreamModel> {
    /**
     * An empty url means there is no local file, so the model is returned unchanged; otherwise
     * playUrl and isPremium come from the download, and the origin becomes LOCAL.
     */
    override fun apply(episode: DownloadedEpisode): PodcastStreamModel =
        if (episode.url == "") model
        else model.copy(
            model.model.copy(playUrl = episode.url, isPremium = episode.isPremium),
            AudioPlaybackOrigin.LOCAL
        )
}
