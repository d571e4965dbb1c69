/*
 * Drives one episode through MediaAppWiring and checks what the app's connection reports. Every
 * state emitted by playbackState goes into a list, and that subscription starts before playback
 * does. After each control call the test waits until the last collected state matches. The whole
 * sequence is compared once at the end, after it has been trimmed.
 */
package com.global.media_service

import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.api.playback.PlaybackState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An on-demand episode the stand-in backend hands out (GET /play/episode-1) plays through the
 * app's media session service; pause, resume and stop reach the player, and each state reaches
 * the app's observers.
 */
@RunWith(RobolectricTestRunner::class)
class OnDemandPlaybackTest {
    private val wiring = MediaAppWiring()

    @After
    fun stop() = wiring.stop()

    @Test
    fun episodePlaysPausesResumesAndStops() {
        val koin = wiring.start().koin
        val connection = koin.get<MediaSessionConnectionMedia3>()
        // Filled by the subscription on the next line. The waits below read only the last element
        // of this list.
        val states = mutableListOf<PlaybackState>()
        connection.playbackState.subscribe { states += it }

        wiring.playEpisode("episode-1")

        assertTrue("nothing played: ${wiring.backend.requests} $states", connection.isPlaying)
        assertTrue(wiring.backend.requests.toString(), "GET /episode-1.mp3 -> 200" in wiring.backend.requests)

        connection.pause()
        wiring.whileWaiting { states.last() != PlaybackState.PAUSED }
        connection.play()
        wiring.whileWaiting { states.last() != PlaybackState.PLAYING }
        connection.stop()
        wiring.whileWaiting { states.last() != PlaybackState.IDLE }

        // States before the first PLAYING are dropped and every BUFFERING is removed, then repeats
        // are collapsed. For example, IDLE, BUFFERING, PLAYING, BUFFERING, PLAYING, PAUSED becomes
        // PLAYING, PLAYING, PAUSED and then PLAYING, PAUSED.
        assertEquals(
            listOf(PlaybackState.PLAYING, PlaybackState.PAUSED, PlaybackState.PLAYING, PlaybackState.IDLE),
            states.dropWhile { it != PlaybackState.PLAYING }.filter { it != PlaybackState.BUFFERING }.distinctUntilChanged(),
        )
    }

    /**
     * Keeps an element only when it differs from the one before it. Index 0 is always kept, so [A,
     * A, B, A] gives [A, B, A], and an empty list stays empty.
     */
    private fun <T> List<T>.distinctUntilChanged() = filterIndexed { i, it -> i == 0 || this[i - 1] != it }
}
