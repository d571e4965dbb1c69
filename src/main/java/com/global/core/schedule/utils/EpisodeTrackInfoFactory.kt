/*
 * Wraps a ScheduleEpisode in an ITrackInfo so an episode can fill the places that show a track.
 * The wrapper holds the episode and reads it at each property access: the title becomes the title,
 * the subtitle becomes the artist, and a null text becomes empty.
 */
package com.global.core.schedule.utils

import com.global.core.schedule.models.ScheduleEpisode
import com.global.guacamole.data.tracks.TrackType
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.tracks.data.IImageUrl
import com.global.guacamole.playback.tracks.data.ITrackInfo

/** Shows the on-air episode of a live stream where a track would be shown. */
class EpisodeTrackInfoFactory {

    fun createTrackInfoFromScheduleEpisode(episode: ScheduleEpisode): ITrackInfo = EpisodeTrackInfo(episode)

    /**
     * Being a data class, two wrappers of equal episodes compare equal.
     */
    private data class EpisodeTrackInfo(val episode: ScheduleEpisode) : ITrackInfo {
        override val title: String get() = episode.title.orEmpty()
        override val artist: String get() = episode.subtitle.orEmpty()
        override val imageUrl: IImageUrl get() = episode.episodeImageUrl.getImageUrl()
        override val imageThumbnailUrl: IImageUrl get() = episode.episodeImageUrl.getImageUrl()
        override val isSkippable: Boolean get() = false
        // Every episode reports itself as a non-skippable song from a live stream, whatever the
        // episode holds.
        override val trackType: TrackType get() = TrackType.SONG
        override val source: StreamType get() = StreamType.LIVE
    }
}
