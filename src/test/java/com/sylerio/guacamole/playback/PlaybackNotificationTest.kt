package com.sylerio.guacamole.playback

import android.app.Application
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamType
import com.global.media_service.MediaAppWiring
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.api.notification.NotificationStrategyFactory
import com.global.media_service.api.notification.StreamMetadata
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The playback notification's content for an on-demand (catch-up) episode played through the app's
 * media service: the strategy factory the media service asks gives the catch-up strategy's date
 * title and show, "Catch up" and station subtitle.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the media service as the app wires it, without the app's own start
class PlaybackNotificationTest {
    private val wiring = MediaAppWiring()

    private val subscriptions = CompositeDisposable()

    @After
    fun stop() {
        subscriptions.dispose()
        wiring.stop()
    }

    @Test
    fun catchUpEpisodeShowsItsDateAndShow() {
        wiring.start()

        wiring.playEpisode("ep-11-2026-01-05-breakfast")

        assertEquals(
            "Monday, 5 January" to "Breakfast with North • Catch up • Station North",
            notificationOf(StreamType.CATCH_UP) { true },
        )
    }

    /**
     * Title and text of the notification content that the media service's strategy factory gives
     * for the playing stream of [type], once one matches [wanted] (the last one seen otherwise).
     */
    private fun notificationOf(type: StreamType, wanted: (StreamMetadata) -> Boolean): Pair<String, String>? {
        val koin = wiring.koin
        var status: StreamStatus? = null
        subscriptions += koin.get<MediaSessionConnectionMedia3>().onStreamStatusChanged().subscribe { status = it }
        wiring.whileWaiting(20_000) { status?.streamIdentifier?.streamType != type }
        val seen: MutableList<StreamMetadata> = CopyOnWriteArrayList()
        subscriptions += koin.get<NotificationStrategyFactory>().onMetaDataChanged(status!!.streamIdentifier).subscribe { seen += it }
        wiring.whileWaiting(20_000) { seen.none(wanted) }
        return (seen.firstOrNull(wanted) ?: seen.lastOrNull())?.let { it.title to it.subtitle }
    }
}
