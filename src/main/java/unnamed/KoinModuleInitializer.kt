/*
 * Registers dependency definitions for six feature areas into Koin module definitions: DRM, error
 * handling, error blocks, event sync, the expanded playbar and favourite brands. Each private
 * register method takes one module as an untyped argument and touches the feature's module
 * property. It then builds a DefinitionSpec for each type under the root scope qualifier and hands
 * it to DefinitionRegistry as a singleton or a factory. Each result is wrapped in
 * RegisteredDefinition, so options can be applied and extra interface types bound to it.
 * Singletons are also queued for eager creation when the module's createdAtStart flag is set; each
 * method reads that flag once and reuses it.
 */
package unnamed

import com.global.corecontracts.error.rx3.IErrorHandler
import com.global.corecontracts.error.rx3.IErrorLimitReachedModel
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.error.rx3.MviErrorHandler
import com.global.design_system.bottom_sheet.BottomSheetContentRenderer
import com.global.drm.`DependenciesKt$drmModule$lambda$0$$inlined$factoryOf$1`
import com.global.drm.`DependenciesKt$drmModule$lambda$0$$inlined$factoryOf$2`
import com.global.drm.`DependenciesKt$drmModule$lambda$0$$inlined$factoryOf$3`
import com.global.drm.`DependenciesKt$drmModule$lambda$0$$inlined$factoryOf$4`
import com.global.drm.`DependenciesKt$drmModule$lambda$0$$inlined$factoryOf$default$1`
import com.global.drm.`DependenciesKt$drmModule$lambda$0$$inlined$singleOf$1`
import com.global.drm.`DependenciesKt$drmModule$lambda$0$$inlined$singleOf$2`
import com.global.drm.`DependenciesKt$drmModule$lambda$0$$inlined$viewModelOf$default$1`
import com.global.drm.api.domain.DrmTokenUserHandler
import com.global.drm.data.DrmTokenPreferencesImpl
import com.global.drm.domain.DrmTokenRepository
import com.global.drm.domain.GetDrmTokenUseCaseImpl
import com.global.drm.drmModule
import com.global.drm.media3.datasource.DrmDataSourceErrorHandler
import com.global.drm.media3.datasource.DrmDataSourceFactory
import com.global.drm.media3.datasource.DrmDataSourceInteractor
import com.global.drm.media3.datasource.DrmDataSourceInteractorImpl
import com.global.drm.media3.source.DrmMediaSourceFactoryImpl
import com.global.drm.platform.Api
import com.global.drm.platform.DrmTokenRepositoryImpl
import com.global.drm.ui.DrmTokenManagementActivityFactoryImpl
import com.global.drm.ui.DrmTokenManagementContentImpl
import com.global.drm.ui.DrmTokenManagementViewModel
import com.global.error.coroutines.RetrySuspendHandler
import com.global.error.errorModule
import com.global.error_block.domain.ErrorBlock
import com.global.error_block.errorBlockModule
import com.global.error_block.ui.mapper.ErrorLayoutMapper
import com.global.event_sync.`DependenciesKt$eventSyncModule$lambda$0$$inlined$factoryOf$default$1`
import com.global.event_sync.`DependenciesKt$eventSyncModule$lambda$0$$inlined$factoryOf$default$2`
import com.global.event_sync.`DependenciesKt$eventSyncModule$lambda$0$$inlined$singleOf$1`
import com.global.event_sync.`DependenciesKt$eventSyncModule$lambda$0$$inlined$singleOf$2`
import com.global.event_sync.domain.EventSyncRepository
import com.global.event_sync.domain.EventSyncUseCase
import com.global.event_sync.domain.SyncHistoryRepository
import com.global.event_sync.domain.TopicSpecFactory
import com.global.event_sync.domain.sync_service.PollingSyncService
import com.global.event_sync.domain.sync_service.PollingSyncServiceAppInitialiser
import com.global.event_sync.domain.sync_service.SyncService
import com.global.event_sync.eventSyncModule
import com.global.event_sync.platform.DbSyncHistoryRepository
import com.global.event_sync.platform.EventSyncApi
import com.global.event_sync.platform.SyncHistoryEmitterImpl
import com.global.expanded.api.EXPANDED_PLAYBAR_CONTENT_KEY
import com.global.expanded.impl.`DependenciesKt$expandedPlaybar$lambda$0$$inlined$factoryOf$default$1`
import com.global.expanded.impl.`DependenciesKt$expandedPlaybar$lambda$0$$inlined$viewModelOf$default$1`
import com.global.expanded.impl.domain.LiveRestartStreamIdentifierProviderUseCase
import com.global.expanded.impl.expandedPlaybar
import com.global.expanded.impl.ui.ExpandedPlaybarViewModel
import com.global.favourite_brands.domain.FavouriteBrandsRepository
import com.global.favourite_brands.domain.FetchBrandsRepository
import com.global.favourite_brands.domain.GetAvailableBrandsUseCase
import com.global.favourite_brands.domain.SaveBrandsRepository
import com.global.favourite_brands.domain.SetFavouriteBrandsUseCase
import com.global.favourite_brands.domain.SignInStatusUseCase
import com.global.favourite_brands.domain.UserHasChosenFavouriteBrandsUseCase
import com.global.favourite_brands.favouriteBrandsModule
import com.global.favourite_brands.platform.FavouriteBrandsAnalytics
import com.global.favourite_brands.ui.FavouriteBrandsPresenter
import com.global.guacamole.data.bff.layout.BlockType
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.ui.block.BlockRenderer
import org.koin.core.definition.Kind

