package com.global.search

import android.os.Looper
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.expressions.api.domain.EvaluateExpressionsUseCase
import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.testing.bffApiFactoryFor
import com.global.guacamole.data.search.SearchFeatureDTO
import com.global.search.data.SearchListItem
import com.global.search.ui.SearchViewModel
import io.mockk.every
import io.mockk.mockk
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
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
import org.robolectric.Shadows.shadowOf

/**
 * The search view model through searchModule: the configured filter becomes the query parameter, a
 * typed query is sent to the BFF's /search (a server on 127.0.0.1) and its sections are shown.
 */
@RunWith(RobolectricTestRunner::class)
class SearchResultsTest {
    private val server = MockWebServer()

    @After
    fun stop() {
        GlobalContext.stopKoin()
        server.shutdown()
    }

    @Test
    fun typedQueryShowsTheServersResults() {
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(
            """{"sections":[{"title":"Stations","items":[{"id":"capital","title":"Capital",
               "additional_information":{"label":"Radio","accessibility_label":"Radio station"},
               "image_url":"http://127.0.0.1/capital.png","link":{"href":"/stations/capital"}}]}]}"""))
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val koin = startKoin {
            modules(searchModule, module {
                single<BffApiFactory> { bffApiFactoryFor(server) }
                single<SchedulerProvider> {
                    object : SchedulerProvider {
                        override val main: Scheduler get() = AndroidSchedulers.mainThread()
                        override val background: Scheduler get() = Schedulers.io()
                    }
                }
                single<GlobalConfigInteractor> {
                    mockk {
                        every { features.search } returns SearchFeatureDTO(
                            listOf(SearchFeatureDTO.SearchFilterDTO("stations", "Stations", "type")))
                    }
                }
                single<EvaluateExpressionsUseCase> { mockk() }
            })
        }.koin

        val viewModel = koin.get<SearchViewModel>()
        viewModel.onQueryChange("capital")
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.uiState.value.items == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals("/search?query=capital&type=stations", server.takeRequest(5, TimeUnit.SECONDS)?.path)
        val state = viewModel.uiState.value
        assertEquals(mapOf("type" to "stations"), state.params)
        assertEquals(false, state.isLoading)
        val items = state.items!!
        assertEquals(SearchListItem.Header("Stations"), items[0])
        val item = (items[1] as SearchListItem.Item).item
        assertEquals("Capital", item.title)
        assertEquals("/stations/capital", item.link.href)
    }
}
