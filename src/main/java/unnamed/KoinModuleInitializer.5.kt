/*
 * Registers dependency-injection definitions for deep-link navigation, the on-air block and play
 * data into a Koin DefinitionModule whenever the initializer is invoked. invoke hands the same
 * module to three private steps in turn. Each step builds a DefinitionDescriptor per type (scope
 * qualifier, target class, optional qualifier, definition object, Kind, an empty list of secondary
 * types), wraps it with InstanceFactories.createSingle or createFactory, and records it with
 * RegisteredDefinition. Singletons are also passed to prepareForCreationAtStart when the module's
 * createdAtStart flag is set, and factories never are. Several types are bound more than once and
 * told apart only by qualifier, and one view model lives in a page scope rather than the root
 * scope.
 */
package unnamed

import com.global.core.navigation.BottomNavBadgesManager
import com.global.layout.api.BlockDeserializer
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.ui.block.NoFrameBlockRenderer
import com.global.navigation.AddAuthCodeIfSetImpl
import com.global.navigation.BottomNavFlagsManager
import com.global.navigation.`DependenciesKt$navigationModule$lambda$0$$inlined$factoryOf$1`
import com.global.navigation.`DependenciesKt$navigationModule$lambda$0$$inlined$factoryOf$2`
import com.global.navigation.InAppDeepLinkNavigator
import com.global.navigation.LinkMapper
import com.global.navigation.deeplink.DeepLinkBehavior
import com.global.navigation.deeplink.DeepLinkRepo
import com.global.navigation.deeplink.FindBottomNavItemUseCaseImpl
import com.global.navigation.deeplink.NavigationLinkMapper
import com.global.navigation.deeplink.api.ApiFactory
import com.global.navigation.deeplink.deferred.DeferredDeepLink
import com.global.navigation.navigationModule
import com.global.navigation.sequential.SequentialNavigation
import com.global.on_air_block.`DependenciesKt$onAirBlockModule$lambda$0$$inlined$factoryOf$default$1`
import com.global.on_air_block.`DependenciesKt$onAirBlockModule$lambda$0$$inlined$factoryOf$default$2`
import com.global.on_air_block.`DependenciesKt$onAirBlockModule$lambda$0$$inlined$factoryOf$default$3`
import com.global.on_air_block.domain.GetBrandLiveMetadataUseCase
import com.global.on_air_block.domain.IsLiveStreamPlayingUseCase
import com.global.on_air_block.domain.OnAirBlock
import com.global.on_air_block.domain.PlayLiveRadioUseCase
import com.global.on_air_block.domain.Station
import com.global.on_air_block.onAirBlockModule
import com.global.on_air_block.platform.BlockTypeOnAir
import com.global.on_air_block.ui.OnAirBlockViewModel
import com.global.play_data.`DependenciesKt$playDataModule$lambda$0$$inlined$factoryOf$1`
import com.global.play_data.`DependenciesKt$playDataModule$lambda$0$$inlined$factoryOf$2`
import com.global.play_data.`DependenciesKt$playDataModule$lambda$0$$inlined$factoryOf$3`
import com.global.play_data.`DependenciesKt$playDataModule$lambda$0$$inlined$factoryOf$4`
import com.global.play_data.`DependenciesKt$playDataModule$lambda$0$$inlined$factoryOf$5`
import com.global.play_data.`DependenciesKt$playDataModule$lambda$0$$inlined$factoryOf$6`
import com.global.play_data.`DependenciesKt$playDataModule$lambda$0$$inlined$factoryOf$7`
import com.global.play_data.data.Api
import com.global.play_data.data.CatchUpPlayable
import com.global.play_data.data.PlayDataApi
import com.global.play_data.data.PlayDataRepositoryImpl
import com.global.play_data.data.PodcastPlayable
import com.global.play_data.domain.GetPlayDataUseCaseImpl
import com.global.play_data.domain.GetPlayableUseCaseImpl
import com.global.play_data.domain.GetStationPlaybackItemsUseCaseImpl
import com.global.play_data.domain.IsPlayableUseCaseImpl
import com.global.play_data.domain.PlayMediaIdUseCaseImpl
import com.global.play_data.domain.PlayStreamModelUseCaseImpl
import com.global.play_data.playDataModule
import com.global.playback.api.domain.PlayUseCase
import kotlin.reflect.KClass
import org.koin.core.definition.Kind