/**
 * Implements a one-argument function type, so an instance can be passed where a (Any?) -> Any?
 * callback is expected. The register methods below have that shape: they take the module as Any?
 * and return Unit. The variant byte is a public JVM field set at construction, and none of the
 * register methods read it.
 */
class KoinModuleInitializer(@JvmField val variant: Byte) : (Any?) -> Any? {

    /**
     * Fills the DRM module with 11 definitions. Three are singletons: the platform Api.Impl, the
     * token preferences and the token repository. Eight are factories, covering the token use
     * case, the media and data source factories, the data source interactor and error handler, and
     * the token management activity factory, view model and content. A null or
     * non-ModuleDefinition argument makes the first cast throw before anything is registered.
     */
    private fun registerDrmModule(kotlinClass: Any?): Any {
        val module = kotlinClass as ModuleDefinition
        // Reading the module property makes sure its declaring file is initialised.
        drmModule
        // Option lambdas are created before their definition but applied only after registration,
        // because applyOptions needs the RegisteredDefinition that wraps the registered result.
        val apiOptions = SingletonOptionLambdas(0)
        val apiDefinition = `DependenciesKt$drmModule$lambda$0$$inlined$singleOf$1`()
        // Every definition in this method goes into the root scope, so it resolves from the global
        // container rather than from a child scope.
        val scopeQualifier = RootScopeRegistry.rootScopeQualifier
        val singleton = Kind.Singleton
        // Each spec starts with no secondary types; lookups by interface are added afterwards
        // through DefinitionBinder.bind.
        val noSecondaryTypes = emptyList<Nothing>()
        // registerSingle returns the registered result that the eager-start check, the options and
        // any bindings all take later; the module is passed so the definition is stored in it.
        val api = DefinitionRegistry.registerSingle(
            DefinitionSpec(scopeQualifier, Api.Impl::class, null, apiDefinition, singleton, noSecondaryTypes), module)
        // Read once and reused for every later singleton in this method. When it is true, the
        // three singletons here (Api.Impl, DrmTokenPreferencesImpl and DrmTokenRepositoryImpl) are
        // queued. The eight factories never are, because in Koin a factory builds a fresh instance
        // on every request and has nothing to create ahead of time.
        val createdAtStart = module.createdAtStart
        if (createdAtStart) {
            // Queues the singleton for eager creation, so Koin builds it when the container starts
            // instead of on first lookup. This call takes the registered result, so it can only
            // come after registration.
            module.prepareForCreationAtStart(api)
        }
        DefinitionOptions.applyOptions(RegisteredDefinition(module, api), apiOptions)
        val preferencesOptions = PreferencesOptionLambdas(16)
        val preferencesDefinition = `DependenciesKt$drmModule$lambda$0$$inlined$singleOf$2`()
        val preferences = DefinitionRegistry.registerSingle(
            DefinitionSpec(scopeQualifier, DrmTokenPreferencesImpl::class, null, preferencesDefinition, singleton, noSecondaryTypes), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(preferences)
        }
        DefinitionOptions.applyOptions(RegisteredDefinition(module, preferences), preferencesOptions)
        val repositoryDefinition = RepositoryDefinitionLambdas(29)
        val repository = DefinitionRegistry.registerSingle(
            DefinitionSpec(scopeQualifier, DrmTokenRepositoryImpl::class, null, repositoryDefinition, singleton, noSecondaryTypes), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(repository)
        }
        // The wrapper is kept in a variable because two bindings follow. With both in place, a
        // lookup of DrmTokenRepository or of DrmTokenUserHandler resolves to this same definition.
        // Because it is a singleton, both lookups get one shared DrmTokenRepositoryImpl.
        val registeredRepository = RegisteredDefinition(module, repository)
        DefinitionBinder.bind(registeredRepository, DrmTokenRepository::class)
        DefinitionBinder.bind(registeredRepository, DrmTokenUserHandler::class)
        val useCaseOptions = UseCaseOptionLambdas(26)
        val useCaseDefinition = `DependenciesKt$drmModule$lambda$0$$inlined$factoryOf$1`()
        // From here to the end of the method every DRM definition is a factory, so no
        // createdAtStart check follows any of them.
        val factory = Kind.Factory
        // Throughout this class, registerFactory is paired with every Kind.Factory spec and
        // registerSingle with every Kind.Singleton spec, so the kind in the spec and the registry
        // call agree.
        val useCase = DefinitionRegistry.registerFactory(
            DefinitionSpec(scopeQualifier, GetDrmTokenUseCaseImpl::class, null, useCaseDefinition, factory, noSecondaryTypes), module)
        DefinitionOptions.applyOptions(RegisteredDefinition(module, useCase), useCaseOptions)
        val mediaSourceOptions = ServiceOptionLambdas(7)
        val mediaSourceDefinition = `DependenciesKt$drmModule$lambda$0$$inlined$factoryOf$2`()
        val mediaSourceFactory = DefinitionRegistry.registerFactory(
            DefinitionSpec(scopeQualifier, DrmMediaSourceFactoryImpl::class, null, mediaSourceDefinition, factory, noSecondaryTypes), module)
        DefinitionOptions.applyOptions(RegisteredDefinition(module, mediaSourceFactory), mediaSourceOptions)
        // The data source factory gets no options and no extra binding, so it resolves only by its
        // concrete type, DrmDataSourceFactory.
        val dataSourceFactoryDefinition = DataSourceDefinitionLambdas(1)
        val dataSourceFactory = DefinitionRegistry.registerFactory(
            DefinitionSpec(scopeQualifier, DrmDataSourceFactory::class, null, dataSourceFactoryDefinition, factory, noSecondaryTypes), module)
        RegisteredDefinition(module, dataSourceFactory)
        val interactorDefinition = DataSourceDefinitionLambdas(10)
        val interactor = DefinitionRegistry.registerFactory(
            DefinitionSpec(scopeQualifier, DrmDataSourceInteractorImpl::class, null, interactorDefinition, factory, noSecondaryTypes), module)
        // The binding lets callers ask for the DrmDataSourceInteractor interface; without it only
        // the concrete DrmDataSourceInteractorImpl type would resolve. Being a factory, each
        // lookup gets a new interactor.
        DefinitionBinder.bind(RegisteredDefinition(module, interactor), DrmDataSourceInteractor::class)
        val errorHandlerDefinition = `DependenciesKt$drmModule$lambda$0$$inlined$factoryOf$default$1`()
        val errorHandler = DefinitionRegistry.registerFactory(
            DefinitionSpec(scopeQualifier, DrmDataSourceErrorHandler::class, null, errorHandlerDefinition, factory, noSecondaryTypes), module)
        RegisteredDefinition(module, errorHandler)
        val activityFactoryOptions = ManagementOptionLambdas(0)
        val activityFactoryDefinition = `DependenciesKt$drmModule$lambda$0$$inlined$factoryOf$3`()
        val activityFactory = DefinitionRegistry.registerFactory(
            DefinitionSpec(scopeQualifier, DrmTokenManagementActivityFactoryImpl::class, null, activityFactoryDefinition, factory,
                noSecondaryTypes), module)
        DefinitionOptions.applyOptions(RegisteredDefinition(module, activityFactory), activityFactoryOptions)
        // The view model is registered as a plain factory with no options, so each request builds
        // a new DrmTokenManagementViewModel.
        val viewModelDefinition = `DependenciesKt$drmModule$lambda$0$$inlined$viewModelOf$default$1`()
        val viewModel = DefinitionRegistry.registerFactory(
            DefinitionSpec(scopeQualifier, DrmTokenManagementViewModel::class, null, viewModelDefinition, factory, noSecondaryTypes), module)
        RegisteredDefinition(module, viewModel)
        val contentOptions = ManagementOptionLambdas(9)
        val contentDefinition = `DependenciesKt$drmModule$lambda$0$$inlined$factoryOf$4`()
        val content = DefinitionRegistry.registerFactory(
            DefinitionSpec(scopeQualifier, DrmTokenManagementContentImpl::class, null, contentDefinition, factory, noSecondaryTypes), module)
        DefinitionOptions.applyOptions(RegisteredDefinition(module, content), contentOptions)
        // Returns Unit typed as Any, which matches the Any?-returning function shape the class
        // implements.
        return Unit
    }

