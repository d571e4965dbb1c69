package com.global.choose_audience

import com.global.analytics.api.AnalyticsLogger
import com.global.choose_audience.api.domain.GetAudienceIdHeaderValueUseCase
import com.global.choose_audience.domain.use_cases.FetchAndStoreRemoteAudiencesUseCase
import com.global.choose_audience.domain.use_cases.GetLocalAudiencesUseCase
import com.global.choose_audience.domain.use_cases.SetEnableAudienceUseCase
import com.global.choose_audience.domain.use_cases.SetManageAudienceEnabledUseCase
import com.global.core.storage.DataStoreFactoryImpl
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.testing.bffApiFactoryFor
import com.global.guacamole.storage.DataStoreFactory
import io.mockk.every
import io.mockk.mockk
import java.net.InetAddress
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Choosing audiences, through manageAudienceModule: the audiences on offer come from the BFF's
 * /audiences (a server on 127.0.0.1) and are stored; once the user manages audiences and turns one
 * on, its id is what the audience header carries.
 */
@RunWith(RobolectricTestRunner::class)
class ManageAudienceChoiceTest {
    private val server = MockWebServer()

    @After
    fun stop() {
        GlobalContext.stopKoin()
        server.shutdown()
    }

    @Test
    fun storesTheOfferedAudiencesAndTheHeaderCarriesTheChosenOne() {
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json")
            .setBody("""[{"id":"kids","name":"Kids"},{"id":"adults","name":"Adults"}]"""))
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val koin = startKoin {
            modules(manageAudienceModule, module {
                single<BffApiFactory> { bffApiFactoryFor(server) }
                single<DataStoreFactory> { DataStoreFactoryImpl(RuntimeEnvironment.getApplication()) }
                single<FeatureFlagProvider> { mockk { every { isEnabled(Feature.AUDIENCE_SELECTOR) } returns true } }
                single<AnalyticsLogger> { mockk(relaxed = true) }
            })
        }.koin

        koin.get<FetchAndStoreRemoteAudiencesUseCase>().invoke().blockingAwait()
        assertEquals("/audiences", server.takeRequest().path)
        assertEquals(listOf("Kids", "Adults"), koin.get<GetLocalAudiencesUseCase>().invoke().blockingGet().map { it.audienceName })

        val header = koin.get<GetAudienceIdHeaderValueUseCase>()
        assertNull(header())
        koin.get<SetManageAudienceEnabledUseCase>().invoke(true).blockingAwait()
        koin.get<SetEnableAudienceUseCase>().invoke("kids", true).blockingAwait()
        assertEquals("kids", header())
    }
}
