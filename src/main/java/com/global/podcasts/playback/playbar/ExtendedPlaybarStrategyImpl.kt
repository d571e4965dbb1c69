/*
 * Turns media-session stream-status updates into playbar metadata for podcasts. Statuses for other
 * stream types are dropped, and repeats for the same stream are collapsed. Each remaining
 * identifier is resolved to its podcast model, and its publish date is reformatted for display.
 */
package com.global.podcasts.playback.playbar

import com.global.guacamole.playback.playbar.ExtendedPlaybarStrategy
import com.global.guacamole.playback.playbar.LegacyPlaybarMetadata
import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.GenericStreamIdentifier
import com.global.guacamole.playback.tracks.data.IImageUrl
import com.global.guacamole.utils.DateUtils
import com.global.media_service.api.MediaSessionConnectionMedia3

import io.reactivex.rxjava3.core.Observable

import java.text.SimpleDateFormat
import java.util.Locale

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject


class ExtendedPlaybarStrategyImpl : ExtendedPlaybarStrategy, KoinComponent {
    /**
     * Lazy, and resolved from Koin's global context, which must already be started when
     * getMetadata is first called.
     */
    private val mediaSessionConnection: MediaSessionConnectionMedia3 by inject()

    override fun getKoin() = org.koin.core.context.GlobalContext.get()

    override fun getMetadata(): Observable<LegacyPlaybarMetadata> {
        // publishDate must be day, full English month name and year.
        val dateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.UK)
        return mediaSessionConnection.onStreamStatusChanged()
            .filter { it.streamIdentifier.streamType == StreamType.PODCAST }
            .distinctUntilChanged { it -> it.streamIdentifier }
            .map { GenericStreamIdentifier.getModel(it.streamIdentifier) as PodcastStreamModel }
            .map {
                // If the text does not match, parse throws and the Observable ends with an error.
                val parsedDate = dateFormat.parse(it.data.publishDate)
                val formattedDate = DateUtils.formatDateWithDayOrdinalIndicator(parsedDate, "EEE d MMM")

                LegacyPlaybarMetadata(
                    title = it.data.title,
                    text = it.data.author,
                    subtitle = formattedDate,
                    image = IImageUrl(it.data.imageUrl)
                )
            }
    }
}