    /**
     * Registers four singletons for the error handling contracts: the retry handler, the error
     * handler, the MVI error handler and the error-limit-reached model. It also registers one
     * factory, for the coroutine RetrySuspendHandler. None of these gets options or extra
     * bindings, so each resolves only by the interface or class named in its spec.
     */
    private fun registerErrorModule(kotlinClass: Any?): Any {
        val module = kotlinClass as ModuleDefinition
        // Reading the module property makes sure its declaring file is initialised.
        errorModule
        val retryHandlerDefinition = HandlerDefinitionLambdas(10)
        val scopeQualifier = RootScopeRegistry.rootScopeQualifier
        val singleton = Kind.Singleton
        val noSecondaryTypes = emptyList<Nothing>()
        // Registered under the IRetryHandler interface itself, so lookups use that type directly
        // rather than a concrete implementation class.
        val retryHandler = DefinitionRegistry.registerSingle(
            DefinitionSpec(scopeQualifier, IRetryHandler::class, null, retryHandlerDefinition, singleton, noSecondaryTypes), module)
        // When true, all four singletons in this method are queued in registration order, from the
        // retry handler first to the limit-reached model last. RetrySuspendHandler is a factory
        // and is not queued.
        val createdAtStart = module.createdAtStart
        if (createdAtStart) {
            module.prepareForCreationAtStart(retryHandler)
        }
        RegisteredDefinition(module, retryHandler)
        val errorHandlerDefinition = PresenterDefinitionLambdas(16)
        val errorHandler = DefinitionRegistry.registerSingle(
            DefinitionSpec(scopeQualifier, IErrorHandler::class, null, errorHandlerDefinition, singleton, noSecondaryTypes), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(errorHandler)
        }
        RegisteredDefinition(module, errorHandler)
        val mviErrorHandlerDefinition = ModelDefinitionLambdas(0)
        val mviErrorHandler = DefinitionRegistry.registerSingle(
            DefinitionSpec(scopeQualifier, MviErrorHandler::class, null, mviErrorHandlerDefinition, singleton, noSecondaryTypes), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(mviErrorHandler)
        }
        RegisteredDefinition(module, mviErrorHandler)
        val limitReachedDefinition = ModelDefinitionLambdas(23)
        val limitReached = DefinitionRegistry.registerSingle(
            DefinitionSpec(scopeQualifier, IErrorLimitReachedModel::class, null, limitReachedDefinition, singleton, noSecondaryTypes), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(limitReached)
        }
        RegisteredDefinition(module, limitReached)
        val retrySuspendDefinition = UseCaseDefinitionLambdas(14)
        // RetrySuspendHandler is the only factory here: each request for it builds a new instance,
        // while the four handlers above are shared.
        val factory = Kind.Factory
        val retrySuspendHandler = DefinitionRegistry.registerFactory(
            DefinitionSpec(scopeQualifier, RetrySuspendHandler::class, null, retrySuspendDefinition, factory, noSecondaryTypes), module)
        RegisteredDefinition(module, retrySuspendHandler)
        return Unit
    }

