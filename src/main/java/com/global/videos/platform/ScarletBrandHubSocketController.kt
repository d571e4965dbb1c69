/*
 * Serves per-station metadata from one shared brand hub websocket. lifecycleStates shares the
 * current socket, and socketObservable reports each connection opening. getMetadata builds one
 * cached stream per SubscriptionKey; on every opening, that stream subscribes to the socket's
 * metadata, sends a subscribe action and keeps only that station's items. The two observe methods
 * map this stream to live video status and now-playing data. StationUnsubscribeConsumer also
 * changes stationObservableMap and stationCounter, and both sides hold this controller's monitor
 * while they do.
 */
package com.global.videos.platform

import com.global.analytics.api.AnalyticsLogger
import com.global.guacamole.data.nowplaying.ActionDTO
import com.global.guacamole.data.nowplaying.ActionMessageDTO
import com.global.guacamole.data.nowplaying.BrandHubItemMetadataDTO
import com.global.guacamole.data.nowplaying.LiveVideoStatusEnum
import com.global.guacamole.data.nowplaying.NowPlayingMetadata
import com.global.guacamole.utils.kotlin.toOptional
import com.global.guacamole.utils.rx3.toRx2Observable
import com.global.guacamole.utils.rx3.toRx3Observable
import com.global.logger.api.android_logger.Logger
import com.global.videos.domain.BrandHubSocket
import com.global.videos.domain.BrandHubSocketController
import com.global.videos.domain.LiveVideoData
import com.global.videos.domain.LiveVideoLink
import com.global.videos.domain.LiveVideoStatus
import com.tinder.scarlet.WebSocket
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java8.util.Optional

class ScarletBrandHubSocketController(
    socketFactory: SocketFactory,
    socketLifecycle: SocketLifecycle,
    private val analyticsLogger: AnalyticsLogger
) : BrandHubSocketController {
    /**
     * replay(1).refCount() builds the socket stream once for all subscribers and hands the latest
     * socket to late ones; when the last subscriber leaves, the stream is disposed and the next
     * subscriber starts it again.
     */
    internal val lifecycleStates by lazy {
        socketFactory.getBrandHubSocket(socketLifecycle.combineWithApplicationForegroundLifecycle()).toRx2Observable().replay(1).refCount()
    }

    private val socketObservable by lazy {
        // Switches to the event stream of the newest socket and drops events from any socket it
        // replaces; only its openings pass, and the last one is kept (subscribed at once), as in the
        // brand hub's copy of this controller, so a station stream made after the socket opened still starts.
        lifecycleStates.switchMap {
            it.observeWebSocketEvent().filter { event -> event is WebSocket.Event.OnConnectionOpened<*> }.toObservable()
        }.replay(1).autoConnect(0)
    }

    @JvmField internal var disposable: Disposable? = null

    /**
     * Premium and non-premium subscriptions to one station are separate keys, each with its own
     * stream and count.
     */
    data class SubscriptionKey(val stationId: Int, val isPremium: Boolean)

    companion object {
        val LOG = Logger.create<ScarletBrandHubSocketController>()
        private val premiumLog = Logger.create("PremiumMetadata")
    }

    internal val stationObservableMap = linkedMapOf<SubscriptionKey, Observable<BrandHubItemMetadataDTO>>()
    /**
     * Counts getMetadata calls per key; StationUnsubscribeConsumer lowers this count and removes
     * the key from both maps at zero.
     */
    internal val stationCounter = linkedMapOf<SubscriptionKey, Int>()

    /**
     * It changes both maps without locking, so callers must hold the controller's monitor, as the
     * two observe methods do.
     */
    internal fun getMetadata(key: SubscriptionKey): Observable<BrandHubItemMetadataDTO> {
        val stationId = key.stationId
        // increase the counter for this station
        stationCounter[key] = (stationCounter[key] ?: 0) + 1

        // Every call raises the count, but only the first call for a key builds the stream, so two
        // calls for station 5 non-premium give a count of 2 and one shared stream. Its refCount
        // disposes upstream when the last subscriber leaves, which runs the ResubscribeAction.
        return stationObservableMap.getOrPut(key) {
            // Every opening of the socket, such as a reconnect, restarts metadata on the current
            // socket, so the subscribe action is sent again.
            socketObservable.toRx3Observable()
                .withLatestFrom(lifecycleStates.toRx3Observable(), { _: WebSocket.Event, socket: BrandHubSocket ->
                    socket
                })
                .switchMap { socket ->
                    socket.observeMetadata().toRx3Observable()
                        .doOnSubscribe {
                            premiumLog.i("Subscribing to station $stationId metadata (isPremium=${key.isPremium})")
                            val actionMessageDTO = ActionMessageDTO(actions = listOf(ActionDTO("subscribe", stationId, key.isPremium)))
                            // The action goes to the same socket whose metadata stream is being
                            // subscribed, so each new socket gets its own subscribe.
                            socket.sendActionMessage(actionMessageDTO)
                        }
                        .filter { it.stationId == stationId }
                        .doOnError { analyticsLogger.logException(it) }
                }
                .replay(1)
                .refCount()
                .doOnDispose(
                    ResubscribeAction(
                        stationId,
                        key,
                        this@ScarletBrandHubSocketController
                    )
                )
        }
    }

    /**
     * ACTIVE only when goLive exists, its status is ACTIVE and it has a link; a null title becomes
     * empty. Any other case, such as an ACTIVE status with a null link, makes run return null and
     * falls through to INACTIVE.
     */
    internal fun mapLiveVideoData(data: BrandHubItemMetadataDTO): LiveVideoStatus =
        data.goLive?.run {
            val goLiveLink = link
            if (status == LiveVideoStatusEnum.ACTIVE && goLiveLink != null) {
                LiveVideoStatus.ACTIVE(
                    LiveVideoData(
                        data.stationId,
                        title.orEmpty(),
                        LiveVideoLink(goLiveLink.type?.name, goLiveLink.href)
                    )
                )
            } else {
                null
            }
        } ?: LiveVideoStatus.INACTIVE

    internal fun mapNowPlayingMetadata(data: BrandHubItemMetadataDTO) =
        NowPlayingMetadata(
            stationId = data.stationId,
            currentShow = data.currentShow,
            nowPlaying = data.nowPlaying,
            previouslyPlayed = data.previouslyPlayed,
            upNext = data.upNext
        )

    /**
     * Always uses the non-premium key, so it shares a stream and count with
     * observeNowPlaying(stationId, false).
     */
    @Synchronized
    override fun observeLiveVideo(stationId: Int) =
        getMetadata(SubscriptionKey(stationId, false)).map(::mapLiveVideoData)

    /**
     * Starts with Optional.empty() so a subscriber gets a value before the socket delivers any
     * metadata.
     */
    @Synchronized
    override fun observeNowPlaying(stationId: Int, isPremium: Boolean) =
        getMetadata(SubscriptionKey(stationId, isPremium))
            .map { mapNowPlayingMetadata(it).toOptional() }
            .startWithItem(Optional.empty())
}
