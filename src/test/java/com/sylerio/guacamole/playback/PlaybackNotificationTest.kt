package com.sylerio.guacamole.playback

import android.app.Application
import android.app.NotificationManager
import com.global.brandhub.nowplaying.NowPlayingShowUseCase
import com.global.collapsed.impl.domain.HandleBackToLiveClickUseCase
import com.global.core.analytics.data.Subplatform
import com.global.expanded.impl.domain.LiveRestartStreamIdentifierProviderUseCase
import com.global.guacamole.data.nowplaying.Show
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.utils.kotlin.extractValue
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.playback.api.streams.StreamInfo
import com.global.playbar.playback.MediaStreamInteractor
import com.global.stations.StationsModel
import com.global.layout.domain.liveradio.FavouriteBrand
import com.global.media_service.MediaAppWiring
import com.global.playback.api.domain.PlayUseCase
import com.global.guacamole.brand.BrandData
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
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
 * The media notification of the app's media service shows what the stream's notification strategy
 * makes of it: for a live station (played as a tap in the live radio block plays it) the track on
 * air that the stream's Icecast metadata names, looked up at the station's track API; for a
 * catch-up episode its broadcast date and show.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the media service as the app wires it, without the app's own start
class PlaybackNotificationTest {
    private val wiring = MediaAppWiring()

    private val subscriptions = CompositeDisposable()

    @After
    fun stop() {
        subscriptions.dispose()
        wiring.stop()
    }

    @Test
    fun liveStationShowsTheTrackOnAir() {
        val koin = wiring.start().koin
        serveIcecastStation()

        koin.get<PlayUseCase<FavouriteBrand>>(named<FavouriteBrand>())(FavouriteBrand(id = 11), Subplatform.APP).subscribe()

        wiring.whileWaiting(20_000) { "Harbour Road" !in titles() }
        assertEquals("Coastline • Station North", texts()["Harbour Road"])
    }

    @Test
    fun catchUpEpisodeShowsItsDateAndShow() {
        wiring.start()

        wiring.playEpisode("ep-11-2026-01-05-breakfast")

        wiring.whileWaiting { "Monday, 5 January" !in titles() }
        assertEquals("Breakfast with North • Catch up • Station North", texts()["Monday, 5 January"])
    }

    @Test
    fun liveRestartPlaysTheShowFromItsStartAndReturnsToLive() {
        val koin = wiring.start().koin
        serveIcecastStation()
        val statuses: MutableList<StreamStatus> = CopyOnWriteArrayList()
        subscriptions += koin.get<MediaSessionConnectionMedia3>().onStreamStatusChanged().subscribe { statuses += it }
        koin.get<PlayUseCase<FavouriteBrand>>(named<FavouriteBrand>())(FavouriteBrand(id = 11), Subplatform.APP).subscribe()
        var brand: BrandData? = null
        var onAir: Show? = null
        subscriptions += koin.get<StationsModel>().getBrandData(11).subscribe { it ->
            brand = it
            subscriptions += koin.get<NowPlayingShowUseCase>()(it).subscribe { show -> onAir = onAir ?: show.extractValue() }
        }
        wiring.whileWaiting(20_000) { onAir == null || !playing(StreamType.LIVE, statuses) }

        // What "go to start" in the expanded playbar does with the show on air.
        val restart = koin.get<LiveRestartStreamIdentifierProviderUseCase>()(onAir!!, brand!!)
        koin.get<MediaStreamInteractor>().play(StreamInfo(restart))
        wiring.whileWaiting { !playing(StreamType.LIVE_RESTART, statuses) }
        assertTrue(streamed.toString(), streamed.any { it.startsWith("/live-restart/show-north-breakfast.wav") })
        assertTrue(koin.get<MediaSessionConnectionMedia3>().currentPositionMs < 5_000)

        // Back to live, as the playbar's button does.
        statuses.clear()
        streamed.clear()
        koin.get<HandleBackToLiveClickUseCase>()(restart).subscribe()
        wiring.whileWaiting { !playing(StreamType.LIVE, statuses) }
        assertTrue(streamed.toString(), streamed.any { it.startsWith("/live/station-north") })
    }

    private fun playing(type: StreamType, statuses: List<StreamStatus>) =
        statuses.lastOrNull()?.let { it.streamIdentifier.streamType == type && it.state == StreamStatus.State.PLAYING } == true

    private fun notifications() = shadowOf(wiring.app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun titles() = notifications().map { it.extras.getCharSequence("android.title")?.toString() }

    private fun texts() = notifications().associate {
        it.extras.getCharSequence("android.title")?.toString() to it.extras.getCharSequence("android.text")?.toString()
    }

    /**
     * The station's stream (`/live/...` on the audio server the stand-in data points at) as an
     * Icecast server sends it: audio with a metadata block naming the track on air and the next;
     * the track API's requests there are passed on to the stand-in backend.
     */
    private val streamed: MutableList<String> = CopyOnWriteArrayList()

    private fun serveIcecastStation() {
        val audio = wiring.audio.dispatcher
        val backendUrl = wiring.app.getSharedPreferences("com.sylerio.guacamole_preferences", 0).getString("BFF_URL", null)!!
        wiring.audio.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = streamed.add(request.path!!).let { when {
                request.path!!.startsWith("/live/") -> MockResponse()
                    .setHeader("Content-Type", "audio/wav").setHeader("icy-metaint", META_INTERVAL).setBody(icecast())
                request.path!!.startsWith("/tracks/") -> OkHttpClient().newCall(
                    Request.Builder().url(backendUrl + request.path!!.drop(1)).build(),
                ).execute().use { MockResponse().setResponseCode(it.code).setBody(it.body!!.string()) }
                else -> audio.dispatch(request)
            } }
        }
    }

    private fun icecast(): Buffer {
        val metadata = ("StreamTitle='Coastline - Harbour Road';track_info='[{\"id\":\"track-3\",\"status\":\"HAPPENING\"}," +
            "{\"id\":\"track-4\",\"status\":\"COMMITTED\"}]';").toByteArray()
        val block = ByteArray((metadata.size + 15) / 16 * 16).also { metadata.copyInto(it) }
        val body = Buffer()
        MediaAppWiring.wav(60).asList().chunked(META_INTERVAL.toInt()).forEachIndexed { index, chunk ->
            body.write(chunk.toByteArray())
            if (index == 0) body.writeByte(block.size / 16).write(block) else body.writeByte(0)
        }
        return body
    }

    private companion object {
        const val META_INTERVAL = "16000"
    }
}