    /**
     * Registers three factories for error blocks: a layout mapper, a BlockTransformer and a
     * BlockRenderer. The transformer and renderer are registered under general types with
     * qualifiers, so a lookup must supply the matching qualifier to reach these definitions. There
     * are no singletons here, so createdAtStart is never read.
     */
    private fun registerErrorBlockModule(kotlinClass: Any?): Any {
        val module = kotlinClass as ModuleDefinition
        // Reading the module property makes sure its declaring file is initialised.
        errorBlockModule
        val mapperDefinition = HandlerDefinitionLambdas(11)
        val scopeQualifier = RootScopeRegistry.rootScopeQualifier
        val factory = Kind.Factory
        val noSecondaryTypes = emptyList<Nothing>()
        val mapper = DefinitionRegistry.registerFactory(
            DefinitionSpec(scopeQualifier, ErrorLayoutMapper::class, null, mapperDefinition, factory, noSecondaryTypes), module)
        RegisteredDefinition(module, mapper)
        // The transformer's qualifier is built from the type value of BlockType.ERROR, so a lookup
        // that builds its qualifier from the same BlockType value finds this transformer.
        val transformerQualifier = Qualifiers.qualifierOf(BlockType.ERROR.type)
        val transformerDefinition = PresenterDefinitionLambdas(17)
        val transformer = DefinitionRegistry.registerFactory(
            DefinitionSpec(scopeQualifier, BlockTransformer::class, transformerQualifier, transformerDefinition, factory, noSecondaryTypes),
            module)
        RegisteredDefinition(module, transformer)
        // The renderer's name is the decimal string of the ErrorBlock class object's hash code;
        // for example, a hash of 12345 gives the name "12345". A lookup must derive the name the
        // same way from ErrorBlock::class to match. Because it is a runtime hash, the name only
        // holds within the running process.
        val rendererQualifier = Qualifiers.named(ErrorBlock::class.hashCode().toString())
        val rendererDefinition = RepositoryDefinitionLambdas(0)
        val renderer = DefinitionRegistry.registerFactory(
            DefinitionSpec(scopeQualifier, BlockRenderer::class, rendererQualifier, rendererDefinition, factory, noSecondaryTypes), module)
        RegisteredDefinition(module, renderer)
        return Unit
    }

