/*
 * Starts Koin with playbackModule and overrides allowed, adding the analytics mock to verify and
 * mocks for the manager's other dependencies. The test gets PlaybackStreamManager, starts it and
 * reports the same podcast as PLAYING twice. It then verifies podcastStarted was called exactly
 * once, with the user-click trigger and the APP subplatform.
 */
package com.global.playback

import com.global.car.api.common.CarConnectionState
import com.global.core.analytics.data.Subplatform
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.playback.streams.PlaybackTrigger
import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.identifiers.GenericStreamIdentifier
import com.global.playback.api.PlaybackAnalytics
import com.global.playback.api.domain.streams.PlaybackStreamManager
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * The playback stream manager playbackModule registers (the media service's AudioStreamManager
 * feeds it): a podcast starting to play is reported to the playback analytics once.
 */
@RunWith(RobolectricTestRunner::class)
class PlaybackEventLoggingTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun podcastStartIsReported() {
        val analytics = mockk<PlaybackAnalytics>(relaxed = true)
        startKoin {
            // Lets these definitions replace any of the same type in playbackModule, which is
            // listed first.
            allowOverride(true)
            modules(
                playbackModule,
                module {
                    single<PlaybackAnalytics> { analytics }
                    single<SchedulerProvider> {
                        // Trampoline runs background work on the calling thread, so any analytics
                        // call has happened by the time verify runs.
                        mockk { every { background } returns Schedulers.trampoline() }
                    }
                    // The APP subplatform expected in the verify comes from this state.
                    single<CarConnectionState> { mockk { every { state } returns Subplatform.APP } }
                    single { mockk<com.global.user.models.SignInUserModel>(relaxed = true) }
                    // These mocks are not relaxed, so any call on them without a stubbed answer
                    // throws.
                    single { mockk<com.global.settings.api.platform.PlaybackPreferences>() }
                    single { mockk<com.global.corecontracts.stations.ILocalizationModel>() }
                    single { mockk<com.global.corecontracts.nowplaying.INowPlayingInteractor>() }
                    single { mockk<com.global.analytics.api.AnalyticsLogger>() }
                },
            )
        }
        val manager = get<PlaybackStreamManager>(PlaybackStreamManager::class.java)
        val model = PodcastStreamModel(mockk(relaxed = true))
        // Started before any status is reported.
        manager.start()

        manager.onStreamStatusChanged(StreamStatus(GenericStreamIdentifier(model), StreamStatus.State.PLAYING))
        // The same model reported PLAYING again; the verify below requires that this does not
        // count as a second start.
        manager.onStreamStatusChanged(StreamStatus(GenericStreamIdentifier(model), StreamStatus.State.PLAYING))

        verify(exactly = 1) {
            // Matches the model, USER_CLICK and APP exactly; every remaining argument is matched
            // with any().
            analytics.podcastStarted(model, PlaybackTrigger.USER_CLICK, Subplatform.APP, any(), any(), any(), any(), any(), any(), any())
        }
    }
}
