package com.global.layout.domain.liveradio

import com.global.core.analytics.data.Subplatform
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.brand.BrandData
import com.global.layout.layoutModule
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playback.api.domain.PlayUseCaseFactory
import com.global.playback.playbackModule
import com.global.stations.StationsModel
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get

/**
 * A favourite brand tapped in the live radio block is played through the play use case the app's
 * factory (playbackModule) finds for it in layoutModule: the brand's data is looked up by its id and its live
 * stream started.
 */
class PlayFavouriteBrandTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun tappedFavouriteBrandPlaysItsLiveStream() {
        val brandData = mockk<BrandData>()
        val stations = mockk<StationsModel> { every { getBrandData(42) } returns Single.just(brandData) }
        val multiplexer = mockk<IStreamMultiplexer>(relaxed = true)
        startKoin {
            modules(layoutModule, playbackModule, module {
                single { multiplexer }
                single { stations }
                single<SchedulerProvider> {
                    object : SchedulerProvider {
                        override val background = Schedulers.trampoline()
                        override val main = Schedulers.trampoline()
                    }
                }
            })
        }
        val brand = FavouriteBrand(id = 42, name = "Station Z", index = 1)

        get<PlayUseCaseFactory>(PlayUseCaseFactory::class.java).getPlayUseCase(brand).invoke(brand, Subplatform.APP).blockingAwait()

        verify { multiplexer.playLive(brandData, Subplatform.APP) }
    }
}