    /**
     * Registers the event sync parts. Two are singletons: the sync history emitter and the polling
     * sync service app initialiser. Six are factories: the use case, the API, the repository, the
     * history repository, the polling service and the topic spec factory. Two of the factories are
     * also bound to interfaces: DbSyncHistoryRepository to SyncHistoryRepository, and
     * PollingSyncService to SyncService.
     */
    private fun registerEventSyncModule(kotlinClass: Any?): Any {
        val module = kotlinClass as ModuleDefinition
        // Reading the module property makes sure its declaring file is initialised.
        eventSyncModule
        val emitterOptions = SingletonOptionLambdas(1)
        val emitterDefinition = `DependenciesKt$eventSyncModule$lambda$0$$inlined$singleOf$1`()
        val scopeQualifier = RootScopeRegistry.rootScopeQualifier
        val singleton = Kind.Singleton
        val noSecondaryTypes = emptyList<Nothing>()
        val emitter = DefinitionRegistry.registerSingle(
            DefinitionSpec(scopeQualifier, SyncHistoryEmitterImpl::class, null, emitterDefinition, singleton, noSecondaryTypes), module)
        // Read once and reused for the initialiser at the end of the method, the only other
        // singleton here; the six factories in between are not queued.
        val createdAtStart = module.createdAtStart
        if (createdAtStart) {
            module.prepareForCreationAtStart(emitter)
        }
        DefinitionOptions.applyOptions(RegisteredDefinition(module, emitter), emitterOptions)
        val useCaseDefinition = PresenterDefinitionLambdas(18)
        val factory = Kind.Factory
        val useCase = DefinitionRegistry.registerFactory(
            DefinitionSpec(scopeQualifier, EventSyncUseCase::class, null, useCaseDefinition, factory, noSecondaryTypes), module)
        RegisteredDefinition(module, useCase)
        val apiDefinition = RepositoryDefinitionLambdas(1)
        val api = DefinitionRegistry.registerFactory(
            DefinitionSpec(scopeQualifier, EventSyncApi::class, null, apiDefinition, factory, noSecondaryTypes), module)
        RegisteredDefinition(module, api)
        val repositoryDefinition = ModelDefinitionLambdas(24)
        val repository = DefinitionRegistry.registerFactory(
            DefinitionSpec(scopeQualifier, EventSyncRepository::class, null, repositoryDefinition, factory, noSecondaryTypes), module)
        RegisteredDefinition(module, repository)
        val historyDefinition = `DependenciesKt$eventSyncModule$lambda$0$$inlined$factoryOf$default$1`()
        val history = DefinitionRegistry.registerFactory(
            DefinitionSpec(scopeQualifier, DbSyncHistoryRepository::class, null, historyDefinition, factory, noSecondaryTypes), module)
        // The binding lets callers depend on the SyncHistoryRepository interface and still receive
        // DbSyncHistoryRepository. As a factory, it yields a new instance per lookup.
        DefinitionBinder.bind(RegisteredDefinition(module, history), SyncHistoryRepository::class)
        val pollingDefinition = `DependenciesKt$eventSyncModule$lambda$0$$inlined$factoryOf$default$2`()
        val polling = DefinitionRegistry.registerFactory(
            DefinitionSpec(scopeQualifier, PollingSyncService::class, null, pollingDefinition, factory, noSecondaryTypes), module)
        // Requests for SyncService get a PollingSyncService, built anew per request. The
        // initialiser registered below is a singleton and is shared.
        DefinitionBinder.bind(RegisteredDefinition(module, polling), SyncService::class)
        val topicSpecDefinition = UseCaseDefinitionLambdas(15)
        val topicSpecFactory = DefinitionRegistry.registerFactory(
            DefinitionSpec(scopeQualifier, TopicSpecFactory::class, null, topicSpecDefinition, factory, noSecondaryTypes), module)
        RegisteredDefinition(module, topicSpecFactory)
        // Registration order inside the module does not restrict dependencies. Koin looks
        // definitions up when an instance is created, and for an eager singleton that happens
        // after the modules are loaded.
        val initialiserOptions = ServiceOptionLambdas(16)
        val initialiserDefinition = `DependenciesKt$eventSyncModule$lambda$0$$inlined$singleOf$2`()
        val initialiser = DefinitionRegistry.registerSingle(
            DefinitionSpec(scopeQualifier, PollingSyncServiceAppInitialiser::class, null, initialiserDefinition, singleton, noSecondaryTypes),
            module)
        // With createdAtStart set, the initialiser is built at container start rather than on
        // first request; its options are applied after this check.
        if (createdAtStart) {
            module.prepareForCreationAtStart(initialiser)
        }
        DefinitionOptions.applyOptions(RegisteredDefinition(module, initialiser), initialiserOptions)
        return Unit
    }

