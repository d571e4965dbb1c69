/*
 * Starts Koin with carModule, continueListeningModule and a module of mocks, resolves
 * GetChildrenUseCase, and asks it for the children of "home". The path runs from BrowserRepository
 * (the page for "home") through EpisodePositionsRepository (one unfinished position) and
 * GetPlayableUseCase (its catch-up playable) to GetBrandDataUseCase (brand 3). The test blocks on
 * the result and checks the single media item built from these. stop() clears the global context
 * after the test.
 */
package com.global.car

import androidx.test.core.app.ApplicationProvider
import com.global.analytics.api.AnalyticsLogger
import com.global.car.api.data.BlockType
import com.global.car.api.data.Content
import com.global.car.api.data.Section
import com.global.car.data.children.MediaBrowserImageUriProvider
import com.global.car.domain.children.GetChildrenUseCase
import com.global.car.domain.common.BrowserRepository
import com.global.car.domain.common.PersonalisedBlocksRepository
import com.global.continue_listening.continueListeningModule
import com.global.core.ConnectivityManagerWrapper
import com.global.corecontracts.IResourceProvider
import com.global.expressions.api.domain.ExpressionEvaluator
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.auto.ChildRequestInfo
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.my_library.ContentType
import com.global.media.MetadataFlag
import com.global.media.ResourceToUriConverter
import com.global.play_data.data.CatchUpPlayable
import com.global.play_data.data.Playable
import com.global.play_data.domain.GetPlayableUseCase
import com.global.playback_progress.api.domain.EpisodePosition
import com.global.playback_progress.api.domain.EpisodePositionsRepository
import com.global.stations.domain.GetBrandDataUseCase
import io.mockk.every
import io.mockk.mockk
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * Browsing a car page whose first section holds a continue-listening block: the car module's
 * children use case fills the block with the episodes the user left unfinished (from the
 * positions store, each with its play data), one playable item per episode with its progress.
 */
@RunWith(RobolectricTestRunner::class)
class ContinueListeningBrowseTest {

    @After
    fun stop() {
        // startKoin fails while a context is already running, so each test's graph is stopped
        // here.
        stopKoin()
    }

    @Test
    fun continueListeningBlockListsTheUnfinishedEpisodes() {
        // 45_000 of 180_000 ms played gives the 0.25 progress asserted at the end.
        val position = EpisodePosition(episodeId = "cu-1", positionMs = 45_000, durationMs = 180_000)
        // brandId 3 matches the only brand the GetBrandDataUseCase mock answers for.
        val episode = CatchUpPlayable(href = "catchup/cu-1", brandId = 3, id = "cu-1", title = "Breakfast")
        // A single section holding one CONTINUE_LISTENING block; its title "Continue listening" is
        // expected back as the item's parentTitle.
        val page = Section(
            title = "Home",
            content = listOf(
                Content("cl", BlockType.CONTINUE_LISTENING, "Continue listening", emptyList(), Action.Unknown, "true"),
            ),
            blockIds = emptyList(),
        )
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(
                carModule,
                continueListeningModule,
                module {
                    single<EpisodePositionsRepository> {
                        mockk {
                            // The only unfinished episode is cu-1.
                            every { getUnfinishedEpisodes() } returns Single.just(listOf(position))
                            // Answers lookups by id with an empty list, so the strict mock does
                            // not throw if that lookup is called.
                            every { getEpisodesPositionByIds(any()) } returns Maybe.just(emptyList())
                        }
                    }
                    single<GetPlayableUseCase> {
                        // Only "cu-1" is stubbed, so any other id throws; the explicit receiver
                        // calls invoke on the mock itself.
                        mockk { every { this@mockk.invoke("cu-1", any(), any()) } returns Maybe.just<Playable>(episode) }
                    }
                    single<GetBrandDataUseCase> {
                        // Answers only for brand 3, the episode's brand.
                        mockk { every { this@mockk.invoke(3) } returns Single.just(BrandData(id = 3, title = "Test FM")) }
                    }
                    // Every feature flag is off.
                    single<FeatureFlagProvider> { mockk { every { isEnabled(any()) } returns false } }
                    single<BrowserRepository> {
                        // Only the parent id "home" is stubbed, the same id passed to invoke
                        // below.
                        mockk { every { getChildrenByParentId("home", any()) } returns Single.just(listOf(page)) }
                    }
                    // A strict mock with no stubs, so any call made on it throws.
                    single<PersonalisedBlocksRepository> { mockk() }
                    // Every expression evaluates to true, so any condition a block carries is met.
                    single<ExpressionEvaluator> { mockk { every { evaluate(any()) } returns true } }
                    // Reports the device as connected.
                    single<ConnectivityManagerWrapper> { mockk { every { isConnected } returns true } }
                    single<MediaBrowserImageUriProvider> { mockk(relaxed = true) }
                    single<IResourceProvider> { mockk(relaxed = true) }
                    single<ResourceToUriConverter> { mockk(relaxed = true) }
                    single<AnalyticsLogger> { mockk(relaxed = true) }
                },
            )
        }

        // blockingGet waits for the use case's Single and returns its list.
        val children = get<GetChildrenUseCase>(GetChildrenUseCase::class.java)
            .invoke("home", ChildRequestInfo.createDefault())
            .blockingGet()

        // The page yields exactly one child, built from the single unfinished episode.
        assertEquals(1, children.size)
        val item = children.single().mediaItem
        assertEquals("cu-1", item.streamId)
        assertEquals(ContentType.CATCHUP_EPISODE, item.contentType)
        assertEquals("Breakfast", item.title)
        assertEquals(MetadataFlag.PLAYABLE, item.flag)
        assertEquals("Continue listening", item.parentTitle)
        // 45_000 / 180_000 = 0.25, compared within a tolerance of 1e-9 because progress is a
        // Double.
        assertEquals(0.25, item.progress!!, 1e-9)
    }
}
