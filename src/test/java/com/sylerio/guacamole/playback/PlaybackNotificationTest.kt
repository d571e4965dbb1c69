package com.sylerio.guacamole.playback

import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.os.Bundle
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.global.core.analytics.data.Subplatform
import com.global.corecontracts.stations.ILocalizationModel
import com.global.stations.StationsModel
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamType
import com.global.layout.domain.liveradio.FavouriteBrand
import com.global.media_service.MediaAppWiring
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.api.notification.NotificationStrategyFactory
import com.global.media_service.api.notification.StreamMetadata
import com.global.media_service.impl.MediaService
import com.global.media_service.impl.actions.CustomActionButton
import com.global.playback.api.domain.PlayUseCase
import com.global.playback.api.streams.IStreamMultiplexer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The playback notification of the app's media service: for a live station (played as a tap in the
 * live radio block plays it) the track on air that the stream's Icecast metadata names, looked up
 * at the station's track API (again when played again, its art cached); its Restart button plays the show on air from its start and Forward
 * to live goes back to the station; for an on-demand (catch-up) episode the catch-up strategy's
 * date title and show, "Catch up" and station subtitle.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the media service as the app wires it, without the app's own start
class PlaybackNotificationTest {
    private val wiring = MediaAppWiring()

    private val subscriptions = CompositeDisposable()

    @After
    fun stop() {
        subscriptions.dispose()
        // An attached live model keeps the show on air, and so the now-playing socket, open: it lets
        // go before the app stops (a socket reconnecting after that would reach a stopped Koin).
        runCatching { wiring.koin }.getOrNull()?.let { koin ->
            koin.get<IStreamMultiplexer>().currentStreamModel.detach()
            wiring.idle(500)
        }
        wiring.stop()
    }

    @Test
    fun liveStationShowsTheTrackOnAir() {
        val koin = wiring.start().koin

        val play = { id: Int -> koin.get<PlayUseCase<FavouriteBrand>>(named<FavouriteBrand>())(FavouriteBrand(id = id), Subplatform.APP).subscribe() }
        play(1)
        wiring.whileWaiting(20_000) { texts()["Harbour Road"] == null }
        assertEquals("Coastline • Station North", texts()["Harbour Road"])
        // Played again after Station South, with its art now in the image cache (handed out through the FileProvider).
        play(2)
        wiring.whileWaiting(20_000) { texts()["Eight Fifteen"] == null }
        play(1)
        wiring.whileWaiting(30_000) { texts()["Harbour Road"] == null }
        assertEquals(texts().toString(), "Coastline • Station North", texts()["Harbour Road"])
    }

    @Test
    fun restartPlaysTheShowFromItsStartAndForwardToLiveReturns() {
        val koin = wiring.start().koin
        val connection = koin.get<MediaSessionConnectionMedia3>()
        val statuses: MutableList<StreamStatus> = CopyOnWriteArrayList()
        subscriptions += connection.onStreamStatusChanged().subscribe { statuses += it }
        koin.get<PlayUseCase<FavouriteBrand>>(named<FavouriteBrand>())(FavouriteBrand(id = 1), Subplatform.APP).subscribe()
        wiring.whileWaiting(30_000) { texts()["Harbour Road"] == null || !playing(StreamType.LIVE, statuses) }
        // The notification's buttons, as the system's media controls press them.
        val future = MediaController.Builder(wiring.app, SessionToken(wiring.app, ComponentName(wiring.app, MediaService::class.java))).buildAsync()
        wiring.whileWaiting { !future.isDone }
        val controller = future.get()
        try {
            controller.sendCustomCommand(checkNotNull(CustomActionButton.Restart.commandButton.sessionCommand), Bundle.EMPTY)
            wiring.whileWaiting { !playing(StreamType.LIVE_RESTART, statuses) }
            val streamed = wiring.backend.requests
            assertTrue(streamed.toString(), streamed.any { it.startsWith("GET /live-restart/show-north-breakfast.m3u8") })
            assertTrue(connection.currentPositionMs < 5_000)

            val asked = streamed.size
            controller.sendCustomCommand(checkNotNull(CustomActionButton.ForwardToLive.commandButton.sessionCommand), Bundle.EMPTY)
            // The station's status reads playing as soon as the item changes (the player's last state), before it asks
            // for the stream: the wait is for both.
            val live = { streamed.drop(asked).any { it.startsWith("GET /live/station-north") } }
            wiring.whileWaiting { !playing(StreamType.LIVE, statuses) || !live() }
            assertTrue(streamed.toString(), live())
        } finally {
            controller.release()
        }
    }

    @Test
    fun catchUpEpisodeShowsItsDateAndShow() {
        wiring.start()

        wiring.playEpisode("ep-11-2026-01-05-breakfast")

        assertEquals(
            "Monday, 5 January" to "Breakfast with North • Catch up • Station North",
            notificationOf(StreamType.CATCH_UP) { true },
        )
    }

    @Test
    fun aStationsDetailsAreFetchedOnceForTheirFollowers() {
        val koin = wiring.start().koin
        val brand = koin.get<StationsModel>().getBrandData(1).blockingGet()
        val localization = koin.get<ILocalizationModel>()
        val asked = { wiring.backend.requests.count { it == "GET /services -> 200" } }
        val seen: MutableList<String> = CopyOnWriteArrayList()
        subscriptions += localization.getDetailsObservable(brand).subscribe { seen += it.station.universalId }
        wiring.whileWaiting { seen.isEmpty() }
        val afterFirst = asked()
        // A second follower, while the first still follows, is given the details the first fetched.
        subscriptions += localization.getDetailsObservable(brand).subscribe { seen += it.station.universalId }
        wiring.whileWaiting(1_000) { true }
        assertEquals(listOf("station-north", "station-north"), seen)
        assertEquals(afterFirst, asked())
    }

    private fun playing(type: StreamType, statuses: List<StreamStatus>) =
        statuses.lastOrNull()?.let { it.streamIdentifier.streamType == type && it.state == StreamStatus.State.PLAYING } == true

    /** Title and text of each notification the app has posted. */
    private fun texts() = shadowOf(wiring.app.getSystemService(NotificationManager::class.java)).allNotifications.associate {
        it.extras.getCharSequence("android.title")?.toString() to it.extras.getCharSequence("android.text")?.toString()
    }

    /**
     * Title and text of the notification content that the media service's strategy factory gives
     * for the playing stream of [type], once one matches [wanted] (the last one seen otherwise).
     */
    private fun notificationOf(type: StreamType, wanted: (StreamMetadata) -> Boolean): Pair<String, String>? {
        val koin = wiring.koin
        var status: StreamStatus? = null
        subscriptions += koin.get<MediaSessionConnectionMedia3>().onStreamStatusChanged().subscribe { status = it }
        wiring.whileWaiting(20_000) { status?.streamIdentifier?.streamType != type }
        val seen: MutableList<StreamMetadata> = CopyOnWriteArrayList()
        subscriptions += koin.get<NotificationStrategyFactory>().onMetaDataChanged(status!!.streamIdentifier).subscribe { seen += it }
        wiring.whileWaiting(20_000) { seen.none(wanted) }
        return (seen.firstOrNull(wanted) ?: seen.lastOrNull())?.let { it.title to it.subtitle }
    }
}