    /**
     * Registers three factories for the expanded playbar: a bottom sheet content renderer under a
     * name qualifier, the playbar view model and the live restart stream identifier use case. With
     * no singletons to queue, the module's createdAtStart flag is never read here.
     */
    private fun registerExpandedPlaybarModule(kotlinClass: Any?): Any {
        val module = kotlinClass as ModuleDefinition
        // Reading the module property makes sure its declaring file is initialised.
        expandedPlaybar
        // The renderer is reachable only by asking for BottomSheetContentRenderer with the name
        // held in EXPANDED_PLAYBAR_CONTENT_KEY; an unqualified request does not match a qualified
        // definition in Koin.
        val contentQualifier = Qualifiers.named(EXPANDED_PLAYBAR_CONTENT_KEY)
        val rendererDefinition = HandlerDefinitionLambdas(13)
        val scopeQualifier = RootScopeRegistry.rootScopeQualifier
        val factory = Kind.Factory
        val noSecondaryTypes = emptyList<Nothing>()
        val renderer = DefinitionRegistry.registerFactory(
            DefinitionSpec(scopeQualifier, BottomSheetContentRenderer::class, contentQualifier, rendererDefinition, factory, noSecondaryTypes),
            module)
        RegisteredDefinition(module, renderer)
        // Like the other two definitions in this method, the view model is a factory, so each
        // request builds a new ExpandedPlaybarViewModel.
        val viewModelDefinition = `DependenciesKt$expandedPlaybar$lambda$0$$inlined$viewModelOf$default$1`()
        val viewModel = DefinitionRegistry.registerFactory(
            DefinitionSpec(scopeQualifier, ExpandedPlaybarViewModel::class, null, viewModelDefinition, factory, noSecondaryTypes), module)
        RegisteredDefinition(module, viewModel)
        val useCaseDefinition = `DependenciesKt$expandedPlaybar$lambda$0$$inlined$factoryOf$default$1`()
        val useCase = DefinitionRegistry.registerFactory(
            DefinitionSpec(scopeQualifier, LiveRestartStreamIdentifierProviderUseCase::class, null, useCaseDefinition, factory,
                noSecondaryTypes), module)
        RegisteredDefinition(module, useCase)
        return Unit
    }

