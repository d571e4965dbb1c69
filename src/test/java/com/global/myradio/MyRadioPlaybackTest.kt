package com.global.myradio

import com.global.brandhub.api.BrandHubInteractor
import com.global.brandhub.ui.MyRadioNavigationConsumer
import com.global.core.analytics.data.Subplatform
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.playback.streams.StreamType
import com.global.media_service.MediaAppWiring
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.myradio.models.UpcomingTracksTracker
import com.global.myradio.views.MyRadioFragment
import com.global.navigation.NotificationLinkPushStack
import com.global.playback.api.PlaybackActionsHandler
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.stations.StationsModel
import io.mockk.every
import io.mockk.mockk
import io.mockk.slot
import io.mockk.verify
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * My Radio playing, as the app's media service and stream multiplexer run it: skip on the live
 * notification (no sign-in check on that path) starts the brand's My Radio stream, whose model
 * opens the stand-in My Radio station and hands the player the head track of its playlist, served
 * by the stand-in; the brand hub's My Radio stream then sends the My Radio link.
 */
@RunWith(RobolectricTestRunner::class)
class MyRadioPlaybackTest {
    private val wiring = MediaAppWiring()

    @After
    fun stop() = wiring.stop()

    @Test
    fun skipOnLiveFromTheNotificationPlaysMyRadioAndTheBrandHubOpensIt() {
        val koin = wiring.start().koin
        val connection = koin.get<MediaSessionConnectionMedia3>()
        val multiplexer = koin.get<IStreamMultiplexer>()
        val navigator = mockk<INavigator>(relaxed = true)
        // The app's Application holds the pending notification links; the test's plain one has none.
        loadKoinModules(module { single<NotificationLinkPushStack> { mockk { every { peek() } returns null } } })
        val hub = koin.get<BrandHubInteractor>().getMyRadioStream().subscribe(MyRadioNavigationConsumer(navigator))
        // The stand-in's live stream, as the station's Icecast server sends it: its metadata names the tracks
        // still to come, which My Radio's station is opened with. My Radio starts only while live
        // plays, and under Robolectric the player plays audio out as fast as it has it: the waits keep
        // the player's clock to the wall clock.
        val brand = koin.get<StationsModel>().getBrandData(1).blockingGet()
        val upcoming = koin.get<UpcomingTracksTracker>().getUpcomingTracksObservable(brand).test()
        multiplexer.playLive(brand, Subplatform.APP)
        wiring.whileWaiting(20_000, realTime = true) { !connection.isPlaying || upcoming.values().none { it.isNotEmpty() } }
        assertTrue("live did not play", connection.isPlaying)
        assertEquals(listOf("track-4", "track-9004"), upcoming.values().last())

        (multiplexer as PlaybackActionsHandler).skipFromNotification()

        val paths = wiring.backend.requests
        wiring.whileWaiting(20_000, realTime = true) { paths.none { it.startsWith("GET /myradio/audio/") } || !connection.isPlaying }
        val playing = connection.isPlaying
        hub.dispose()
        upcoming.dispose()
        multiplexer.stop()
        val asked = paths.filter { "myradio" in it }.toString()
        assertTrue(asked, playing)
        assertEquals(StreamType.MYRADIO, multiplexer.streamInfo.streamIdentifier.streamType)
        // The station's first playlist page starts with "Morning Light".
        assertTrue(asked, "GET /myradio/audio/9001.aac -> 200" in paths)
        val link = slot<MyRadioFragment.Companion.GoToMyRadioLink>()
        verify { navigator.navigate(capture(link), "my_radio_fragment") }
        assertEquals(brand.id, link.captured.brand.id)
    }
}
