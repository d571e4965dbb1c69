/*
 * Describes a podcast episode for the playbar: seek, pause and cast controls, and one metadata
 * item with episode and show titles, publish date, image and share data. The stream model is cast
 * to PodcastStreamModel at construction, so any other model fails there with ClassCastException
 * before any getter runs. Nothing here updates the metadata while the episode plays.
 */
package com.global.playbar.data

import com.global.corecontracts.share.IShareContent
import com.global.guacamole.playback.streams.AudioPlaybackOrigin
import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.GenericStreamIdentifier
import com.global.guacamole.playback.tracks.data.IImageUrl
import com.global.player.R
import io.reactivex.rxjava3.core.Observable

/**
 * Playbar data of a podcast episode: the episode and its show, seeking, pausing and sharing.
 */
class PodcastPlaybarData(
    override val streamIdentifier: GenericStreamIdentifier,
) : PlaybarDataInteractor {

    /** Only identifiers of podcast episodes reach this class (see PlaybarDataFactory). */
    private val streamModel = streamIdentifier.streamModel as PodcastStreamModel

    private val episode = streamModel.model

    override val controls: PlaybarControls = PlaybarControls(canSeek = true, canPause = true, canCast = true)

    /**
     * Emits once and completes; the episode's fields are read each time metadata is read.
     */
    override val metadata: Observable<PlaybarMetadata>
        get() {
            // One image serves as now-playing image, default logo and share image.
            val image = IImageUrl(episode.imageUrl)
            // An empty share URL falls back to the universal link: "" with link "L" gives "L"; the
            // result feeds both shareUrl and the share data.
            val shareUrl = episode.shareUrl.ifEmpty { episode.universalLink }
            return Observable.just(
                PlaybarMetadata(
                    title = episode.title,
                    subtitle = episode.showTitle,
                    subtitle2 = episode.extPublishDate,
                    header = episode.showTitle,
                    nowPlayingData = NowPlayingData(title = episode.title, subtitle = episode.showTitle, image = image),
                    shareUrl = shareUrl,
                    defaultLogo = image,
                    shareData = IShareContent.OnDemandContentShareData(
                        episode.id,
                        episode.parentId,
                        StreamType.PODCAST,
                        shareUrl,
                        image,
                        R.drawable.default_podcast_100x100,
                        episode.title,
                        episode.showTitle,
                    ),
                ),
            )
        }

    /**
     * The episode's own id; the analytics extras carry only the show title.
     */
    override val streamUniversalId: String
        get() = episode.id

    override val analyticsName: String = "podcast"

    override val analyticsExtras: Map<String, String>
        get() = mapOf("show_title" to episode.showTitle)

    /**
     * One emission of the stream model's origin, then completion.
     */
    override val playbackOrigin: Observable<AudioPlaybackOrigin>
        get() = Observable.just(streamModel.audioPlaybackOrigin)
}
