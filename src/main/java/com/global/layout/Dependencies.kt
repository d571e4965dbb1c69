/*
 * Declares the layout feature's Koin wiring: what the container builds when page screens, blocks,
 * link mappers, sync topics and view models ask for their dependencies. Most entries are factories
 * that build a new object on every lookup, with constructor arguments resolved by type from the
 * same container. Singles are built once and shared by every caller. Several types are registered
 * many times under string qualifiers, so a lookup has to rebuild exactly the same name to reach
 * the right one. Page view models live in a named scope that carries its own referrer state and
 * actions handler.
 */
package com.global.layout

import com.global.action.ActionDeserializer
import com.global.action.ActionHandlerFactory
import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.layout.Metadata
import com.global.guacamole.data.bff.layout.MetadataDeserializer
import com.google.gson.GsonBuilder
import com.global.layout.api.DeserializeBlockUseCase
import com.global.layout.chips.PageGroupEntries
import com.global.layout.domain.handlers.BlocksAnalyticsHandler
import com.global.layout.domain.sync.UpdateBlockDependenciesPullStrategyUseCase
import com.global.layout.domain.sync.UpdateBlockDependenciesUseCase
import com.global.layout.platform.sync.DependencyKeysEventDto
import com.global.event_sync.domain.EventMapper
import com.global.event_sync.domain.EventSyncSpec
import com.global.event_sync.domain.EventType
import com.global.event_sync.domain.TopicSpec
import com.global.layout.domain.use_cases.GetLinkingToFeaturePageEnabledHeaderUseCase
import com.global.layout.domain.use_cases.GetNextGroupOfBlocksUseCase
import com.global.layout.domain.use_cases.GetOfflineBlocksUseCase
import com.global.layout.domain.use_cases.GetOfflinePageQualifierUseCase
import com.global.layout.domain.use_cases.GetOfflinePageUseCase
import com.global.layout.domain.use_cases.GetPageUseCase
import com.global.layout.domain.use_cases.RefreshBlocksUseCase
import com.global.layout.domain.use_cases.RefreshOfflineBlocksUseCase
import com.global.layout.domain.use_cases.ReplaceBlocksHelper
import com.global.layout.domain.use_cases.ShouldFetchBlockBeforePresentingUseCase
import com.global.layout.platform.repositories.TransformBlocksToDomain
import com.global.layout.ui.IsAppBarLogoEnabledUseCase
import com.global.layout.ui.block.BlockRenderer
import com.global.layout.ui.block.BlockRendererProvider
import com.global.layout.ui.block.CarouselBlockRenderer
import com.global.layout.ui.block.HiddenBlockRenderer
import com.global.layout.ui.block.LiveRadioBlockRenderer
import com.global.layout.views.itemlist.ClickedListItemData
import com.global.layout.views.itemlist.ClickedListItemDataMapper
import com.global.layout.views.page.block.AdditionalLink
import com.global.layout.views.page.block.AdditionalLinkMapper
import com.global.layout.views.page.item.LayoutLinkInfo
import com.global.layout.views.page.item.link.LayoutLinkInfoMapper
import com.global.navigation.LinkMapper
import com.global.layout.ui.block.LoadMoreBlockRenderer
import com.global.layout.api.BlockDeserializer
import com.global.layout.domain.liveradio.FavouriteBrand
import com.global.layout.domain.liveradio.PlayLiveRadioBrandUseCase
import com.global.layout.platform.liveradio.BlockTypeLiveRadio
import com.global.layout.platform.liveradio.LiveRadioBlockDeserializer
import com.global.layout.views.page.block.LiveRadioBlock
import com.global.layout.views.page.block.LiveRadioBlockTransformer
import com.global.playback.api.domain.PlayUseCase
import com.global.layout.ui.block.NoFrameBlockRenderer
import com.global.layout.ui.block.QuadBlockRenderer
import com.global.layout.ui.block.SingleBlockRenderer
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.platform.block.CarouselBlockTransformer
import com.global.layout.platform.block.HeroBlockTransformer
import com.global.layout.platform.block.HiddenBlockTransformer
import com.global.layout.platform.block.PlaceholderBlockTransformer
import com.global.layout.platform.block.QuadBlockTransformer
import com.global.layout.platform.block.SingleBlockTransformer
import com.global.guacamole.data.bff.layout.BlockType
import com.global.layout.views.page.block.Carousel
import com.global.layout.views.page.block.HiddenBlock
import com.global.layout.views.page.block.LoadingMoreBlock
import com.global.layout.views.page.block.QuadBlock
import com.global.layout.views.page.block.SingleBlock
import com.global.layout.views.page.FeaturesEntries
import com.global.layout.views.page.LayoutScreenFactory
import com.global.layout.views.page.block.compose.views.current_date_block.domain.GetCurrentDateUseCase
import com.global.layout.views.page.block.compose.views.current_date_block.platform.DateObserverImpl
import com.global.navigation.deeplink.MapToFeatureLinkUseCase
import com.global.navigation.deeplink.ResolveFeatureLinkUseCase
import com.global.user.gigya.domain.GetGigyaIdFlowUseCase
import com.global.user.gigya.domain.GetGigyaIdUseCase
import com.global.guacamole.blocks.BlocksDependencies
import com.global.guacamole.blocks.BlocksDeserializer
import com.global.layout.api.Api
import com.global.layout.api.BlockDeserializerFactory
import com.global.layout.chips.ChipSetAnimator
import com.global.layout.chips.NavigateHome
import com.global.layout.chips.NavigateHomeListener
import com.global.layout.chips.PageGroupViewModel
import com.global.layout.chips.ScrollAtTopSetter
import com.global.layout.chips.domain.UnderChipSelectedUseCase
import com.global.layout.domain.BlocksDependenciesInMemoryRepository
import com.global.layout.domain.BlocksRepository
import com.global.layout.domain.PageRepository
import com.global.layout.domain.ReferrerState
import com.global.layout.domain.handlers.BlocksActionsHandler
import com.global.layout.domain.liveradio.GetPlayableFavouriteBrandsUseCase
import com.global.layout.domain.liveradio.GetPrimaryBrandUseCase
import com.global.layout.domain.use_cases.EvaluateBlockBadgesUseCase
import com.global.layout.domain.use_cases.GetStreamStatusUseCase
import com.global.layout.domain.use_cases.SortBlocksUseCase
import com.global.layout.platform.repositories.BlocksRepositoryImpl
import com.global.layout.platform.repositories.PageRepositoryImpl
import com.global.layout.views.page.PageViewModel
import com.global.layout.views.page.block.compose.views.current_date_block.platform.DateObserver
import com.global.layout.views.page.block.compose.views.current_date_block.ui.CurrentDateBlockViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Nothing here is resolvable until this module is loaded into a Koin application; every get()
 * below is resolved from that application's definitions when the object is first requested.
 */
