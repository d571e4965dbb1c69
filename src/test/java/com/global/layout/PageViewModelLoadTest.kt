package com.global.layout

import android.os.Looper
import com.global.analytics.api.AnalyticsLogger
import com.global.core.DependencyKeyPollingWatcher
import com.global.core.IBackgroundWatcher
import com.global.core.IDependencyKeyPollingWatcher
import com.global.core.navigation.GetTopBarActionsUseCase
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.expressions.api.domain.ExpressionEvaluator
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.blocks.BlocksDeserializer
import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.testing.bffApiFactoryFor
import com.global.guacamole.data.bff.layout.BaseBlockDTO
import com.global.guacamole.mvi3.Lce
import com.global.info_banner_block.impl.data.InfoBannerBlock
import com.global.info_banner_block.impl.infoBlockModule
import com.global.layout.domain.handlers.BlocksActionsHandler
import com.global.layout.views.page.PageState
import com.global.layout.views.page.PageViewModel
import com.global.layout.views.page.PageViewModelParams
import com.global.location.domain.GetGeolocationCoordinatesUseCase
import com.global.topic_selector.domain.GetSelectedTopicsUseCase
import com.global.user.models.SignInUserModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.mockk.every
import io.mockk.mockk
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.InetAddress
import java.util.Optional
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A layout page: the PageViewModel layoutModule builds in a page's Koin scope loads the page its
 * section's path names from the BFF (a server on 127.0.0.1), the blocks go through the layout
 * module's deserializer and the block module the app registers (info banner), and the page state
 * exposes them.
 */
@RunWith(RobolectricTestRunner::class)
class PageViewModelLoadTest {
    private val server = MockWebServer()

    @After
    fun stop() {
        stopKoin()
        server.shutdown()
    }

    @Test
    fun loadsThePageFromTheServerAndExposesItsBlocks() {
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(
            """{"title":"Home","screen_identifier":"home","blocks":[
               {"type":"info_banner","identifier":"b1","title":"Hello","button":{"title":"Go"}},
               {"type":"no_such_block","identifier":"b2"}]}"""))
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        startKoin {
            modules(layoutModule, infoBlockModule, module {
                single<FeatureFlagProvider> { mockk { every { isEnabled(any()) } returns true } }
                single<AnalyticsLogger> { mockk(relaxed = true) }
                single { Gson() }
                // The BFF reads blocks with the deserializer the layout module provides.
                single<BffApiFactory> {
                    val gson = GsonBuilder().registerTypeAdapter(BaseBlockDTO::class.java, get<BlocksDeserializer>()).create()
                    bffApiFactoryFor(server, gson)
                }
                single<GlobalConfigInteractor> { mockk { every { featurePath(any(), any(), any()) } returns "pages/home" } }
                single<SchedulerProvider> {
                    object : SchedulerProvider {
                        override val background = Schedulers.trampoline()
                        override val main = Schedulers.trampoline()
                    }
                }
                single<IRetryHandler> {
                    object : IRetryHandler {
                        override fun handleWithConnectivityAndBackoff() =
                            Function<Observable<Throwable>, ObservableSource<*>> { errors -> errors.flatMap { Observable.error<Any>(it) } }
                    }
                }
                single<IBackgroundWatcher> {
                    object : IBackgroundWatcher {
                        override val stateObservable = Observable.never<Boolean>()
                        override val lastBackgroundedMs = 0L
                    }
                }
                single<SignInUserModel> { mockk { every { signInStateObservable } returns Observable.never() } }
                single<IDependencyKeyPollingWatcher>(named("hasKeys")) { DependencyKeyPollingWatcher() }
                single<IDependencyKeyPollingWatcher>(named("screenVisible")) { DependencyKeyPollingWatcher() }
                factory { GetTopBarActionsUseCase(get()) }
                single<GetSelectedTopicsUseCase> {
                    object : GetSelectedTopicsUseCase {
                        override fun invoke(fetch: Boolean) = Observable.just(Optional.empty<List<String>>())
                    }
                }
                single<ExpressionEvaluator> {
                    object : ExpressionEvaluator by mockk(relaxed = true) {
                        override fun evaluate(expression: String) = true
                    }
                }
                single<GetGeolocationCoordinatesUseCase> { mockk(relaxed = true) }
                single<BlocksActionsHandler> { mockk(relaxed = true) }
            })
        }
        val pageScope = GlobalContext.get().getOrCreateScope("home", named("PageKoinScope"))
        val viewModel = pageScope.get<PageViewModel> {
            parametersOf(PageViewModelParams(null, false, null, "Home", false, true))
        }

        var state = viewModel.uiState.value
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            state = viewModel.uiState.value
            if (state !is Lce.Loading) break
            Thread.sleep(50)
        }

        val page = (state as Lce.Content<PageState>).data
        assertEquals("/pages/home", server.takeRequest().path)
        assertEquals(listOf("b1"), page.blockCollection.blocks.map { it.identifier })
        assertEquals("Hello", (page.blockCollection.blocks.single() as InfoBannerBlock).title)
    }
}