// Each step registers a group of definitions (navigation, on-air block, play data)
// into the module it receives.
class KoinModuleInitializer : Function1<DefinitionModule, Unit> {

  /**
   * The three steps share no state but the module itself, and no two descriptors across them pair
   * the same type with the same qualifier, so each binding they add has its own key.
   */
  override fun invoke(module: DefinitionModule) {
    registerNavigationDefinitions(module)
    registerOnAirBlockDefinitions(module)
    registerPlayDataDefinitions(module)
  }

  /**
   * Casts its argument back to DefinitionModule, so it throws if given null or any other type;
   * invoke ignores the Unit it returns. It registers thirteen definitions: eight singletons
   * followed by five factories.
   */
  private fun registerNavigationDefinitions(o: Any?): Any {
    val module = o as DefinitionModule
    navigationModule
    val navigationLinkMapperDefinition = NavigationLinkMapperDefinitions(2)
    val rootScope = RootScopeRegistry.rootScopeQualifier
    val singletonKind = Kind.Singleton
    val secondaryTypes: List<KClass<*>> = emptyList()
    val navigationLinkMapper = InstanceFactories.createSingle(
      DefinitionDescriptor(rootScope, NavigationLinkMapper::class, null, navigationLinkMapperDefinition, singletonKind, secondaryTypes),
      module
    )
    // The flag is read once here and reused for every singleton in this step, so all eight see the
    // same value.
    val createdAtStart = module.createdAtStart
    // Only singleton registrations pass through this check; the Kind.Factory entries further down
    // are recorded without it.
    if (createdAtStart) {
      module.prepareForCreationAtStart(navigationLinkMapper)
    }
    RegisteredDefinition(module, navigationLinkMapper)

    // LinkMapper is bound twice, under "Link" and "UniversalLinkInfo". Each qualifier gets its own
    // singleton, and a LinkMapper request without a qualifier matches neither binding.
    val linkQualifier = NameQualifier("Link")
    val linkDefinition = LinkMapperDefinitions(2)
    val linkMapper = InstanceFactories.createSingle(
      DefinitionDescriptor(rootScope, LinkMapper::class, linkQualifier, linkDefinition, singletonKind, secondaryTypes),
      module
    )
    if (createdAtStart) {
      module.prepareForCreationAtStart(linkMapper)
    }
    RegisteredDefinition(module, linkMapper)

    val universalLinkQualifier = NameQualifier("UniversalLinkInfo")
    val universalLinkDefinition = LinkMapperDefinitions(20)
    val universalLinkMapper = InstanceFactories.createSingle(
      DefinitionDescriptor(rootScope, LinkMapper::class, universalLinkQualifier, universalLinkDefinition, singletonKind, secondaryTypes),
      module
    )
    if (createdAtStart) {
      module.prepareForCreationAtStart(universalLinkMapper)
    }
    RegisteredDefinition(module, universalLinkMapper)

    val apiFactoryDefinition = ApiFactoryDefinitions(3)
    val apiFactory = InstanceFactories.createSingle(
      DefinitionDescriptor(rootScope, ApiFactory::class, null, apiFactoryDefinition, singletonKind, secondaryTypes),
      module
    )
    if (createdAtStart) {
      module.prepareForCreationAtStart(apiFactory)
    }
    RegisteredDefinition(module, apiFactory)

    val deepLinkRepoDefinition = ApiFactoryDefinitions(15)
    val deepLinkRepo = InstanceFactories.createSingle(
      DefinitionDescriptor(rootScope, DeepLinkRepo::class, null, deepLinkRepoDefinition, singletonKind, secondaryTypes),
      module
    )
    if (createdAtStart) {
      module.prepareForCreationAtStart(deepLinkRepo)
    }
    RegisteredDefinition(module, deepLinkRepo)

    val deferredDeepLinkDefinition = DeferredDeepLinkDefinitions(5)
    val deferredDeepLink = InstanceFactories.createSingle(
      DefinitionDescriptor(rootScope, DeferredDeepLink::class, null, deferredDeepLinkDefinition, singletonKind, secondaryTypes),
      module
    )
    if (createdAtStart) {
      module.prepareForCreationAtStart(deferredDeepLink)
    }
    RegisteredDefinition(module, deferredDeepLink)

    val deepLinkBehaviorDefinition = DeepLinkBehaviorDefinitions(13)
    // From here on, the DeepLinkBehavior and navigator entries use Kind.Factory, which gives a new
    // instance per request, so they skip the createdAtStart step.
    val factoryKind = Kind.Factory
    val deepLinkBehavior = InstanceFactories.createFactory(
      DefinitionDescriptor(rootScope, DeepLinkBehavior::class, null, deepLinkBehaviorDefinition, factoryKind, secondaryTypes),
      module
    )
    RegisteredDefinition(module, deepLinkBehavior)

    // BottomNavBadgesManager goes back to singletonKind, so it again gets the createdAtStart check
    // even though it sits between two factory registrations.
    val badgesManagerDefinition = DeepLinkBehaviorDefinitions(17)
    val badgesManager = InstanceFactories.createSingle(
      DefinitionDescriptor(rootScope, BottomNavBadgesManager::class, null, badgesManagerDefinition, singletonKind, secondaryTypes),
      module
    )
    if (createdAtStart) {
      module.prepareForCreationAtStart(badgesManager)
    }
    RegisteredDefinition(module, badgesManager)

    val flagsManagerDefinition = BottomNavFlagsDefinitions(2)
    val flagsManager = InstanceFactories.createSingle(
      DefinitionDescriptor(rootScope, BottomNavFlagsManager::class, null, flagsManagerDefinition, singletonKind, secondaryTypes),
      module
    )
    if (createdAtStart) {
      module.prepareForCreationAtStart(flagsManager)
    }
    RegisteredDefinition(module, flagsManager)

    val navigatorDefinition = BottomNavFlagsDefinitions(15)
    val navigator = InstanceFactories.createFactory(
      DefinitionDescriptor(rootScope, InAppDeepLinkNavigator::class, null, navigatorDefinition, factoryKind, secondaryTypes),
      module
    )
    RegisteredDefinition(module, navigator)

    // The two factoryOf-built definitions in this step have an options object applied to their
    // RegisteredDefinition after it is recorded. The hand-written definitions here get no options.
    val addAuthCodeOptions = AddAuthCodeOptions(19)
    val addAuthCodeFactory = `DependenciesKt$navigationModule$lambda$0$$inlined$factoryOf$1`()
    val addAuthCode = InstanceFactories.createFactory(
      DefinitionDescriptor(rootScope, AddAuthCodeIfSetImpl::class, null, addAuthCodeFactory, factoryKind, secondaryTypes),
      module
    )
    DefinitionOptions.applyOptions(RegisteredDefinition(module, addAuthCode), addAuthCodeOptions)

    val findBottomNavItemOptions = FindBottomNavItemOptions(8)
    val findBottomNavItemFactory = `DependenciesKt$navigationModule$lambda$0$$inlined$factoryOf$2`()
    val findBottomNavItem = InstanceFactories.createFactory(
      DefinitionDescriptor(rootScope, FindBottomNavItemUseCaseImpl::class, null, findBottomNavItemFactory, factoryKind, secondaryTypes),
      module
    )
    DefinitionOptions.applyOptions(RegisteredDefinition(module, findBottomNavItem), findBottomNavItemOptions)

    // SequentialNavigation is the last entry of the step and is a plain factory with no options.
    val sequentialNavigationDefinition = SequentialNavigationDefinitions(8)
    val sequentialNavigation = InstanceFactories.createFactory(
      DefinitionDescriptor(rootScope, SequentialNavigation::class, null, sequentialNavigationDefinition, factoryKind, secondaryTypes),
      module
    )
    RegisteredDefinition(module, sequentialNavigation)
    return Unit
  }

