/*
 * Turns one catch-up stream status into a live stream of playbar display data. It does this by
 * combining four Rx sources: track metadata, seek position, internet connectivity and the brand's
 * title. Metadata, seek and connectivity values are wrapped in Optional and seeded with an empty
 * value. This lets combineLatest emit as soon as the brand subtitle arrives, without waiting for
 * the other three. Each emission rebuilds a full PlaybarData, calling formatShowTime for the date
 * label and getShareData for the share payload.
 */
package com.global.collapsed.impl.ui.presenter.controllers

import com.global.collapsed.api.PlaybarData
import com.global.configuration.style.RedesignedBrandResourcesResolver
import com.global.core.schedule.utils.EpisodeUtils
import com.global.corecontracts.share.IShareContent
import com.global.guacamole.network.rx3.IConnectivityObservable
import com.global.guacamole.playback.playbar.ILegacyPlaybarStrategy
import com.global.guacamole.playback.streams.CatchUpStreamModel
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.isLoading
import com.global.guacamole.playback.streams.isStopped
import com.global.guacamole.playback.streams.identifiers.GenericStreamIdentifier
import com.global.guacamole.playback.tracks.data.IImageUrl
import com.global.guacamole.utils.DateUtils
import com.global.guacamole.utils.kotlin.extractValue
import com.global.guacamole.utils.kotlin.map
import com.global.guacamole.utils.kotlin.toOptional
import com.global.guacamole.utils.time.TimeUtils
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playbar.playback.MediaStreamInteractor
import com.global.playbar.playback.SeekInfo
import com.global.stations.domain.GetBrandDataUseCase
import io.reactivex.rxjava3.core.Observable
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java8.util.Optional

