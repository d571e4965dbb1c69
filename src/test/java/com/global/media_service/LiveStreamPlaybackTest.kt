package com.global.media_service

import com.global.core.analytics.data.Subplatform
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.impl.metadata.IceCastMetadataModel
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.stations.StationsModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A brand's live stream, as a tap on a station plays it (the app's stream multiplexer and
 * LivePlayerModel): the stream URL comes from the stand-in's station details, the app's media
 * session service plays the stand-in's Icecast stream, asking for ICY metadata, and the stream
 * title in the ICY block reaches the Icecast metadata model the notifications read.
 */
@RunWith(RobolectricTestRunner::class)
class LiveStreamPlaybackTest {
    private val wiring = MediaAppWiring()

    @After
    fun stop() = wiring.stop()

    @Test
    fun liveStreamPlaysAndItsIcyTitleReachesTheMetadataModel() {
        val koin = wiring.start().koin
        val titles = mutableListOf<String?>()
        koin.get<IceCastMetadataModel>().metadataMapObservable.subscribe { titles += it["StreamTitle"] }
        val connection = koin.get<MediaSessionConnectionMedia3>()
        val brand = koin.get<StationsModel>().getBrandData(1).blockingGet()

        koin.get<IStreamMultiplexer>().playLive(brand, Subplatform.APP)

        wiring.whileWaiting { titles.isEmpty() || !connection.isPlaying }
        assertTrue(wiring.backend.requests.toString(), wiring.backend.requests.any { it.startsWith("GET /live/station-north?") })
        // The stand-in sends ICY metadata (stubs/backend/live/station-north.txt) only to a player that asks for it.
        assertEquals(listOf("'Coastline - Harbour Road'"), titles.distinct())
        assertTrue(connection.isPlaying)
    }
}
