/*
 * Supplies the brand hub screen with per-station brand configs (cached after the first fetch), hub
 * items with a starting index, and a filtered stream of MYRADIO playback events. A live link moves
 * from the push stack into pendingLiveLink through takePendingLiveLink. getBrandHubPlayData uses
 * that link to choose the start item and to set autoplay. getMyRadioStream drops playing events
 * while a link is pending. Because each call to takePendingLiveLink either stores or clears the
 * link, the order of calls decides which caller sees it.
 */
package com.global.brandhub.api

import com.global.brandhub.hubitem.BrandDataToBrandHubItemMapper
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.guacamole.utils.kotlin.extractValue
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.navigation.NotificationLinkPushStack
import com.global.navigation.links.LiveLink
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.stations.LandingBrandProvider
import com.global.stations.StationsModel
import com.global.videos.platform.Api

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class BrandHubInteractor(
    private val cache: BrandHubCache,
    private val apiFactory: Api,
    private val landingBrandProvider: LandingBrandProvider,
    private val schedulersProvider: SchedulerProvider,
    private val deepLinks: NotificationLinkPushStack,
    private val streamMultiplexer: IStreamMultiplexer,
    private val mediaSessionConnectionMedia3: MediaSessionConnectionMedia3,
) {

    /**
     * A non-null value keeps getMyRadioStream from passing playing events.
     */
    private var pendingLiveLink: LiveLink? = null

    // Hands out a stored live link once; otherwise moves a live link from the top of the push stack into storage.
    fun takePendingLiveLink(): LiveLink? {
        val pending = pendingLiveLink
        if (pending != null) {
            pendingLiveLink = null
            return pending
        }
        // Peeking first leaves a non-live link on the stack.
        val top = deepLinks.peek()
        if (top is LiveLink) {
            pendingLiveLink = deepLinks.pop() as LiveLink
        }
        // After a pop the link is both returned and kept, so the next call returns it again and
        // clears it.
        return pendingLiveLink
    }

    fun getBrandConfigForStation(stationId: Int): Single<BrandConfig> {
        // On a cache miss, an empty brands list yields a config holding only the station id.
        return cache.getBrandConfigForStation(stationId)?.let { Single.just(it) }
            ?: apiFactory.brandHubApi.stations(listOf(stationId))
                .map { response ->
                    return@map response.brands.firstOrNull()?.let { dto ->
                        BrandConfig(
                            dto.brandId,
                            dto.brandName,
                            dto.logoUrl,
                            dto.showBackgroundUrl,
                            dto.screenBackgroundImage,
                            dto.defaultTrackUrl,
                            dto.theme,
                            dto.stationId,
                            dto.isSubscribedExpression
                        )
                    } ?: BrandConfig(stationId = stationId)
                }
                .subscribeOn(schedulersProvider.background)
                .doOnSuccess {
                    // That fallback config is cached as well, so later calls for this station skip
                    // the API.
                    cache.putBrandConfigForStation(stationId, it)
                }
    }

    fun getBrandHubPlayData(stationsModel: StationsModel): Observable<BrandHubPlayData> {
        // Each stations emission becomes one BrandHubPlayData, and flatMapSingle lets these inner
        // Singles run concurrently.
        return stationsModel.getStationsObservable()
            .map(BrandDataToBrandHubItemMapper()::map)
            .flatMapSingle { items ->
                val liveLink = takePendingLiveLink()
                val initialPositionSingle = liveLink?.let {
                    // For example, an href ending "/live/12" gives 12. toInt throws if that text
                    // isn't a number.
                    val brandId = it.href.substringAfter("/live/").toInt()
                    // Falls back to 0 when no item has that id.
                    val index = items.indexOfFirst { item -> item.brandData.id == brandId }
                        .takeUnless { index -> index == -1 } ?: 0
                    Single.just(index)
                } ?: landingBrandProvider.get()
                    .map { optional ->
                        val landingBrandId = optional.extractValue()
                        // With no landing brand the predicate is false for every item, so the
                        // index falls back to 0.
                        val index = items.indexOfFirst { item ->
                            landingBrandId?.let { id ->
                                item.brandData.id == id
                            } ?: false
                        }.takeUnless { it == -1 } ?: 0
                        return@map index
                    }
                // Autoplay is on only when the start position came from a live link.
                initialPositionSingle.map { initialPosition ->
                    return@map BrandHubPlayData(items, initialPosition, liveLink != null)
                }
            }
    }

    /**
     * The scan, seeded with LIVE, passes a MYRADIO event only right after a LIVE one. For example,
     * LIVE then MYRADIO emits, but a following MYRADIO becomes NONE and is filtered out.
     */
    fun getMyRadioStream() = mediaSessionConnectionMedia3.onStreamStatusChanged()
        .distinctUntilChanged()
        .filter { it.state == StreamStatus.State.PLAYING && pendingLiveLink == null }
        .map { Pair(it.streamIdentifier.streamType, it.streamIdentifier) }
        .scan(Pair(StreamType.LIVE, StreamIdentifier.NONE)) { previous, current ->
            return@scan if (current.first == StreamType.MYRADIO
                && previous.first != StreamType.LIVE
            ) Pair(StreamType.NONE, current.second) else current
        }
        .filter { it.first == StreamType.MYRADIO }
        .run {
            // This runs once, when the method is called, not per subscription. A pending link is
            // taken, and a playing MYRADIO stream is paused.
            takePendingLiveLink()?.let {
                if (streamMultiplexer.streamInfo.streamIdentifier.streamType == StreamType.MYRADIO) {
                    streamMultiplexer.pause()
                }
            }
            return@run this
        }
}