val layoutModule = module {
    // Built fresh on each request, so no state is kept between callers.
    factory { ActionHandlerFactory() }
    /**
     * SERVICE DEPENDENCIES
     */
    // use cases
    factoryOf(::ResolveFeatureLinkUseCase)
    // Resolves its constructor parameters by type, so adding a parameter needs a matching
    // definition somewhere in the loaded modules.
    factoryOf(::MapToFeatureLinkUseCase)
    // Per-request instance, like the use cases around it.
    factoryOf(::IsAppBarLogoEnabledUseCase)
    // Per-request instance; its constructor dependencies come from the container by type.
    factoryOf(::GetGigyaIdUseCase)
    // Per-request instance of the flow variant.
    factoryOf(::GetGigyaIdFlowUseCase)

    // module-specific services
    factoryOf(::BlockRendererProvider)
    // A tapped page item opens the link the mapper named after its class builds.
    single<LinkMapper<LayoutLinkInfo>>(named("LayoutLinkInfo")) { LayoutLinkInfoMapper(get(), get()) }
    // Its second argument is the definition qualified "Link", not the unqualified one of that
    // type.
    single<LinkMapper<ClickedListItemData>>(named("ClickedListItemData")) { ClickedListItemDataMapper(get(), get(named("Link"))) }
    // Also takes the "Link" qualified definition as its second argument, between two unqualified
    // lookups.
    single<LinkMapper<AdditionalLink>>(named("AdditionalLink")) { AdditionalLinkMapper(get(), get(named("Link")), get()) }
    // Transformers are found by the block's type, renderers by the hash code of the block class.
    factory<BlockTransformer<*>>(named(BlockType.HERO.type)) { HeroBlockTransformer() }
    // The qualifier is the type string from BlockType, so a transformer lookup has to use that
    // same string.
    factory<BlockTransformer<*>>(named(BlockType.CAROUSEL.type)) { CarouselBlockTransformer() }
    // Placeholder blocks get their own transformer under the PLACEHOLDER type string.
    factory<BlockTransformer<*>>(named(BlockType.PLACEHOLDER.type)) { PlaceholderBlockTransformer() }
    // Single blocks are transformed under the SINGLE type string.
    factory<BlockTransformer<*>>(named(BlockType.SINGLE.type)) { SingleBlockTransformer() }
    // Quad blocks are transformed under the QUAD type string.
    factory<BlockTransformer<*>>(named(BlockType.QUAD.type)) { QuadBlockTransformer() }
    // Hidden blocks are transformed under the HIDDEN type string.
    factory<BlockTransformer<*>>(named(BlockType.HIDDEN.type)) { HiddenBlockTransformer() }
    // The name is the hash code of the KClass, so the renderer lookup must compute the same hash
    // from the block's class in the same process.
    factory<BlockRenderer<*>>(named(Carousel::class.hashCode().toString())) { CarouselBlockRenderer() }
    // Renderer for SingleBlock, keyed by that class's hash code.
    factory<BlockRenderer<*>>(named(SingleBlock::class.hashCode().toString())) { SingleBlockRenderer() }
    // Renderer for QuadBlock, keyed by that class's hash code.
    factory<BlockRenderer<*>>(named(QuadBlock::class.hashCode().toString())) { QuadBlockRenderer() }
    // Registered as NoFrameBlockRenderer, so Koin finds it only when that type is requested with
    // this name, not BlockRenderer.
    factory<NoFrameBlockRenderer<*>>(named(LoadingMoreBlock::class.hashCode().toString())) { LoadMoreBlockRenderer() }
    // Same as above: hidden blocks resolve only through a NoFrameBlockRenderer lookup.
    factory<NoFrameBlockRenderer<*>>(named(HiddenBlock::class.hashCode().toString())) { HiddenBlockRenderer() }
    // The live radio block's deserializer and transformer share its type name; a tapped favourite
    // brand is played by the use case found by the brand's class.
    factory<BlockDeserializer<*>>(named(BlockTypeLiveRadio.LIVE_RADIO.type)) { LiveRadioBlockDeserializer(get()) }
    // Takes two constructor dependencies from the container, unlike the parameterless transformers
    // above.
    factory<BlockTransformer<*>>(named(BlockTypeLiveRadio.LIVE_RADIO.type)) { LiveRadioBlockTransformer(get(), get()) }
    // Keyed by LiveRadioBlock's class hash code, like the other framed renderers.
    factory<BlockRenderer<*>>(named(LiveRadioBlock::class.hashCode().toString())) { LiveRadioBlockRenderer() }
    // The qualifier is derived from the FavouriteBrand type, so the caller has to request
    // PlayUseCase<FavouriteBrand> with named<FavouriteBrand>().
    factory<PlayUseCase<FavouriteBrand>>(named<FavouriteBrand>()) { PlayLiveRadioBrandUseCase(get(), get(), get()) }
    // The block modules read their DTOs with a Gson that knows the BFF's actions and item metadata.
    factory {
        // Both adapters are registered before create(), so a DTO field of type Action or Metadata
        // is read by these deserializers and not by Gson's reflection.
        DeserializeBlockUseCase(
            GsonBuilder()
                .registerTypeAdapter(Action::class.java, ActionDeserializer())
                .registerTypeAdapter(Metadata::class.java, MetadataDeserializer())
                .create()
        )
    }

    /**
     * DATA
     */
    factoryOf(::ReplaceBlocksHelper)
    // Data use cases are factories, so none of them keeps state across requests.
    factoryOf(::GetPageUseCase)
    // Per-request instance.
    factoryOf(::GetOfflinePageUseCase)
    // Per-request instance.
    factoryOf(::GetOfflinePageQualifierUseCase)
    // Per-request instance.
    factoryOf(::GetNextGroupOfBlocksUseCase)
    // Per-request instance.
    factoryOf(::GetOfflineBlocksUseCase)
    // Per-request instance.
    factoryOf(::RefreshOfflineBlocksUseCase)
    // Per-request instance.
    factoryOf(::GetLinkingToFeaturePageEnabledHeaderUseCase)
    // Per-request instance.
    factoryOf(::RefreshBlocksUseCase)
    // Per-request instance.
    factoryOf(::TransformBlocksToDomain)
    // Per-request instance.
    factoryOf(::ShouldFetchBlockBeforePresentingUseCase)
    // Per-request instance.
    factoryOf(::BlocksAnalyticsHandler)
    // Also pulled into the topic spec below; being a factory, the topic gets its own instance.
    factoryOf(::UpdateBlockDependenciesUseCase)
    // Passed as the last TopicSpec argument below, after the event map.
    factoryOf(::UpdateBlockDependenciesPullStrategyUseCase)
    // The event sync topic of the pages' block dependency keys: each dependency_key_event is read into
    // a DependencyKeysEventDto and recorded by UpdateBlockDependenciesUseCase.
    factory<TopicSpec>(named("DependencyKeys.Changes")) {
        // The event map has one entry, so any other event type on this topic has no spec here.
        TopicSpec(
            "DependencyKeys.Changes",
            false,
            mapOf(
                EventType("dependency_key_event") to
                    EventSyncSpec(get<UpdateBlockDependenciesUseCase>(), EventMapper(get(), DependencyKeysEventDto::class)),
            ),
            get<UpdateBlockDependenciesPullStrategyUseCase>(),
        )
    }

    /**
     * PRESENTATION
     */
    factoryOf(::LayoutScreenFactory)
    // Per-request instance.
    factoryOf(::FeaturesEntries)
    // Per-request instance.
    factoryOf(::PageGroupEntries)

    /**
     * Page module
     */
    factoryOf(::DateObserverImpl) bind DateObserver::class
    // Per-request instance; it takes the DateObserver bound just above.
    factoryOf(::GetCurrentDateUseCase)
    // The definition object supplies the view model's constructor arguments when Koin creates it.
    viewModel(definition = CurrentDateBlockViewModelDefinition())

    /**
     * Page pieces, from the definition classes beside this file
     */
    single<Api> { Api.Impl(get()) }
    // Bound to the interface as well, so both types return the one shared instance.
    single { LayoutsAnalytics.Impl(get()) } bind LayoutsAnalytics::class
    // Shared by every caller: what one writes to this in-memory repository, all the others read,
    // including through BlocksDependencies.
    single { BlocksDependenciesInMemoryRepository() } bind BlocksDependencies::class
    // One deserializer for the whole application, reachable as BlocksDeserializer too.
    single(definition = BlocksDeserializerImplDefinition()) bind BlocksDeserializer::class
    // Hands out the same BlockDeserializerFactory object on every resolve, so this factory creates
    // nothing new.
    factory { BlockDeserializerFactory }
    // Pages are fetched through the pages part of the single Api instance.
    factory<PageRepository> { PageRepositoryImpl(get<Api>().pages, get()) }
    // Blocks use the blocks part of the same Api plus four dependencies resolved by type.
    factory<BlocksRepository> { BlocksRepositoryImpl(get<Api>().blocks, get(), get(), get(), get()) }
    // Outside a page scope, each request gets a new handler; inside PageKoinScope, the scoped one
    // below takes priority.
    factory<BlocksActionsHandler>(definition = BlocksActionsHandlerImplDefinition())
    // Root referrer state, new per request; pages use the scoped one instead.
    factory(definition = ReferrerStateDefinition())
    // Per-request instance built by its definition class.
    factory(definition = SortBlocksUseCaseDefinition())
    // Per-request instance built by its definition class.
    factory(definition = EvaluateBlockBadgesUseCaseDefinition())
    // Per-request instance behind the interface.
    factory<GetPlayableFavouriteBrandsUseCase>(definition = GetPlayableFavouriteBrandsUseCaseDefinition())
    // Per-request instance behind the interface.
    factory<GetPrimaryBrandUseCase>(definition = GetPrimaryBrandUseCaseDefinition())
    // Per-request instance behind the interface.
    factory<GetStreamStatusUseCase>(definition = GetStreamStatusUseCaseDefinition())
    // Per-request instance behind the interface.
    factory<UnderChipSelectedUseCase>(definition = UnderChipSelectedUseCaseDefinition())
    // A single object serves both interfaces, so a navigate call and its listeners meet on the
    // same instance.
    single(definition = NavigateHomeImplDefinition()) binds arrayOf(NavigateHome::class, NavigateHomeListener::class)
    // The animator and the scroll-at-top setter are one object, so state set through one is seen
    // by the other.
    single(definition = ChipSetAnimatorImplDefinition()) binds arrayOf(ChipSetAnimator::class, ScrollAtTopSetter::class)
    // The first argument must be passed as a parameter when the view model is created; the other
    // four come from the container.
    viewModel { params -> PageGroupViewModel(params.get(), get(), get(), get(), get()) }
    // Definitions in this block exist per scope instance and are dropped when that scope closes.
    scope(named("PageKoinScope")) {
        // One referrer state and one actions handler per page: the page sets the referrer state on
        // the handler its blocks' view models tap through.
        scoped(definition = ReferrerStateDefinition())
        // Bound to BlocksActionsHandler so that get() inside this scope returns this one handler
        // rather than a new root instance.
        scoped(definition = BlocksActionsHandlerImplDefinition()) bind BlocksActionsHandler::class
        // Must be created from a PageKoinScope scope so that its get() calls receive the scope's
        // referrer state and handler; the first argument comes from the creation parameters, and
        // two are looked up by the qualifiers "screenVisible" and "hasKeys".
        viewModel { params ->
            PageViewModel(
                params.get(), get(), get(), get(), get(), get(), get(), get(), get(),
                get(named("screenVisible")), get(named("hasKeys")), get(), get(), get(), get(), get(), get(), get(),
                get(), get(), get(), get(), get(), get(), get(), get(),
            )
        }
    }
}
