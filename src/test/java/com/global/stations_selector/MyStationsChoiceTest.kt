package com.global.stations_selector

import com.global.analytics.api.AnalyticsLogger
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.brand.BrandUniversalId
import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.testing.bffApiFactoryFor
import com.global.stations_selector.api.GetSelectedStationsUniversalIdsUseCase
import com.global.stations_selector.domain.GetStationsByTypeUseCase
import com.global.stations_selector.domain.SaveMyStationsUseCase
import com.global.user.models.SignInUserModel
import io.mockk.every
import io.mockk.mockk
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * Picking "my stations", through stationsSelectorModule: the stations and the user's choices come
 * from the BFF's /my-stations (a server on 127.0.0.1), split into mine and the others; a new pick
 * is PUT back and the selected-stations stream the brand hub orders its stations by follows it.
 */
@RunWith(RobolectricTestRunner::class)
class MyStationsChoiceTest {
    private val server = MockWebServer()

    @After
    fun stop() {
        GlobalContext.stopKoin()
        server.shutdown()
    }

    @Test
    fun splitsTheStationsAndSavesANewPick() {
        val json = { choices: String ->
            MockResponse().setHeader("Content-Type", "application/json").setBody(
                """{"brands":[{"universalId":"heart","name":"Heart","logo":{"url":"https://img.test/h.png"}},""" +
                    """{"universalId":"capital","name":"Capital"},{"universalId":"lbc","name":"LBC"}],"choices":[$choices]}""")
        }
        server.enqueue(json("""{"brandUniversalId":"lbc"}"""))
        server.enqueue(json("""{"brandUniversalId":"lbc"}"""))
        server.enqueue(json("""{"brandUniversalId":"capital"},{"brandUniversalId":"lbc"}"""))
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val koin = startKoin {
            modules(stationsSelectorModule, module {
                single<BffApiFactory> { bffApiFactoryFor(server) }
                single<SignInUserModel> { mockk { every { getGigyaAuthHeader() } returns Single.just("Bearer token") } }
                single<SchedulerProvider> {
                    object : SchedulerProvider {
                        override val background = Schedulers.trampoline()
                        override val main = Schedulers.trampoline()
                    }
                }
                single<AnalyticsLogger> { mockk(relaxed = true) }
            })
        }.koin

        val byType = koin.get<GetStationsByTypeUseCase>().invoke().blockingGet()
        assertEquals(listOf("LBC"), byType.myStations.map { it.name })
        assertEquals(listOf("Heart", "Capital"), byType.otherStations.map { it.name })
        assertEquals("Bearer token", server.takeRequest(5, TimeUnit.SECONDS)!!.getHeader("Authorization"))

        val selected = koin.get<GetSelectedStationsUniversalIdsUseCase>().invoke().test()
        selected.awaitCount(1)
        assertEquals(listOf("lbc"), selected.values().last())
        server.takeRequest(5, TimeUnit.SECONDS)

        val saved = koin.get<SaveMyStationsUseCase>().invoke(listOf(BrandUniversalId("capital"), BrandUniversalId("lbc"))).blockingGet()
        assertEquals(listOf("capital", "lbc"), saved.map { it.value })
        val put = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("PUT", put.method)
        assertEquals("""{"choices":["capital","lbc"]}""", put.body.readUtf8())
        selected.awaitCount(2)
        assertEquals(listOf("capital", "lbc"), selected.values().last())
        selected.dispose()
    }
}
