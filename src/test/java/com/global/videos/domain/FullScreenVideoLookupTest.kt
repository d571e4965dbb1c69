package com.global.videos.domain

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.global.configuration.remote.BffApiFactoryImpl
import com.global.core.VersionUtils
import com.global.core.storage.DataStoreFactoryImpl
import com.global.guacamole.BuildConfiguration
import com.global.guacamole.PlatformVariant
import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.httpclient.httpClientModule
import com.global.navigation.links.Origin
import com.global.navigation.links.UrlType
import com.global.navigation.links.VideoType
import com.global.stations.StationsModel
import com.global.videos.videosModule
import com.sylerio.guacamole.backend.StandInBackend
import io.mockk.mockk
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** An on-demand video opened full screen is looked up, through videosModule, on the BFF by its href (the stand-in backend). */
@RunWith(RobolectricTestRunner::class)
class FullScreenVideoLookupTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = StandInBackend()

    @After
    fun stop() {
        GlobalContext.stopKoin()
        backend.shutdown()
    }

    @Test
    fun onDemandVideoIsFoundByItsHref() {
        val settings = DataStoreFactoryImpl(app).create("videos_test").apply { setValue("BFF_URL", backend.start()) }
        val koin = startKoin {
            androidContext(app)
            modules(videosModule, httpClientModule, module {
                // As configurationDependenciesModule registers it in the app.
                single<BffApiFactory> { BffApiFactoryImpl(settings, get()) }
                single<BuildConfiguration> {
                    object : BuildConfiguration {
                        override val appName = "Guacamole"
                        override fun isDebug() = false
                        override val platformVariant = PlatformVariant.MOBILE
                    }
                }
                single { VersionUtils(app) }
                // Brands belong to another part; an on-demand video needs none.
                single<StationsModel> { mockk() }
            })
        }.koin
        val args = VideoPlayerArgs(VideoType.ON_DEMAND, Origin.HOME, UrlType.BFF, onDemandVideoArgs = OnDemandVideoArgs("videos/v1"))

        val video = runBlocking { withTimeout(10_000) { koin.get<GetFullScreenVideoUseCase>()(args) } }

        assertEquals(FullScreenVideo.OnDemand("videos/v1", "A stand-in video", "http://127.0.0.1/v1.m3u8", "v1"), video)
        assertEquals(listOf("GET /videos/v1 -> 200"), backend.requests)
    }
}