class CatchUpPlaybarController(
    private val mediaStreamInteractor: MediaStreamInteractor,
    private val streamMultiplexer: IStreamMultiplexer,
    private val connectivityObservable: IConnectivityObservable,
    private val playbarStrategy: ILegacyPlaybarStrategy,
    private val getBrandDataUseCase: GetBrandDataUseCase,
    private val timeUtils: TimeUtils
) {

    /**
     * Both formatters are built once, using the default locale at construction time, and are
     * reused on every emission. A locale change made later does not affect them.
     */
    private val weekdayFormatter = DateTimeFormatter.ofPattern("EEEE", Locale.getDefault())
    private val monthFormatter = DateTimeFormatter.ofPattern("MMMM", Locale.getDefault())

    /**
     * The status is captured once per call, so isLoading and the button state stay fixed for the
     * life of the returned Observable. A new status needs a new call.
     */
    operator fun invoke(streamStatus: StreamStatus): Observable<PlaybarData> {
        val identifier = streamStatus.streamIdentifier
        val model = identifier.model as? CatchUpStreamModel

        val timeObservable = mediaStreamInteractor.getSeekInfo(true, identifier).map(SeekInfo::toOptional).startWithItem(Optional.empty())

        val metaObservable = playbarStrategy.metadata.map { it.toOptional() }.startWithItem(Optional.empty())

        val connectionObservable = connectivityObservable.internetConnectivityObservable().map(Boolean::toOptional).startWithItem(Optional.empty())

        // Without a brand id the subtitle is a constant empty string, so the combination can still
        // start and emit.
        val subtitle = identifier.getBrandIdOrNull()?.let { brandId ->
            getBrandDataUseCase(brandId).map { it.title }.toObservable()
        } ?: Observable.just("")

        return Observable.combineLatest(metaObservable, timeObservable, connectionObservable, subtitle,
            { metaOptional, timeOptional, connectionOptional, subtitle ->

                val timeInfo = timeOptional.extractValue()
                val meta = metaOptional.extractValue()
                // Until the first connectivity value arrives, the device is treated as connected.
                val isConnected = connectionOptional.extractValue() ?: true
                val isLoading = streamStatus.isLoading

                val title = meta?.title.orEmpty()
                val state =
                    if (streamStatus.isStopped) StreamStatus.State.PLAYING else StreamStatus.State.PAUSED
                // The brand comes from the multiplexer's current stream at each emission, not from
                // the identifier passed in. A missing id resolves resources for null and is stored
                // as 0 below.
                val brandId = streamMultiplexer.streamInfo.streamIdentifier.getBrandIdOrNull()
                val brandResources =
                    RedesignedBrandResourcesResolver.getBrandResources(brandId)

                val stationLogo = meta?.imageUrl?.getImageUrl(0).orEmpty()

                // This stays null until seek info arrives. For example, 30000 ms progress over
                // 120000 ms duration gives 0.25.
                val progress = timeInfo?.let {
                    it.userProgressMillis.toFloat() / it.durationMillis.toFloat()
                }

                // This model is read through GenericStreamIdentifier.streamModel, separately from
                // the model cast at the top. That earlier model feeds only the share data.
                val catchUpModel = (identifier as? GenericStreamIdentifier)?.streamModel?.let { it as? CatchUpStreamModel }

                // The brand title fills trackTitle and the metadata title fills trackArtist.
                // Missing show dates default to the epoch, and missing times default to 0.
                PlaybarData(
                    identifier,
                    brandId = brandId ?: 0,
                    trackTitle = subtitle,
                    showTitle = catchUpModel?.model?.showTitle.orEmpty(),
                    showTime = formatShowTime(catchUpModel?.model?.startDate),
                    showStartTime = catchUpModel?.model?.startDate ?: Date(0),
                    showFinishTime = catchUpModel?.model?.endDate ?: Date(0),
                    trackArtist = title,
                    trackAlbum = stationLogo,
                    artworkPlaceholderRes = brandResources.artworkPlaceholder,
                    heroBackground = brandResources.heroBackground,
                    isLoading = isLoading,
                    isInternetAvailable = isConnected,
                    playbackButtonState = state,
                    streamProgressMillis = timeInfo?.userProgressMillis ?: 0,
                    streamDurationMillis = timeInfo?.durationMillis ?: 0,
                    primaryProgress = progress,
                    secondaryProgress = 0.toFloat(),
                    isBackToLiveVisible = false,
                    isSkipToNextVisible = false,
                    shareData = getShareData(model, isConnected)
                )
            })
    }

    /**
     * Produces "weekday, day+suffix month" in the system time zone. Day 22 gives "22nd", day 3
     * gives "3rd", and days 11 to 13 take the first branch to give "th".
     */
    private fun formatShowTime(date: Date?): String {
        if (date == null) return ""

        val instant = Instant.ofEpochMilli(date.time)
        val zonedDateTime = instant.atZone(ZoneId.systemDefault())

        val weekday = weekdayFormatter.format(zonedDateTime)
        val dayOfMonth = zonedDateTime.dayOfMonth
        val month = monthFormatter.format(zonedDateTime)

        val daySuffix = if (dayOfMonth in 11..13) {
            "th"
        } else {
            when (dayOfMonth % 10) {
                1 -> "st"
                2 -> "nd"
                3 -> "rd"
                else -> "th"
            }
        }

        return "$weekday, $dayOfMonth$daySuffix $month"
    }


    private fun getShareData(
        catchUpStreamModel: CatchUpStreamModel?,
        isConnected: Boolean
    ): IShareContent.ShareData {
        // Without a catch-up model there is nothing to share, so the fixed empty payload is
        // returned.
        if (catchUpStreamModel == null) return IShareContent.EmptyShareData

        // The share date uses DateUtils with its own pattern, independent of the playbar's
        // formatShowTime label.
        val formattedDate = DateUtils.formatDateWithDayOrdinalIndicator(
            catchUpStreamModel.data.startDate,
            "EEEE d MMMM"
        )
        // Availability is the human-readable gap from now until the expiry EpisodeUtils derives
        // from the episode's end date.
        val formattedExpiry = timeUtils.toHumanReadableDateDifference(
            Date(),
            EpisodeUtils.getExpiry(catchUpStreamModel.data.endDate)
        )

        return IShareContent.OnDemandContentShareData(
            id = catchUpStreamModel.data.id,
            showId = catchUpStreamModel.data.showId,
            streamType = StreamType.CATCH_UP,
            shareUrl = if (catchUpStreamModel.data.shareUrl.isNotEmpty()) {
                // The dedicated share URL wins whenever it is non-empty, and the universal link is
                // only the fallback.
                catchUpStreamModel.data.shareUrl
            } else {
                catchUpStreamModel.data.universalLink
            },
            imageUrl = IImageUrl(
                catchUpStreamModel.data.imageWithBackgroundUrl.let { url ->
                    if (isConnected) {
                        // When online, every "h=300" substring is rewritten to "h=600". The match
                        // is plain text, so "h=3000" would also become "h=6000".
                        url.replace("h=300", "h=600")
                    } else {
                        // When offline, the image URL is passed through unchanged.
                        url
                    }
                }
            ),
            showTitle = catchUpStreamModel.data.showTitle,
            showDate = formattedDate,
            availability = formattedExpiry,
        )
    }

    companion object
}
