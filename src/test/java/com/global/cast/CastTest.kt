package com.global.cast

import com.global.cast.api.CastSessionInteractorMedia3
import com.global.cast.util.IPlaybackTargetObservable
import com.global.media_service.MediaAppWiring
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.api.playback.PlaybackTarget
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Cast with the Cast context the start gives, which finds no Cast device: the app's Cast options
 * name its receiver app and its media button receiver, the playback target stays on the phone
 * and an episode plays on the device player.
 */
@RunWith(RobolectricTestRunner::class)
class CastTest {
    private val wiring = MediaAppWiring()

    @After
    fun stop() = wiring.stop()

    @Test
    fun withoutACastDevicePlaybackStaysLocal() {
        val koin = wiring.start().koin
        val options = CastOptionsProvider().getCastOptions(wiring.app)
        val targets = koin.get<IPlaybackTargetObservable>().getPlaybackTargetObservable().test()

        wiring.playEpisode("episode-1")

        assertEquals("CC1AD845", options.receiverApplicationId)
        assertEquals(GlobalMediaIntentReceiver::class.java.name, options.castMediaOptions?.mediaIntentReceiverClassName)
        assertEquals(listOf(PlaybackTarget.LOCAL), targets.values())
        assertFalse(koin.get<CastSessionInteractorMedia3>().isCastWorking)
        assertTrue(koin.get<MediaSessionConnectionMedia3>().isPlaying)
    }
}
