/*
 * Checks that PlaylistTracklistModel survives one failed metadata fetch. The mocked metadata
 * source errors on its first subscription and answers an empty list on every later one, and the
 * mocked session reports this playlist as playing. With a RetryHandler passed in, the tracklist
 * must emit exactly one Tracklist of null and an empty list, and no error.
 */
package com.global.playlists

import com.global.error.rx3.RetryHandler
import com.global.guacamole.playback.streams.PlaylistModel
import com.global.guacamole.playback.streams.PlaylistStreamModel
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.identifiers.PlaylistStreamIdentifier
import com.global.guacamole.playback.tracks.models.Tracklist
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.api.metadata.MetadataModel
import com.global.playlists.data.models.PlaylistTracklistModel
import io.mockk.every
import io.mockk.mockk
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The tracklist of a playing playlist: a failure of its metadata is retried, so the tracklist goes
 * on once the metadata answers again.
 */
class PlaylistTracklistTest {

    @Test
    fun aMetadataFailureIsRetried() {
        val link = "/playlists/playlist-1"
        // Counts subscriptions. defer runs its block again on every subscribe, so a resubscription
        // sees the updated count.
        var calls = 0
        val metadata = mockk<MetadataModel>()
        every { metadata.metadataTrackDTO(link) } returns Observable.defer {
            // calls++ compares the old value: the first subscription (0) errors, and the second
            // (1) and any later one answer an empty list.
            if (calls++ == 0) Observable.error(RuntimeException("metadata unavailable")) else Observable.just(emptyList())
        }
        val session = mockk<MediaSessionConnectionMedia3>()
        // The playing status carries a PlaylistModel with the same link the metadata is stubbed
        // for.
        val playing = StreamStatus(PlaylistStreamIdentifier(PlaylistStreamModel(PlaylistModel("playlist-1", "Playlist", link))), StreamStatus.State.PLAYING)
        every { session.onStreamStatusChanged() } returns Observable.just(playing)

        val tracklist = PlaylistTracklistModel(link, metadata, session, RetryHandler(), mockk()).tracklist.test()

        // TestObserver.await(time, unit) returns false on timeout instead of failing, so the
        // assertions below decide the outcome.
        tracklist.awaitCount(1).await(5, TimeUnit.SECONDS)
        tracklist.assertNoErrors()
        // One value only: the first failure never reached the observer, and the answer after the
        // retry became the tracklist.
        assertEquals(listOf(Tracklist(null, emptyList())), tracklist.values())
    }
}
