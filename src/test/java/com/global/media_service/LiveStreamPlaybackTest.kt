package com.global.media_service

import com.global.core.analytics.data.Subplatform
import com.global.httpclient.okhttp.UserAgentProvider
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.impl.metadata.IceCastMetadataModel
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.stations.StationsModel
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A brand's live stream, as a tap on a station plays it (the app's stream multiplexer and
 * LivePlayerModel): the stream URL comes from the stand-in's station details, the app's media
 * session service plays the Icecast stream served on this machine, asking for ICY metadata with
 * the app's user agent, and the stream title in the ICY block reaches the Icecast metadata model
 * the notifications read.
 */
@RunWith(RobolectricTestRunner::class)
class LiveStreamPlaybackTest {
    private val wiring = MediaAppWiring()

    @After
    fun stop() = wiring.stop()

    @Test
    fun liveStreamPlaysAndItsIcyTitleReachesTheMetadataModel() {
        val koin = wiring.start().koin
        val icecast = MediaAppWiring.icecastWav("StreamTitle='Test Artist - Test Song';", 30)
        wiring.audio.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse()
                .setHeader("Content-Type", "audio/wav")
                .setHeader("icy-metaint", MediaAppWiring.META_INTERVAL)
                .setBody(icecast.clone())
                .throttleBody(4096, 1, TimeUnit.SECONDS)
        }
        val titles = mutableListOf<String?>()
        koin.get<IceCastMetadataModel>().metadataMapObservable.subscribe { titles += it["StreamTitle"] }
        val connection = koin.get<MediaSessionConnectionMedia3>()
        val brand = koin.get<StationsModel>().getBrandData(1).blockingGet()

        koin.get<IStreamMultiplexer>().playLive(brand, Subplatform.APP)

        wiring.whileWaiting { titles.isEmpty() || !connection.isPlaying }
        val request = checkNotNull(wiring.audio.takeRequest(1, TimeUnit.SECONDS)) { "the player asked nothing of the stream server" }
        assertTrue(request.path, request.path!!.startsWith("/live/station-north"))
        assertEquals("1", request.getHeader("Icy-MetaData"))
        assertEquals(koin.get<UserAgentProvider>().userAgent, request.getHeader("User-Agent"))
        assertEquals(listOf("'Test Artist - Test Song'"), titles.distinct())
        assertTrue(connection.isPlaying)
    }
}