  /**
   * Casts its argument to DefinitionModule as the navigation step does. All eight registrations
   * here use Kind.Factory, so none reads createdAtStart. Seven of them go into the root scope and
   * one into a page scope.
   */
  private fun registerOnAirBlockDefinitions(o: Any?): Any {
    val module = o as DefinitionModule
    onAirBlockModule
    val onAir = BlockTypeOnAir.ON_AIR
    // The deserializer and the transformer are both named by the on-air block's type string. They
    // share that qualifier but differ in type, so both can be looked up by the same block type
    // without clashing.
    val deserializerQualifier = Qualifiers.named(onAir.type)
    val deserializerDefinition = NavigationLinkMapperDefinitions(3)
    val rootScope = RootScopeRegistry.rootScopeQualifier
    val factoryKind = Kind.Factory
    val secondaryTypes: List<KClass<*>> = emptyList()
    val deserializer = InstanceFactories.createFactory(
      DefinitionDescriptor(rootScope, BlockDeserializer::class, deserializerQualifier, deserializerDefinition, factoryKind, secondaryTypes),
      module
    )
    RegisteredDefinition(module, deserializer)

    val transformerQualifier = Qualifiers.named(onAir.type)
    val transformerDefinition = BlockTransformerDefinitions(1)
    val transformer = InstanceFactories.createFactory(
      DefinitionDescriptor(rootScope, BlockTransformer::class, transformerQualifier, transformerDefinition, factoryKind, secondaryTypes),
      module
    )
    RegisteredDefinition(module, transformer)

    // The renderer is keyed by the hash code of the block class.
    val rendererQualifier = Qualifiers.qualifierOf(OnAirBlock::class.hashCode().toString())
    // Any lookup of this renderer must build its qualifier from OnAirBlock::class.hashCode() in
    // the same way. A qualifier named by onAir.type, like the two above, would not find it.
    val rendererDefinition = BlockRendererDefinitions(11)
    val renderer = InstanceFactories.createFactory(
      DefinitionDescriptor(rootScope, NoFrameBlockRenderer::class, rendererQualifier, rendererDefinition, factoryKind, secondaryTypes),
      module
    )
    RegisteredDefinition(module, renderer)

    // The page scope is built around the module, and its definitions are recorded on
    // pageScope.module rather than straight on module.
    val pageScopeQualifier = NameQualifier("PageKoinScope")
    val pageScope = ScopeDefinitionBuilder(pageScopeQualifier, module)
    onAirBlockModule
    val viewModelDefinition = LinkMapperDefinitions(3)
    // The descriptor takes pageScope.scopeQualifier instead of rootScope, so OnAirBlockViewModel
    // is tied to the page scope and not to the root scope used by every other entry.
    val viewModelDescriptor = DefinitionDescriptor(
      pageScope.scopeQualifier, OnAirBlockViewModel::class, null, viewModelDefinition, Kind.Factory, emptyList()
    )
    val scopeModule = pageScope.module
    // The view model is created and recorded against scopeModule, the builder's module, rather
    // than the module argument.
    val viewModel = InstanceFactories.createFactory(viewModelDescriptor, scopeModule)
    RegisteredDefinition(scopeModule, viewModel)
    // The page scope qualifier is added to module.scopes only after the view model definition has
    // been recorded inside it.
    module.scopes.add(pageScopeQualifier)

    // This is the first of three PlayUseCase bindings, each keyed by a ClassQualifier. The
    // play-data step adds two more for PodcastPlayable and CatchUpPlayable, so a caller must pass
    // one of these class qualifiers to get a PlayUseCase.
    val stationQualifier = ClassQualifier(Station::class)
    val stationPlayDefinition = SequentialNavigationDefinitions(9)
    val stationPlay = InstanceFactories.createFactory(
      DefinitionDescriptor(rootScope, PlayUseCase::class, stationQualifier, stationPlayDefinition, factoryKind, secondaryTypes),
      module
    )
    RegisteredDefinition(module, stationPlay)

    // The three factoryOf$default definitions are registered without
    // DefinitionOptions.applyOptions, unlike the factoryOf definitions in the other two steps.
    val brandLiveMetadataFactory = `DependenciesKt$onAirBlockModule$lambda$0$$inlined$factoryOf$default$1`()
    val brandLiveMetadata = InstanceFactories.createFactory(
      DefinitionDescriptor(rootScope, GetBrandLiveMetadataUseCase::class, null, brandLiveMetadataFactory, factoryKind, secondaryTypes),
      module
    )
    RegisteredDefinition(module, brandLiveMetadata)

    val liveStreamPlayingFactory = `DependenciesKt$onAirBlockModule$lambda$0$$inlined$factoryOf$default$2`()
    val liveStreamPlaying = InstanceFactories.createFactory(
      DefinitionDescriptor(rootScope, IsLiveStreamPlayingUseCase::class, null, liveStreamPlayingFactory, factoryKind, secondaryTypes),
      module
    )
    RegisteredDefinition(module, liveStreamPlaying)

    // PlayLiveRadioUseCase closes the step. Like the two entries above it, it takes no qualifier
    // and is found by type alone.
    val playLiveRadioFactory = `DependenciesKt$onAirBlockModule$lambda$0$$inlined$factoryOf$default$3`()
    val playLiveRadio = InstanceFactories.createFactory(
      DefinitionDescriptor(rootScope, PlayLiveRadioUseCase::class, null, playLiveRadioFactory, factoryKind, secondaryTypes),
      module
    )
    RegisteredDefinition(module, playLiveRadio)
    return Unit
  }

