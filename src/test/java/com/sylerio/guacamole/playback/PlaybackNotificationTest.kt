package com.sylerio.guacamole.playback

import android.app.NotificationManager
import com.global.core.analytics.data.Subplatform
import com.global.layout.domain.liveradio.FavouriteBrand
import com.global.media_service.MediaAppWiring
import com.global.playback.api.domain.PlayUseCase
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The media notification of the app's media service shows what the stream's notification strategy
 * makes of it: for a live station (played as a tap in the live radio block plays it) the track on
 * air that the stream's Icecast metadata names, looked up at the station's track API; for a
 * catch-up episode its broadcast date and show.
 */
@RunWith(RobolectricTestRunner::class)
class PlaybackNotificationTest {
    private val wiring = MediaAppWiring()

    @After
    fun stop() = wiring.stop()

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
    private fun serveIcecastStation() {
        val audio = wiring.audio.dispatcher
        val backendUrl = wiring.app.getSharedPreferences("com.sylerio.guacamole_preferences", 0).getString("BFF_URL", null)!!
        wiring.audio.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path!!.startsWith("/live/") -> MockResponse()
                    .setHeader("Content-Type", "audio/wav").setHeader("icy-metaint", META_INTERVAL).setBody(icecast())
                request.path!!.startsWith("/tracks/") -> OkHttpClient().newCall(
                    Request.Builder().url(backendUrl + request.path!!.drop(1)).build(),
                ).execute().use { MockResponse().setResponseCode(it.code).setBody(it.body!!.string()) }
                else -> audio.dispatch(request)
            }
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
