/*
 * Serves per-station now-playing and live-video updates over one shared brand hub websocket. The
 * socket stream feeds an open-event stream, and each open event, paired with the current socket,
 * starts one metadata subscription per station. That subscription sends a subscribe message and
 * keeps only frames for its station. A per-station counter and stream map, guarded by this
 * controller's monitor, let repeat callers share one stream. The last disposal sends an
 * unsubscribe message and clears both entries.
 */
package com.global.brandhub.api

import android.app.Application

import com.global.brandhub.lifecycle.SocketLifecycle
import com.global.brandhub.state.LiveVideoData
import com.global.brandhub.state.LiveVideoLink
import com.global.brandhub.state.LiveVideoStatus
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.nowplaying.ActionDTO
import com.global.guacamole.data.nowplaying.BrandHubItemMetadataDTO
import com.global.guacamole.data.nowplaying.LiveVideoStatusEnum
import com.global.guacamole.data.nowplaying.NowPlayingMetadata
import com.global.guacamole.data.nowplaying.OpeningMessageDTO
import com.global.guacamole.types.Logger
import com.tinder.scarlet.WebSocket

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import kotlin.collections.listOf

class ScarletBrandHubSocketController(
    socketFactory: SocketFactory,
    application: Application,
    socketLifecycle: SocketLifecycle
) : BrandHubSocketController {
    private val socketObservable by lazy {
        socketFactory.getBrandHubSocket(socketLifecycle)
    }

    /**
     * replay(1).autoConnect(0) connects as soon as this property is first read and replays the
     * latest open event, so a station requested after the socket opened still gets started.
     */
    private val connectionEstablishedObservable by lazy {
        socketObservable.switchMap { socket ->
            socket.observeWebSocketEvent()
                .filter { it is WebSocket.Event.OnConnectionOpened<*> }
                .doOnNext { LOG.d("WebSocket connected: $it") }
                .toObservable()
        }.replay(1).autoConnect(0)
    }

    @Synchronized
    override fun observeNowPlaying(stationId: Int): Observable<NowPlayingMetadata> =
        getMetadata(stationId)
            .map { mapNowPlayingMetadata(it) }

    @Synchronized
    override fun observeLiveVideo(stationId: Int): Observable<LiveVideoStatus> =
        getMetadata(stationId)
            .map { mapLiveVideoData(it) }

    private val stationObservableMap = mutableMapOf<Int, Observable<BrandHubItemMetadataDTO>>()
    private val stationCounter = mutableMapOf<Int, Int>()

    private fun getMetadata(stationId: Int): Observable<BrandHubItemMetadataDTO> {
        // Counts getMetadata calls per station, e.g. two calls for station 5 leave 2; each
        // disposal below takes one off.
        stationCounter[stationId] = stationCounter.getOrPut(stationId) { 0 } + 1

        // Later callers for the same station reuse this stream, and replay(1) hands them the last
        // metadata straight away.
        return stationObservableMap.getOrPut(stationId) {
            // Each open event is swapped for the latest socket, and switchMap drops the old
            // metadata subscription, so the subscribe message is sent again after every reconnect.
            connectionEstablishedObservable
                .withLatestFrom(
                    socketObservable,
                    BiFunction<WebSocket.Event, BrandHubSocket, BrandHubSocket> { _, nowPlayingSocket -> nowPlayingSocket }
                )
                .switchMap { socket ->
                    socket
                        .observeMetadata()
                        .doOnSubscribe {
                            LOG.d("Action:Subscribe $stationId on socket ${socket.hashCode()} (thread ${Thread.currentThread().id} ${Thread.currentThread().name})")
                            // The subscribe request goes out only once the metadata listener is
                            // attached, so no reply for this station is missed.
                            socket.sendOpeningMessage(subscribeAction(stationId))
                        }
                        .filter { it.stationId == stationId }
                }
                .replay(1)
                .refCount()
                .doOnDispose {
                    // Runs on every disposal of a subscriber and fetches the socket again to send
                    // the unsubscribe. It takes the same lock as the @Synchronized methods because
                    // it may run on another thread.
                    socketObservable.firstElement().subscribe { socket ->
                        synchronized(this@ScarletBrandHubSocketController) {
                            val count = stationCounter.get(stationId) ?: 0
                            val newCount = count - 1
                            // From count 2 this stores 1. From count 1 it sends the unsubscribe
                            // and removes both map entries, so the next getMetadata builds a fresh
                            // stream.
                            if (newCount <= 0) {
                                LOG.d("Action:Unsubscribe ${stationId}")
                                socket.sendOpeningMessage(unsubscribeAction(stationId))
                                stationCounter.remove(stationId)
                                stationObservableMap.remove(stationId)
                            } else {
                                stationCounter[stationId] = newCount
                            }
                        }
                    }
                }
        }
    }

    private fun subscribeAction(stationId: Int) =
        OpeningMessageDTO(actions = listOf(ActionDTO("subscribe", stationId)))

    private fun unsubscribeAction(stationId: Int) =
        OpeningMessageDTO(actions = listOf(ActionDTO("unsubscribe", stationId)))

    internal fun mapNowPlayingMetadata(data: BrandHubItemMetadataDTO): NowPlayingMetadata =
        NowPlayingMetadata(
            stationId = data.stationId,
            currentShow = data.currentShow,
            nowPlaying = data.nowPlaying,
            previouslyPlayed = data.previouslyPlayed,
            upNext = data.upNext
        )

    /**
     * Returns ACTIVE only when goLive exists, its status is ACTIVE and it has a link. The early
     * null from let falls through the elvis to INACTIVE, and a missing title or thumbnail becomes
     * an empty string.
     */
    internal fun mapLiveVideoData(data: BrandHubItemMetadataDTO): LiveVideoStatus {
        return data.goLive
            ?.takeIf { it.status == LiveVideoStatusEnum.ACTIVE }
            ?.let { activeGoLive ->
                val link = activeGoLive.link ?: return@let null
                LiveVideoStatus.ACTIVE(
                    LiveVideoData(
                        stationId = data.stationId,
                        title = activeGoLive.title.orEmpty(),
                        link = mapLiveVideoLink(link),
                        thumbnailUrl = activeGoLive.thumbnailImage.orEmpty()
                    )
                )
            } ?: LiveVideoStatus.INACTIVE
    }

    /**
     * The type becomes the enum constant's name, or null when absent.
     */
    private fun mapLiveVideoLink(data: Link): LiveVideoLink {
        return LiveVideoLink(
            type = data.type?.name,
            url = data.href
        )
    }

    companion object {
        val LOG = Logger.FACTORY.create(ScarletBrandHubSocketController::class)
    }
}
