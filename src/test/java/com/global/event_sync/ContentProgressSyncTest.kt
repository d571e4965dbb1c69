package com.global.event_sync

import com.global.event_sync.domain.EventType
import com.global.event_sync.domain.TopicSpecFactory
import com.global.media_service.MediaAppWiring
import com.global.playback_progress.api.domain.EpisodePositionsRepository
import com.google.gson.JsonParser
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Event sync's playback progress topic, as the app's modules register it: a content_progress_event
 * of an episode this device has not played is stored in the episode positions store, with the
 * episode's length from its play data.
 */
@RunWith(RobolectricTestRunner::class)
class ContentProgressSyncTest {
    private var wiring: MediaAppWiring? = null

    @After
    fun stop() {
        wiring?.stop()
    }

    @Test
    fun progressEventOfAnotherDeviceIsStored() {
        val app = MediaAppWiring().start().also { wiring = it }
        val topic = app.koin.get<TopicSpecFactory>().topics().single { it.topic == "User.ContentProgress" }
        val event = JsonParser.parseString(
            """{"operation": {"type": "update", "fields": {"content_type": "podcast_episode",
               "content_id": "episode-1", "progress": 90, "last_played": "2026-12-15T10:00:00Z"}}}""",
        )

        val done = topic.events.getValue(EventType("content_progress_event")).consume(listOf(event))
            .subscribeOn(Schedulers.io()).blockingAwait(10, TimeUnit.SECONDS)

        assertTrue("the event was not consumed in time", done)
        val stored = app.koin.get<EpisodePositionsRepository>().getEpisodePositionById("episode-1")
            .subscribeOn(Schedulers.io()).blockingGet()
        assertEquals(90_000L, stored?.positionMs)
    }
}
