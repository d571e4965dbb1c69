/*
 * Starts StandInBackend and stores its address under BFF_URL in a DataStore created for this test.
 * It then starts Koin with playDataModule, stations, HTTP client and configuration modules, plus
 * small definitions for what they need. The test invokes GetPlayDataUseCase with a play id and
 * blocks for the result. It checks the returned PodcastPlayable and that the backend logged the
 * request. Koin is stopped and the backend shut down after the test.
 */
package com.global.play_data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.global.configuration.configurationDependenciesModule
import com.global.core.VersionUtils
import com.global.core.storage.DataStoreFactoryImpl
import com.global.guacamole.storage.DataStore
import com.global.corecontracts.configuration.EndpointConfigInteractor
import com.global.guacamole.BuildConfiguration
import com.global.guacamole.PlatformVariant
import com.global.guacamole.utils.time.TimeUtils
import com.global.httpclient.httpClientModule
import com.global.play_data.data.GetPlayDataUseCase
import com.global.play_data.data.PodcastPlayable
import com.global.stations.stationsModule
import com.sylerio.guacamole.backend.StandInBackend
import io.mockk.every
import io.mockk.mockk
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** A play id resolves, through playDataModule and the BFF's /play/{id} (the stand-in backend), into the episode to play. */
@RunWith(RobolectricTestRunner::class)
class PlayDataTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Created with the test instance but started inside the test, so its address is known before
     * Koin starts.
     */
    private val backend = StandInBackend()

    @After
    fun stop() {
        GlobalContext.stopKoin()
        backend.shutdown()
    }

    @Test
    fun podcastPlayIdBecomesAPodcastEpisode() {
        val backendUrl = backend.start()
        // Written before startKoin, so modules that read BFF_URL find the backend's address from
        // their first use.
        val settings = DataStoreFactoryImpl(app).create("play_data_test").apply { setValue("BFF_URL", backendUrl) }
        val koin = startKoin {
            androidContext(app)
            modules(playDataModule, stationsModule, httpClientModule, configurationDependenciesModule, module {
                // The settings store (holding the backend's address), build facts, the image base URL and
                // the time helpers belong to other parts.
                single<DataStore> { settings }
                // Fixed build facts: not a debug build, mobile platform variant.
                single<BuildConfiguration> {
                    object : BuildConfiguration {
                        override val appName = "Guacamole"
                        override fun isDebug() = false
                        override val platformVariant = PlatformVariant.MOBILE
                    }
                }
                single { VersionUtils(app) }
                // Emits an empty base image URL once, which is enough because no image is
                // asserted.
                single<EndpointConfigInteractor> { mockk { every { getBaseImageUrlObservable() } returns Observable.just("") } }
                single { TimeUtils() }
            })
        }.koin

        // The use case is called with the play id and returns a single. The 10-second timeout
        // makes a stalled request fail instead of hanging.
        val playable = koin.get<GetPlayDataUseCase>()("episode-1").timeout(10, TimeUnit.SECONDS).blockingGet()

        // Casting smart-casts playable for the checks below, and throws ClassCastException if the
        // id resolved to another kind of playable.
        playable as PodcastPlayable
        assertEquals("Episode One", playable.title)
        assertEquals("The Show", playable.show.title)
        // 65 minutes is 3,900,000 ms.
        assertEquals(TimeUnit.MINUTES.toMillis(65), playable.durationMs)
        // The stand-in names its own address for the audio it serves.
        assertEquals(listOf("${backendUrl}episode-1.mp3"), playable.playback.map { it.url })
        // The lambda builds the failure message from the full request log.
        assert(backend.requests.contains("GET /play/episode-1 -> 200")) { backend.requests }
    }
}
