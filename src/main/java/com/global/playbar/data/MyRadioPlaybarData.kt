/*
 * Supplies the playbar with what a My Radio stream shows and allows: fixed skip, cast and
 * back-to-live controls, metadata built from the brand's My Radio tracklist, ids for analytics,
 * and a remote playback origin. Both collaborators are resolved from Koin on first use, so Koin
 * must be started before metadata is read. Each read of metadata builds a fresh stream that first
 * emits a header-only item, then one item per tracklist emission.
 */
package com.global.playbar.data

import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.ITracklistObservableFactory
import com.global.guacamole.playback.streams.AudioPlaybackOrigin
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.identifiers.MyRadioStreamIdentifier
import com.global.guacamole.playback.tracks.data.IImageUrl
import com.global.playbar.expanded.ExpandedPlaybarState
import com.global.player.R
import io.reactivex.rxjava3.core.Observable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Playbar data of a brand's My Radio stream: the track playing now, a skip control, and the
 * action button that goes back to the brand's live stream.
 */
class MyRadioPlaybarData(
    override val streamIdentifier: MyRadioStreamIdentifier,
) : PlaybarDataInteractor, KoinComponent {

    private val tracklistObservableFactory: ITracklistObservableFactory by inject()
    private val resourceProvider: IResourceProvider by inject()

    /**
     * Fixed for the object's life; BACK_TO_LIVE makes the expanded playbar label its action button
     * as a return to live.
     */
    override val controls: PlaybarControls = PlaybarControls(
        canSkipTrack = true,
        canCast = true,
        actionType = PlaybarActionType.BACK_TO_LIVE,
    )

    /**
     * The startWithItem value carries only the header, so a subscriber gets the brand's header at
     * once, before the tracklist first emits.
     */
    override val metadata: Observable<PlaybarMetadata>
        get() = tracklistObservableFactory.getMyRadioTracklistObservable(streamIdentifier.brand).tracklist
            .map { tracklist ->
                val track = tracklist.currentTrack
                // A null current track still yields an item: empty title and artist,
                // IImageUrl.EMPTY and isSkippable true.
                PlaybarMetadata(
                    title = track?.title.orEmpty(),
                    subtitle = track?.artist.orEmpty(),
                    header = resourceProvider.getString(R.string.expanded_playbar_my_radio_header, streamIdentifier.brand.title),
                    nowPlayingData = NowPlayingData(
                        title = track?.title.orEmpty(),
                        subtitle = track?.artist.orEmpty(),
                        image = track?.imageUrl ?: IImageUrl.EMPTY,
                        isSkippable = track?.isSkippable ?: true,
                        skipVisibility = true,
                    ),
                )
            }
            .startWithItem(
                PlaybarMetadata(header = resourceProvider.getString(R.string.expanded_playbar_my_radio_header, streamIdentifier.brand.title)),
            )

    override val streamUniversalId: String
        get() = streamIdentifier.stationUniversalId

    override val analyticsName: String = "myradio"

    /**
     * Rebuilt on each read; station id 42 of brand title "X" gives my_radio_id="42" and brand="X".
     */
    override val analyticsExtras: Map<String, String>
        get() = mapOf("my_radio_id" to streamIdentifier.stationId.toString(), "brand" to streamIdentifier.brand.title)

    /**
     * Always REMOTE: one value, then completion.
     */
    override val playbackOrigin: Observable<AudioPlaybackOrigin>
        get() = Observable.just(AudioPlaybackOrigin.REMOTE)

    /**
     * Only PLAYING shows the Live label; every other state, buffering included, hides it.
     */
    override fun getLabelStatus(state: StreamStatus.State): ExpandedPlaybarState.StatusLabelState =
        if (state == StreamStatus.State.PLAYING) ExpandedPlaybarState.StatusLabelState.Live else ExpandedPlaybarState.StatusLabelState.Gone
}
