/*
 * Collects the layout feature's dependency graph into one Koin module: the page API, use cases,
 * repositories, block deserializers, transformers and renderers, analytics, mappers and view
 * models. The class is a function object over Module, so a caller applies it to a module and every
 * definition below is added to that module. Koin resolves each get() lazily when an instance is
 * requested, so the order of definitions does not matter, but each type asked for must be
 * registered somewhere in the loaded graph. Transformers and deserializers are found by block type
 * string, and renderers by a name built from a block class hash code.
 */
package unnamed

import com.global.action.ActionHandlerFactory
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.event_sync.domain.TopicSpec
import com.global.guacamole.blocks.BlocksDependencies
import com.global.guacamole.blocks.BlocksDeserializer
import com.global.guacamole.data.bff.layout.BlockType
import com.global.layout.LayoutsAnalytics
import com.global.layout.api.Api
import com.global.layout.api.BlockDeserializer
import com.global.layout.api.BlockDeserializerFactory
import com.global.layout.api.BlocksDeserializerImpl
import com.global.layout.api.DeserializeBlockUseCase
import com.global.layout.chips.ChipSetAnimator
import com.global.layout.chips.ChipSetAnimatorImpl
import com.global.layout.chips.NavigateHome
import com.global.layout.chips.NavigateHomeImpl
import com.global.layout.chips.NavigateHomeListener
import com.global.layout.chips.PageGroupEntries
import com.global.layout.chips.PageGroupViewModel
import com.global.layout.chips.ScrollAtTopSetter
import com.global.layout.chips.domain.UnderChipSelectedUseCase
import com.global.layout.domain.BlocksRepository
import com.global.layout.domain.PageRepository
import com.global.layout.domain.handlers.BlocksAnalyticsHandler
import com.global.layout.domain.liveradio.FavouriteBrand
import com.global.layout.domain.liveradio.GetPlayableFavouriteBrandsUseCase
import com.global.layout.domain.liveradio.GetPrimaryBrandUseCase
import com.global.layout.domain.sync.UpdateBlockDependenciesPullStrategyUseCase
import com.global.layout.domain.sync.UpdateBlockDependenciesUseCase
import com.global.layout.domain.use_cases.EvaluateBlockBadgesUseCase
import com.global.layout.domain.use_cases.GetLinkingToFeaturePageEnabledHeaderUseCase
import com.global.layout.domain.use_cases.GetNextGroupOfBlocksUseCase
import com.global.layout.domain.use_cases.GetOfflineBlocksUseCase
import com.global.layout.domain.use_cases.GetOfflinePageQualifierUseCase
import com.global.layout.domain.use_cases.GetOfflinePageUseCase
import com.global.layout.domain.use_cases.GetPageUseCase
import com.global.layout.domain.use_cases.GetStreamStatusUseCase
import com.global.layout.domain.use_cases.RefreshBlocksUseCase
import com.global.layout.domain.use_cases.RefreshOfflineBlocksUseCase
import com.global.layout.domain.use_cases.ReplaceBlocksHelper
import com.global.layout.domain.use_cases.ShouldFetchBlockBeforePresentingUseCase
import com.global.layout.domain.use_cases.SortBlocksUseCase
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.platform.block.BlockTransformerFactory
import com.global.layout.platform.liveradio.BlockTypeLiveRadio
import com.global.layout.platform.repositories.TransformBlocksToDomain
import com.global.layout.ui.IsAppBarLogoEnabledUseCase
import com.global.layout.ui.block.BlockRenderer
import com.global.layout.ui.block.BlockRendererProvider
import com.global.layout.ui.block.NoFrameBlockRenderer
import com.global.layout.views.page.FeaturesEntries
import com.global.layout.views.page.LayoutScreenFactory
import com.global.layout.views.page.block.Carousel
import com.global.layout.views.page.block.HiddenBlock
import com.global.layout.views.page.block.LiveRadioBlock
import com.global.layout.views.page.block.LoadingMoreBlock
import com.global.layout.views.page.block.QuadBlock
import com.global.layout.views.page.block.SingleBlock
import com.global.layout.views.page.block.compose.views.current_date_block.domain.GetCurrentDateUseCase
import com.global.layout.views.page.block.compose.views.current_date_block.platform.DateObserver
import com.global.layout.views.page.block.compose.views.current_date_block.platform.DateObserverImpl
import com.global.layout.views.page.block.compose.views.current_date_block.ui.CurrentDateBlockViewModel
import com.global.navigation.LinkMapper
import com.global.navigation.api.ScreenEntries
import com.global.navigation.api.screens.ScreenFactory
import com.global.navigation.deeplink.MapToFeatureLinkUseCase
import com.global.navigation.deeplink.ResolveFeatureLinkUseCase
import com.global.playback.api.domain.PlayUseCase
import com.global.user.gigya.domain.GetGigyaIdFlowUseCase
import com.global.user.gigya.domain.GetGigyaIdUseCase
import com.google.gson.Gson
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.binds