  /**
   * Casts its argument to DefinitionModule in the same way. It registers eleven definitions: Api
   * is the only singleton, and the rest are factories.
   */
  private fun registerPlayDataDefinitions(o: Any?): Any {
    val module = o as DefinitionModule
    playDataModule
    val apiDefinition = NavigationLinkMapperDefinitions(5)
    val rootScope = RootScopeRegistry.rootScopeQualifier
    val singletonKind = Kind.Singleton
    val secondaryTypes: List<KClass<*>> = emptyList()
    val api = InstanceFactories.createSingle(
      DefinitionDescriptor(rootScope, Api::class, null, apiDefinition, singletonKind, secondaryTypes),
      module
    )
    // module.createdAtStart is read in place here because Api is the only singleton this step
    // registers.
    if (module.createdAtStart) {
      module.prepareForCreationAtStart(api)
    }
    RegisteredDefinition(module, api)

    // factoryKind is introduced only here, after the singleton, and serves every remaining entry
    // of the step.
    val playDataApiDefinition = BlockRendererDefinitions(12)
    val factoryKind = Kind.Factory
    val playDataApi = InstanceFactories.createFactory(
      DefinitionDescriptor(rootScope, PlayDataApi::class, null, playDataApiDefinition, factoryKind, secondaryTypes),
      module
    )
    RegisteredDefinition(module, playDataApi)

    // Each of the seven factoryOf definitions below is paired with its own options object. The
    // options are applied to the RegisteredDefinition returned after registration, so registration
    // happens before the options are set.
    val getPlayDataOptions = FindBottomNavItemOptions(19)
    val getPlayDataFactory = `DependenciesKt$playDataModule$lambda$0$$inlined$factoryOf$1`()
    val getPlayData = InstanceFactories.createFactory(
      DefinitionDescriptor(rootScope, GetPlayDataUseCaseImpl::class, null, getPlayDataFactory, factoryKind, secondaryTypes),
      module
    )
    DefinitionOptions.applyOptions(RegisteredDefinition(module, getPlayData), getPlayDataOptions)

    val playMediaIdOptions = FindBottomNavItemOptions(28)
    val playMediaIdFactory = `DependenciesKt$playDataModule$lambda$0$$inlined$factoryOf$2`()
    val playMediaId = InstanceFactories.createFactory(
      DefinitionDescriptor(rootScope, PlayMediaIdUseCaseImpl::class, null, playMediaIdFactory, factoryKind, secondaryTypes),
      module
    )
    DefinitionOptions.applyOptions(RegisteredDefinition(module, playMediaId), playMediaIdOptions)

    val playStreamModelOptions = PlayStreamModelOptions(10)
    val playStreamModelFactory = `DependenciesKt$playDataModule$lambda$0$$inlined$factoryOf$3`()
    val playStreamModel = InstanceFactories.createFactory(
      DefinitionDescriptor(rootScope, PlayStreamModelUseCaseImpl::class, null, playStreamModelFactory, factoryKind, secondaryTypes),
      module
    )
    DefinitionOptions.applyOptions(RegisteredDefinition(module, playStreamModel), playStreamModelOptions)

    val isPlayableOptions = PlayStreamModelOptions(18)
    val isPlayableFactory = `DependenciesKt$playDataModule$lambda$0$$inlined$factoryOf$4`()
    val isPlayable = InstanceFactories.createFactory(
      DefinitionDescriptor(rootScope, IsPlayableUseCaseImpl::class, null, isPlayableFactory, factoryKind, secondaryTypes),
      module
    )
    DefinitionOptions.applyOptions(RegisteredDefinition(module, isPlayable), isPlayableOptions)

    val getPlayableOptions = PlayStreamModelOptions(26)
    val getPlayableFactory = `DependenciesKt$playDataModule$lambda$0$$inlined$factoryOf$5`()
    val getPlayable = InstanceFactories.createFactory(
      DefinitionDescriptor(rootScope, GetPlayableUseCaseImpl::class, null, getPlayableFactory, factoryKind, secondaryTypes),
      module
    )
    DefinitionOptions.applyOptions(RegisteredDefinition(module, getPlayable), getPlayableOptions)

    // PlayDataRepositoryImpl is registered as a factory, so each request gets a new repository
    // instance rather than a shared one.
    val repositoryOptions = PlayDataRepositoryOptions(1)
    val repositoryFactory = `DependenciesKt$playDataModule$lambda$0$$inlined$factoryOf$6`()
    val repository = InstanceFactories.createFactory(
      DefinitionDescriptor(rootScope, PlayDataRepositoryImpl::class, null, repositoryFactory, factoryKind, secondaryTypes),
      module
    )
    DefinitionOptions.applyOptions(RegisteredDefinition(module, repository), repositoryOptions)

    val stationPlaybackItemsOptions = StationPlaybackItemsOptions(16)
    val stationPlaybackItemsFactory = `DependenciesKt$playDataModule$lambda$0$$inlined$factoryOf$7`()
    val stationPlaybackItems = InstanceFactories.createFactory(
      DefinitionDescriptor(rootScope, GetStationPlaybackItemsUseCaseImpl::class, null, stationPlaybackItemsFactory, factoryKind, secondaryTypes),
      module
    )
    DefinitionOptions.applyOptions(RegisteredDefinition(module, stationPlaybackItems), stationPlaybackItemsOptions)

    // This is the second PlayUseCase binding, keyed by PodcastPlayable::class. A request must
    // carry this exact class qualifier to reach it rather than the Station or CatchUpPlayable
    // bindings.
    val podcastQualifier = ClassQualifier(PodcastPlayable::class)
    val podcastPlayDefinition = DeepLinkBehaviorDefinitions(18)
    val podcastPlay = InstanceFactories.createFactory(
      DefinitionDescriptor(rootScope, PlayUseCase::class, podcastQualifier, podcastPlayDefinition, factoryKind, secondaryTypes),
      module
    )
    RegisteredDefinition(module, podcastPlay)

    // This is the third PlayUseCase binding, keyed by CatchUpPlayable::class, and it completes the
    // set with Station and PodcastPlayable.
    val catchUpQualifier = ClassQualifier(CatchUpPlayable::class)
    val catchUpPlayDefinition = BlockTransformerDefinitions(4)
    val catchUpPlay = InstanceFactories.createFactory(
      DefinitionDescriptor(rootScope, PlayUseCase::class, catchUpQualifier, catchUpPlayDefinition, factoryKind, secondaryTypes),
      module
    )
    RegisteredDefinition(module, catchUpPlay)
    // Unit is returned only to match the Any return type, and invoke ignores it.
    return Unit
  }
}
