/*
 * Turns the media session's stream-status events into playbar metadata. It keeps only catch-up
 * streams, recovers the episode data from each stream identifier, drops repeats and maps the data
 * to title, brand text, formatted air date and image.
 */
package com.global.catchup.playback.playbar

import com.global.guacamole.playback.playbar.ILegacyPlaybarStrategy
import com.global.guacamole.playback.playbar.LegacyPlaybarMetadata
import com.global.guacamole.playback.streams.CatchUpStreamModel
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.GenericStreamIdentifier
import com.global.guacamole.playback.tracks.data.IImageUrl
import com.global.guacamole.utils.DateUtils
import com.global.media_service.api.MediaSessionConnectionMedia3
import io.reactivex.rxjava3.core.Observable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The collapsed playbar's text and image for the catch-up episode playing: its title, its brand and
 * its air date, as the podcast strategy gives them for an episode.
 */
class CatchUpPlaybarStrategy : ILegacyPlaybarStrategy, KoinComponent {
    /**
     * Resolved from Koin at the first read of metadata.
     */
    private val mediaSessionConnection: MediaSessionConnectionMedia3 by inject()

    /**
     * Each read of metadata builds a new chain. distinctUntilChanged compares episode data by
     * equals, so further status events carrying equal data produce no new metadata.
     */
    override val metadata: Observable<LegacyPlaybarMetadata>
        get() = mediaSessionConnection.onStreamStatusChanged()
            .filter { it.streamIdentifier.streamType == StreamType.CATCH_UP }
            .map { (GenericStreamIdentifier.getModel(it.streamIdentifier) as CatchUpStreamModel).data }
            .distinctUntilChanged()
            .map {
                // A missing brand title shows as empty text rather than null.
                LegacyPlaybarMetadata(
                    title = it.title,
                    text = it.brandTitle.orEmpty(),
                    subtitle = DateUtils.formatDateWithDayOrdinalIndicator(it.startDate, "EEE d MMM"),
                    image = IImageUrl(it.imageWithBackgroundUrl),
                )
            }
}
