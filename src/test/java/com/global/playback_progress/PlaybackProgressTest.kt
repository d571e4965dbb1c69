/*
 * Plays an on-demand episode through a fully started app and reads its stored position straight
 * from EpisodePositionsRepository. The first test checks that a paused position is kept and reused
 * on the next play. The second checks that a short episode run to its end is stored with its
 * position equal to its duration. Each test records its MediaAppWiring so the shared teardown can
 * stop it.
 */
package com.global.playback_progress

import com.global.media_service.MediaAppWiring
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.playback_progress.api.domain.EpisodePosition
import com.global.playback_progress.api.domain.EpisodePositionsRepository
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The place in an on-demand episode is kept in the app's episode positions store while it plays,
 * and the episode starts there when it is played again; an episode played to its end is stored
 * as played to the end.
 */
@RunWith(RobolectricTestRunner::class)
class PlaybackProgressTest {
    /**
     * Kept so stop() can tear the app down even after a failed assertion; it stays null when a
     * test never started one.
     */
    private var wiring: MediaAppWiring? = null

    @After
    fun stop() {
        wiring?.stop()
    }

    @Test
    fun positionIsSavedAndPlayingAgainResumesThere() {
        val app = MediaAppWiring().start().also { wiring = it }
        val connection = app.koin.get<MediaSessionConnectionMedia3>()
        app.playEpisode("episode-1")
        // A missing row counts as 0, so this waits until at least one second of progress has been
        // stored.
        app.whileWaiting { (position(app)?.positionMs ?: 0) < 1_000 }
        connection.pause()
        app.idle(1_500)
        val saved = checkNotNull(position(app)) { "no position stored" }
        connection.stop()
        // Waits until the session is no longer active, so the second play starts from a stopped
        // session.
        app.whileWaiting { connection.isActive }

        app.playEpisode("episode-1")

        assertTrue("saved ${saved.positionMs}", saved.positionMs >= 1_000)
        assertTrue("resumed at ${connection.currentPositionMs}, saved ${saved.positionMs}", connection.currentPositionMs >= saved.positionMs)
    }

    @Test
    fun episodePlayedToItsEndIsStoredAsPlayed() {
        val app = MediaAppWiring(audioSeconds = 2).start().also { wiring = it }
        app.playEpisode("episode-1")
        // With 2 s of audio and a 20 s limit, this waits while nothing is stored or the stored
        // position is still short of the duration.
        app.whileWaiting(20_000) { position(app)?.let { it.positionMs < it.durationMs } ?: true }

        val stored = checkNotNull(position(app))
        assertEquals(stored.durationMs, stored.positionMs)
    }

    private fun position(app: MediaAppWiring): EpisodePosition? =
        app.koin.get<EpisodePositionsRepository>().getEpisodePositionById("episode-1")
            .subscribeOn(Schedulers.io()).blockingGet()
}
