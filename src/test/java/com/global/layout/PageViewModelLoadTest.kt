package com.global.layout

import android.os.Looper
import com.global.analytics.api.AnalyticsLogger
import com.global.core.DependencyKeyPollingWatcher
import com.global.core.IBackgroundWatcher
import com.global.core.navigation.GetTopBarActionsUseCase
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.expressions.api.domain.ExpressionEvaluator
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.guacamole.data.bff.config.CachingType
import com.global.guacamole.data.bff.layout.BaseBlockDTO
import com.global.guacamole.mvi3.Lce
import com.global.info_banner_block.impl.data.InfoBannerBlock
import com.global.info_banner_block.impl.infoBlockModule
import com.global.layout.api.Api
import com.global.layout.api.BlockDeserializerFactory
import com.global.layout.api.BlocksDeserializerImpl
import com.global.layout.api.DeserializeBlockUseCase
import com.global.layout.domain.BlocksDependenciesInMemoryRepository
import com.global.layout.domain.BlocksRepository
import com.global.layout.domain.ReferrerState
import com.global.layout.domain.use_cases.*
import com.global.layout.platform.repositories.PageRepositoryImpl
import com.global.layout.platform.repositories.TransformBlocksToDomain
import com.global.layout.views.page.PageState
import com.global.layout.views.page.PageViewModel
import com.global.layout.views.page.PageViewModelParams
import com.global.topic_selector.domain.GetSelectedTopicsUseCase
import com.global.user.models.SignInUserModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.mockk.every
import io.mockk.mockk
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Single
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
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A layout page: PageViewModel loads the page its section's path names from the BFF (a server on
 * 127.0.0.1), the blocks go through the block module the app registers (info banner), and the
 * page state exposes them.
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
            modules(infoBlockModule, module {
                single<FeatureFlagProvider> { mockk { every { isEnabled(any()) } returns true } }
                single<AnalyticsLogger> { mockk(relaxed = true) }
                single { DeserializeBlockUseCase(Gson()) }
            })
        }
        val gson = GsonBuilder().registerTypeAdapter(BaseBlockDTO::class.java, BlocksDeserializerImpl(BlockDeserializerFactory)).create()
        val bff = object : BffApiFactory {
            override fun <T> create(service: Class<T>, cachingType: CachingType): T = Retrofit.Builder()
                .baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build().create(service)
        }
        val config = mockk<GlobalConfigInteractor> { every { featurePath(any(), any(), any()) } returns "pages/home" }
        val blocksRepository = object : BlocksRepository {
            override fun getBlocks(identifiers: List<String>) = Single.just(emptyMap<String, List<com.global.layout.views.page.block.Block>>())
        }
        val shouldFetch = ShouldFetchBlockBeforePresentingUseCase()
        val topics = object : GetSelectedTopicsUseCase {
            override fun invoke(fetch: Boolean) = Observable.just(Optional.empty<List<String>>())
        }
        val viewModel = PageViewModel(
            PageViewModelParams(null, false, null, "Home", false, true),
            object : SchedulerProvider {
                override val background = Schedulers.trampoline()
                override val main = Schedulers.trampoline()
            },
            mockk<LayoutsAnalytics>(relaxed = true),
            mockk<AnalyticsLogger>(relaxed = true),
            object : IRetryHandler {
                override fun handleWithConnectivityAndBackoff() =
                    Function<Observable<Throwable>, ObservableSource<*>> { errors -> errors.flatMap { Observable.error<Any>(it) } }
            },
            config,
            object : IBackgroundWatcher {
                override val stateObservable = Observable.never<Boolean>()
                override val lastBackgroundedMs = 0L
            },
            BlocksDependenciesInMemoryRepository(),
            mockk<SignInUserModel> { every { signInStateObservable } returns Observable.never() },
            DependencyKeyPollingWatcher(),
            DependencyKeyPollingWatcher(),
            GetTopBarActionsUseCase(config),
            GetPageUseCase(PageRepositoryImpl(Api.Impl(bff).pages, TransformBlocksToDomain())),
            shouldFetch,
            RefreshBlocksUseCase(blocksRepository, ReplaceBlocksHelper()),
            RefreshOfflineBlocksUseCase(GetOfflineBlocksUseCase(GetOfflinePageQualifierUseCase()), ReplaceBlocksHelper()),
            GetNextGroupOfBlocksUseCase(blocksRepository, shouldFetch, ReplaceBlocksHelper()),
            topics,
            object : ExpressionEvaluator by mockk(relaxed = true) {
                override fun evaluate(expression: String) = true
            },
            SortBlocksUseCase(topics),
            EvaluateBlockBadgesUseCase(mockk(relaxed = true)),
            ReferrerState(),
            mockk(relaxed = true),
            GetOfflinePageUseCase(GetOfflinePageQualifierUseCase()),
            mockk(relaxed = true),
            mockk(relaxed = true),
        )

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