// Registers the layout module's Koin definitions on the module it is given.
class KoinModuleInitializer : (Module) -> Unit {

    /**
     * Adds nothing itself; it forwards the module it is given to registerLayoutDefinitions.
     */
    override fun invoke(module: Module) {
        registerLayoutDefinitions(module)
    }

    /**
     * with(module) makes the module the receiver of the DSL calls below. factory builds a new
     * instance on every resolution, while single builds one instance on first resolution and
     * shares it.
     */
    private fun registerLayoutDefinitions(module: Module) {
        with(module) {

            // Api is a singleton, so the PageRepository it receives is resolved once at first use
            // and kept. PageRepository itself is a factory further down, so other consumers get
            // their own instances.
            single<Api> {
                Api(
                    pageRepository = get()
                )
            }

            // FeaturesEntries and PageGroupEntries are both bound to ScreenEntries as an extra
            // type, so both can be found under that type, for example through getAll.
            factoryOf(::FeaturesEntries) { bind<ScreenEntries>() }

            factoryOf(::LayoutScreenFactory) { bind<ScreenFactory>() }

            factoryOf(::PageGroupEntries) { bind<ScreenEntries>() }

            // One SchedulerProvider instance is shared by every consumer in the graph.
            single<SchedulerProvider> { SchedulersProviderImpl() }

            // domain
            factoryOf(::IsAppBarLogoEnabledUseCase)
            factoryOf(::GetGigyaIdUseCase)
            factoryOf(::GetGigyaIdFlowUseCase)
            factoryOf(::GetLinkingToFeaturePageEnabledHeaderUseCase)

            //region live radio
            factoryOf(::GetPlayableFavouriteBrandsUseCase)
            factoryOf(::GetPrimaryBrandUseCase)
            factoryOf(::GetStreamStatusUseCase)
            //endregion
            factoryOf(::SortBlocksUseCase)
            factoryOf(::EvaluateBlockBadgesUseCase)
            // The three constructor arguments are resolved by their parameter types at first
            // resolution, and the resulting object is then shared.
            single<BlocksDependencies> { BlocksDependenciesImpl(get(), get(), get()) }

            //BlockDeserializer
            singleOf(::BlocksDeserializerImpl) { bind<BlocksDeserializer>() }
            // Gson and BlockDeserializerFactory are factories, so each injection point gets a
            // fresh instance rather than a shared one.
            factory { BlockDeserializerFactory() }
            factory { Gson() }
            factoryOf(::DeserializeBlockUseCase)
            factoryOf(::MapToFeatureLinkUseCase)
            factoryOf(::ResolveFeatureLinkUseCase)

            //mappers
            single(named("LayoutLinkInfo")) {
                LinkMapper(get())
            }

            // The three LinkMapper singletons are separate instances told apart only by their
            // string names. A consumer must ask with exactly the same name, because an unqualified
            // LinkMapper request matches none of them.
            single(named("AdditionalLink")) {
                LinkMapper(get())
            }

            single(named("ClickedListItemData")) { LinkMapper(get()) }

            //analytics
            single { LayoutsAnalytics(get()) }

            //block transformers
            factory { BlockTransformerFactory(get()) }

            //actionHandler
            factory { ActionHandlerFactory(get()) }

            // Transformers are registered under the block type string. A lookup for
            // BlockTransformer by a block's type string yields a new transformer of the matching
            // kind; HERO, CAROUSEL and ARTICLES_CAROUSEL each take four dependencies resolved by
            // type.
            factory<BlockTransformer>(named(BlockType.HERO.type)) { HeroBlockTransformer(get(), get(), get(), get()) }
            factory<BlockTransformer>(named(BlockType.CAROUSEL.type)) { CarouselBlockTransformer(get(), get(), get(), get()) }
            factory<BlockTransformer>(named(BlockType.ARTICLES_CAROUSEL.type)) { SavedBrandsBlockTransformer(get(), get(), get(), get()) }


            factoryOf(::BlockRendererProvider)
            // Renderer names come from the runtime hash code of the block's class object turned
            // into a string, as in Carousel::class.hashCode().toString(). A lookup has to derive
            // its name the same way from the same class to find the renderer.
            factory<BlockRenderer>(named(Carousel::class.hashCode().toString())) { CarouselBlockRenderer(get()) }
            factory<BlockTransformer>(named(BlockType.PLACEHOLDER.type)) { PlaceholderBlockTransformer() }
            // The LoadingMoreBlock and HiddenBlock renderers are declared as NoFrameBlockRenderer,
            // not BlockRenderer, so they are only found when requested under that type with their
            // names.
            factory<NoFrameBlockRenderer>(named(LoadingMoreBlock::class.hashCode().toString())) { LoadingMoreBlockRenderer() }
            factory<BlockTransformer>(named(BlockType.SINGLE.type)) { SingleBlockTransformer() }
            factory<BlockRenderer>(named(SingleBlock::class.hashCode().toString())) { SingleBlockRenderer(get(), get(), get()) }

            factory<BlockTransformer>(named(BlockType.QUAD.type)) { QuadBlockTransformer() }
            factory<BlockRenderer>(named(QuadBlock::class.hashCode().toString())) { QuadBlockRenderer() }

            factory<BlockTransformer>(named(BlockType.HIDDEN.type)) { HiddenBlockTransformer() }

            // The live radio deserializer and transformer share one string name. Koin tells them
            // apart by the declared type, so the same qualifier works for BlockDeserializer and
            // BlockTransformer without clashing.
            factory<BlockDeserializer>(named(BlockTypeLiveRadio.LIVE_RADIO.type)) { LiveRadioDeserializer(get(), get()) }
            factory<BlockTransformer>(named(BlockTypeLiveRadio.LIVE_RADIO.type)) { LiveRadioBlockTransformer(get(), get()) }
            factory<BlockRenderer>(named(LiveRadioBlock::class.hashCode().toString())) { LiveRadioBlockRenderer(get(), get()) }

            // The qualifier is derived from the FavouriteBrand type, so this PlayUseCase is only
            // returned to requests made with named<FavouriteBrand>().
            factory<PlayUseCase>(named<FavouriteBrand>()) { PlayUseCase(get(), get()) }

            factory<NoFrameBlockRenderer>(named(HiddenBlock::class.hashCode().toString())) { HiddenBlockRenderer() }

            factoryOf(::UpdateBlockDependenciesUseCase)

            factory { UpdateBlockDependenciesPullStrategyUseCase(get()) }
            // Each resolution of this TopicSpec builds a new
            // UpdateBlockDependenciesPullStrategyUseCase and returns the result of its parse(), so
            // the spec is recomputed on every request.
            factory<TopicSpec>(named("DependencyKeys.Changes")) { get<UpdateBlockDependenciesPullStrategyUseCase>().parse() }

            // use cases
            factoryOf(::GetPageUseCase)

            factoryOf(::GetOfflinePageUseCase)
            factoryOf(::GetOfflinePageQualifierUseCase)
            factoryOf(::GetOfflineBlocksUseCase)
            factoryOf(::RefreshBlocksUseCase)
            factoryOf(::RefreshOfflineBlocksUseCase)
            factoryOf(::GetNextGroupOfBlocksUseCase)

            // analytics
            factoryOf(::BlocksAnalyticsHandler)

            // repositories
            factoryOf(::ShouldFetchBlockBeforePresentingUseCase)
            // Repositories are factories, so every consumer gets its own repository instance. The
            // Api singleton above therefore holds the one it received at its own creation.
            factory<PageRepository> { PageRepositoryImpl(get(), get(), get()) }
            // The nine arguments are matched to BlocksRepositoryImpl's constructor by type. If
            // that constructor changes, every new parameter type must still be registered
            // somewhere in the graph.
            factory<BlocksRepository> {
                BlocksRepositoryImpl(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get()
                )
            }
            factoryOf(::TransformBlocksToDomain)
            factoryOf(::ReplaceBlocksHelper)

            // date block
            viewModelOf(::CurrentDateBlockViewModel)
            factoryOf(::GetCurrentDateUseCase)
            // bind adds DateObserver as a second type, so each request for DateObserver gets a new
            // DateObserverImpl.
            factoryOf(::DateObserverImpl) { bind<DateObserver>() }

            // Inside a PageKoinScope scope, one PageGroupViewModel is kept per scope instance and
            // lives until that scope is closed. It is separate from the instances the viewModel
            // definition below hands out.
            scope(named("PageKoinScope")) { scoped { PageGroupViewModel(get(), get(), get(), get()) } }
            // Outside that scope, PageGroupViewModel comes through Koin's Android view model
            // support, which ties the instance to the requesting view model store owner.
            viewModel { PageGroupViewModel(get(), get(), get(), get()) }

            // chips
            singleOf(::NavigateHomeImpl) binds arrayOf(NavigateHome::class, NavigateHomeListener::class)
            // binds makes one shared NavigateHomeImpl answer requests for both NavigateHome and
            // NavigateHomeListener. Likewise, one ChipSetAnimatorImpl answers both ChipSetAnimator
            // and ScrollAtTopSetter, so state changed through one interface is seen by holders of
            // the other.
            singleOf(::ChipSetAnimatorImpl) binds arrayOf(ChipSetAnimator::class, ScrollAtTopSetter::class)
            singleOf(::UnderChipSelectedUseCase)
        }
    }
}