    /**
     * Registers the favourite brands feature. The platform Api and FavouriteBrandsAnalytics are
     * singletons. Eight factories cover the presenter, the set, get-available and has-chosen use
     * cases, sign-in status, and the favourite, fetch and save repositories. No definition here
     * gets options or extra bindings.
     */
    private fun registerFavouriteBrandsModule(kotlinClass: Any?): Any {
        val module = kotlinClass as ModuleDefinition
        // Reading the module property makes sure its declaring file is initialised.
        favouriteBrandsModule
        val apiDefinition = HandlerDefinitionLambdas(19)
        val scopeQualifier = RootScopeRegistry.rootScopeQualifier
        val singleton = Kind.Singleton
        val noSecondaryTypes = emptyList<Nothing>()
        val api = DefinitionRegistry.registerSingle(
            DefinitionSpec(scopeQualifier, com.global.favourite_brands.platform.Api::class, null, apiDefinition, singleton,
                noSecondaryTypes), module)
        // When true, this flag queues the Api singleton here and FavouriteBrandsAnalytics at the
        // end, and none of the eight factories between them.
        val createdAtStart = module.createdAtStart
        if (createdAtStart) {
            module.prepareForCreationAtStart(api)
        }
        RegisteredDefinition(module, api)
        val presenterDefinition = PresenterDefinitionLambdas(19)
        val factory = Kind.Factory
        val presenter = DefinitionRegistry.registerFactory(
            DefinitionSpec(scopeQualifier, FavouriteBrandsPresenter::class, null, presenterDefinition, factory, noSecondaryTypes), module)
        RegisteredDefinition(module, presenter)
        val setFavouritesDefinition = RepositoryDefinitionLambdas(2)
        val setFavourites = DefinitionRegistry.registerFactory(
            DefinitionSpec(scopeQualifier, SetFavouriteBrandsUseCase::class, null, setFavouritesDefinition, factory, noSecondaryTypes), module)
        RegisteredDefinition(module, setFavourites)
        val availableBrandsDefinition = ModelDefinitionLambdas(1)
        val availableBrands = DefinitionRegistry.registerFactory(
            DefinitionSpec(scopeQualifier, GetAvailableBrandsUseCase::class, null, availableBrandsDefinition, factory, noSecondaryTypes), module)
        RegisteredDefinition(module, availableBrands)
        val hasChosenDefinition = UseCaseDefinitionLambdas(16)
        val hasChosen = DefinitionRegistry.registerFactory(
            DefinitionSpec(scopeQualifier, UserHasChosenFavouriteBrandsUseCase::class, null, hasChosenDefinition, factory, noSecondaryTypes),
            module)
        RegisteredDefinition(module, hasChosen)
        val repositoryDefinition = DataSourceDefinitionLambdas(2)
        val repository = DefinitionRegistry.registerFactory(
            DefinitionSpec(scopeQualifier, FavouriteBrandsRepository::class, null, repositoryDefinition, factory, noSecondaryTypes), module)
        RegisteredDefinition(module, repository)
        val signInStatusDefinition = DataSourceDefinitionLambdas(11)
        val signInStatus = DefinitionRegistry.registerFactory(
            DefinitionSpec(scopeQualifier, SignInStatusUseCase::class, null, signInStatusDefinition, factory, noSecondaryTypes), module)
        RegisteredDefinition(module, signInStatus)
        val fetchBrandsDefinition = DataSourceDefinitionLambdas(24)
        val fetchBrands = DefinitionRegistry.registerFactory(
            DefinitionSpec(scopeQualifier, FetchBrandsRepository::class, null, fetchBrandsDefinition, factory, noSecondaryTypes), module)
        RegisteredDefinition(module, fetchBrands)
        val saveBrandsDefinition = SaveBrandsDefinitionLambdas(2)
        val saveBrands = DefinitionRegistry.registerFactory(
            DefinitionSpec(scopeQualifier, SaveBrandsRepository::class, null, saveBrandsDefinition, factory, noSecondaryTypes), module)
        RegisteredDefinition(module, saveBrands)
        // FavouriteBrandsAnalytics is a singleton, so every consumer shares one instance, while
        // each factory above yields a new object on every request.
        val analyticsDefinition = AnalyticsDefinitionLambdas(10)
        val analytics = DefinitionRegistry.registerSingle(
            DefinitionSpec(scopeQualifier, FavouriteBrandsAnalytics::class, null, analyticsDefinition, singleton, noSecondaryTypes), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(analytics)
        }
        RegisteredDefinition(module, analytics)
        return Unit
    }
}
