package com.global.playbar

import com.global.cast.api.CastSessionInteractorMedia3
import com.global.guacamole.network.rx3.IConnectivityObservable
import com.global.guacamole.storage.UserPreferences
import com.global.guacamole.utils.time.TimeUtils
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.api.notification.SleepNotificationBuilder
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playback.api.streams.IStreamProgressObservableProvider
import com.global.playbar.expanded.ChangePlaybackSpeedUseCase
import com.global.playbar.expanded.GetCurrentPlaybackSpeedUseCase
import com.global.settings.api.platform.PlaybackPreferences
import com.global.user.models.SignInUserModel
import io.mockk.every
import io.mockk.mockk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * The playback speed the expanded player offers, through playbarModule: a chosen speed reaches the
 * stream multiplexer through the shared stream interactor (0 plays at normal speed) and is read back.
 */
@RunWith(RobolectricTestRunner::class)
class PlaybarModuleTest {

    @After
    fun stop() {
        // Without this, the next startKoin in the same process fails, because Koin keeps one
        // global context at a time.
        stopKoin()
    }

    @Test
    fun chosenSpeedReachesThePlayer() {
        // Starts at 1f, so a read before any change returns normal speed.
        var speed = 1f
        val multiplexer = mockk<IStreamMultiplexer>(relaxed = true) {
            every { playbackSpeed } answers { speed }
            // firstArg() is the speed passed to the setter, stored for the getter above to return.
            every { setPlaybackSpeed(any()) } answers { speed = firstArg() }
        }
        startKoin {
            modules(
                module {
                    single { multiplexer }
                    // Relaxed mocks answer any call with default values, standing in for the
                    // dependencies playbarModule's definitions resolve without exercising them.
                    single<MediaSessionConnectionMedia3> { mockk(relaxed = true) }
                    single<IConnectivityObservable> { mockk(relaxed = true) }
                    single<IStreamProgressObservableProvider> { mockk(relaxed = true) }
                    single<SleepNotificationBuilder> { mockk(relaxed = true) }
                    single<SignInUserModel> { mockk(relaxed = true) }
                    single<UserPreferences> { mockk(relaxed = true) }
                    single<PlaybackPreferences> { mockk(relaxed = true) }
                    single<TimeUtils> { mockk(relaxed = true) }
                    single<CastSessionInteractorMedia3> { mockk(relaxed = true) }
                },
                playbarModule,
            )
        }
        val change = get<ChangePlaybackSpeedUseCase>(ChangePlaybackSpeedUseCase::class.java)
        val current = get<GetCurrentPlaybackSpeedUseCase>(GetCurrentPlaybackSpeedUseCase::class.java)

        assertEquals(1.5f, change(1.5f))
        assertEquals(1.5f, current())
        // 0f comes back as 1f and the next read is also 1f, so the 0 is turned into normal speed
        // before it reaches the setter.
        assertEquals(1f, change(0f))
        assertEquals(1f, current())
    }
}
