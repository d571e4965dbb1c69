/*
 * Starts the app's wiring, picks the dependency keys topic from the factory's list by name, checks
 * that it is polled, and hands one parsed event to the handler registered for
 * dependency_key_event. The key's value is then read back from BlocksDependencies.
 */
package com.global.event_sync

import com.global.event_sync.domain.EventType
import com.global.event_sync.domain.PullStrategy
import com.global.event_sync.domain.TopicSpecFactory
import com.global.guacamole.blocks.BlocksDependencies
import com.global.media_service.MediaAppWiring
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
 * Event sync's block dependency keys topic, as the layout module registers it: it is polled, and a
 * dependency_key_event records the changed keys where the pages read them.
 */
@RunWith(RobolectricTestRunner::class)
class DependencyKeysSyncTest {
    private var wiring: MediaAppWiring? = null

    @After
    fun stop() {
        wiring?.stop()
    }

    @Test
    fun dependencyKeyEventIsRecordedForThePages() {
        val app = MediaAppWiring().start().also { wiring = it }
        // single throws if no topic, or more than one topic, has this name.
        val topic = app.koin.get<TopicSpecFactory>().topics().single { it.topic == "DependencyKeys.Changes" }
        val event = JsonParser.parseString("""{"type": "dependency_key_event", "keys": {"schedule-12": 1765800000000}}""")

        assertTrue(topic.pullStrategy() is PullStrategy.Polling)
        // blockingAwait returns false after ten seconds instead of throwing, so a slow consumer
        // fails the assertion below. subscribeOn runs the consumption on an io thread, off the
        // test thread.
        val done = topic.events.getValue(EventType("dependency_key_event")).consume(listOf(event))
            .subscribeOn(Schedulers.io()).blockingAwait(10, TimeUnit.SECONDS)

        assertTrue("the event was not consumed in time", done)
        val keys = app.koin.get<BlocksDependencies>().dependenciesObservable().blockingFirst()
        assertEquals(1765800000000L, keys["schedule-12"])
    }
}
