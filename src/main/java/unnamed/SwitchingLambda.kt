/*
 * Packs many small function objects into one class. invoke casts its single argument to the type
 * that the kind byte expects and runs that kind's branch, so an argument of the wrong type fails
 * at the cast. Kind 5 fills a Koin module with the configuration definitions. For each type it
 * creates a single or a factory, queues singles for eager creation when the module asks for it,
 * and passes most of them to a new SwitchingLambda of kind 6 to 14, each of which adds one
 * interface to the definition's secondary types. The other kinds are small predicates and mappers
 * over compose call nodes, composition locals, network state, characters, regex matches and
 * coroutine tracking records.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.runtime.HostDefaultProvider
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.global.app_startup_initialiser.contracts.ApplicationStartupInitialiser
import com.global.configuration.configurationDependenciesModule
import com.global.configuration.`ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$0$$inlined$factoryOf$1`
import com.global.configuration.`ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$0$$inlined$factoryOf$2`
import com.global.configuration.`ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$0$$inlined$factoryOf$default$1`
import com.global.configuration.`ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$0$$inlined$singleOf$1`
import com.global.configuration.`ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$0$$inlined$singleOf$2`
import com.global.configuration.`ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$0$$inlined$singleOf$3`
import com.global.configuration.`ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$0$$inlined$singleOf$4`
import com.global.configuration.`ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$0$$inlined$singleOf$5`
import com.global.configuration.`ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$0$$inlined$singleOf$6`
import com.global.configuration.`ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$0$$inlined$singleOf$7`
import com.global.configuration.`ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$0$$inlined$singleOf$default$1`
import com.global.configuration.`ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$0$$inlined$singleOf$default$2`
import com.global.configuration.`ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$0$$inlined$singleOf$default$3`
import com.global.configuration.`ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$0$$inlined$singleOf$default$4`
import com.global.configuration.brand.BrandResourcesProviderImpl
import com.global.configuration.endpoints.EndpointConfigInteractorImpl
import com.global.configuration.endpoints.GetTwoStationsBrandHubHeaderUseCase
import com.global.configuration.endpoints.LocalUrlConfigSource
import com.global.configuration.features.FeaturesConfigModel
import com.global.configuration.global.AppConfigsInitialiser
import com.global.configuration.global.ConfigValidator
import com.global.configuration.global.ConfigValidatorImpl
import com.global.configuration.global.DefaultConfigProvider
import com.global.configuration.global.GlobalConfigInteractorImpl
import com.global.configuration.global.GlobalConfigRepository
import com.global.configuration.remote.BffApiFactoryImpl
import com.global.configuration.remote.BffCarApiFactoryImpl
import com.global.configuration.remote.ServicesConfigModel
import com.global.configuration.utils.StreamUrlPlayerId
import com.global.core.IStreamUrlPlayerId
import com.global.corecontracts.brand.BrandResourcesProvider
import com.global.corecontracts.configuration.EndpointConfigInteractor
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.configuration.IFeaturesConfigModel
import com.global.corecontracts.configuration.IServicesConfigModel
import com.global.expanded.impl.ui.ControlsState
import com.global.expanded.impl.ui.components.defaultState
import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.guacamole.data.bff.config.BffCarApiFactory
import com.global.guacamole.data.bff.config.GlobalConfigApi
import com.global.guacamole.data.bff.playlists.PlaylistsApi
import com.google.gson.Gson
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import org.koin.core.definition.Kind

/** Single function class that picks its behaviour by [kind]. */
class SwitchingLambda(val kind: Byte) : (Any?) -> Any? {

   /**
    * Ignores the owner it is given and always builds kind 0, the call-node predicate, so every
    * instance made this way behaves the same.
    */
   constructor(owner: androidx.compose.ui.tooling.a_2) : this(0.toByte())

   /**
    * Each branch converts p1 with as, so a value of the wrong type, or null where a non-null type
    * is expected, throws instead of returning a result.
    */
   override fun invoke(p1: Any?): Any? {

      when (kind) {
         0.toByte() ->{
            // True when this node is not itself named remember and a_2.d accepts it, or when a
            // direct child is named remember and a_2.d accepts that child; a node with no children
            // can only pass through the first test.
            return (p1 as CallNode).let { receiver ->
               val q = androidx.compose.ui.tooling.a_2.q
               // Only direct children are checked, not deeper descendants, and any stops at the
               // first match; every child it visits must be a CallNode or the cast throws.
               receiver.name != "remember" && androidx.compose.ui.tooling.a_2.d(receiver) ||
               (receiver.children as Iterable<*>).any { c ->
                  (c as CallNode).name == "remember" && androidx.compose.ui.tooling.a_2.d(c)
               }
            }
         }
         1.toByte() ->{
            // Returns true for anything that is not an androidx.compose.ui.f, including null,
            // because null is never an instance of that type.
            return (p1 !is androidx.compose.ui.f)
         }
         2.toByte() ->{
            // Passes LocalKey.providerLocal to the scope's b0, requires the result to be a
            // HostDefaultProvider and returns its a(); any other result type throws at the cast.
            return ((p1 as CompositionLocalAccessorScope).b0(LocalKey.providerLocal) as HostDefaultProvider).a()
         }
         3.toByte() ->{
            // Passes CompositionLocalFailures.entriesLocal to b0, treats the result as an Iterable
            // and returns its N() as a nullable ProviderValue, so null passes through while a
            // value of another type throws.
            return with(p1 as CompositionLocalAccessorScope) { (b0(CompositionLocalFailures.entriesLocal) as Iterable<*>).let {
               it.N() as ProviderValue?
            } }
         }
         4.toByte() ->{
            // Ignores its argument and returns Unit; kinds 15 and 26 do the same.
            return Unit
         }
         5.toByte() ->{
            // Registers the configuration definitions in the given module
            val module = p1 as DefinitionModule
            val configurationModule: DefinitionModule = configurationDependenciesModule

            // Every definition below is built from the same root qualifier, a null third argument
            // and the shared empty secondary-type list; only the class, the factory and the kind
            // change between them.
            val gsonFactory = `ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$0$$inlined$singleOf$default$1`()
            val qualifier: ScopeQualifier = RootScopeRegistry.rootQualifier
            val singleton = Kind.Singleton
            val noSecondaryTypes = emptyList<Any?>()
            val reflection: ClassReferenceFactory = ReflectionHolder.factory
            val gsonSingle = DefinitionHelpers.createSingle(
               DefinitionSpec(qualifier, reflection.kotlinClassOf(Gson::class.java), null, gsonFactory, singleton, noSecondaryTypes), module)
            // Read once and reused for every single below, so the module's flag must already be
            // set when this branch runs.
            val createdAtStart = module.createdAtStart
            // Only singletons go to prepareForCreationAtStart; the three factory definitions skip
            // this step because a factory has no single instance to create eagerly.
            if (createdAtStart) {
               module.prepareForCreationAtStart(gsonSingle)
            }
            // Definitions without options or bindings end with a bare ModuleDefinition whose
            // result is not kept.
            ModuleDefinition(module, gsonSingle)

            // DefinitionLambda has its own kind numbering, so its 15 here has nothing to do with
            // kind 15 of this class.
            val globalConfigApiFactory = DefinitionLambda(15.toByte())
            val globalConfigApiSingle = DefinitionHelpers.createSingle(
               DefinitionSpec(qualifier, reflection.kotlinClassOf(GlobalConfigApi::class.java), null, globalConfigApiFactory, singleton, noSecondaryTypes), module)
            if (createdAtStart) {
               module.prepareForCreationAtStart(globalConfigApiSingle)
            }
            ModuleDefinition(module, globalConfigApiSingle)

            // The options lambda is created before the definition and handed to withOptions
            // together with the wrapped definition; kind 9 of this class adds BffApiFactory to
            // that definition's secondary types.
            val bffApiOptions = SwitchingLambda(9.toByte())
            val bffApiFactory = `ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$0$$inlined$singleOf$1`()
            val bffApiSingle = DefinitionHelpers.createSingle(
               DefinitionSpec(qualifier, reflection.kotlinClassOf(BffApiFactoryImpl::class.java), null, bffApiFactory, singleton, noSecondaryTypes), module)
            if (createdAtStart) {
               module.prepareForCreationAtStart(bffApiSingle)
            }
            DefinitionOptions.withOptions(ModuleDefinition(module, bffApiSingle), bffApiOptions)

            // Kind 10 adds BffCarApiFactory, pairing the car implementation with its interface in
            // the same way.
            val bffCarApiOptions = SwitchingLambda(10.toByte())
            val bffCarApiFactory = `ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$0$$inlined$singleOf$2`()
            val bffCarApiSingle = DefinitionHelpers.createSingle(
               DefinitionSpec(qualifier, reflection.kotlinClassOf(BffCarApiFactoryImpl::class.java), null, bffCarApiFactory, singleton, noSecondaryTypes), module)
            if (createdAtStart) {
               module.prepareForCreationAtStart(bffCarApiSingle)
            }
            DefinitionOptions.withOptions(ModuleDefinition(module, bffCarApiSingle), bffCarApiOptions)

            val brandResourcesOptions = SwitchingLambda(11.toByte())
            val brandResourcesFactory = `ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$0$$inlined$factoryOf$1`()
            val factoryKind = Kind.Factory
            // BrandResourcesProviderImpl is a factory, so each lookup gets a new instance; kind 11
            // adds BrandResourcesProvider to it.
            val brandResourcesDefinition = DefinitionHelpers.createFactory(
               DefinitionSpec(qualifier, reflection.kotlinClassOf(BrandResourcesProviderImpl::class.java), null, brandResourcesFactory, factoryKind,
                  noSecondaryTypes), module)
            DefinitionOptions.withOptions(ModuleDefinition(module, brandResourcesDefinition), brandResourcesOptions)

            // Kind 12 adds IServicesConfigModel to the secondary types of ServicesConfigModel.
            val servicesConfigOptions = SwitchingLambda(12.toByte())
            val servicesConfigFactory = `ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$0$$inlined$singleOf$3`()
            val servicesConfigSingle = DefinitionHelpers.createSingle(
               DefinitionSpec(qualifier, reflection.kotlinClassOf(ServicesConfigModel::class.java), null, servicesConfigFactory, singleton, noSecondaryTypes), module)
            if (createdAtStart) {
               module.prepareForCreationAtStart(servicesConfigSingle)
            }
            DefinitionOptions.withOptions(ModuleDefinition(module, servicesConfigSingle), servicesConfigOptions)

            // Kind 13 adds GlobalConfigInteractor to the secondary types of
            // GlobalConfigInteractorImpl.
            val globalConfigInteractorOptions = SwitchingLambda(13.toByte())
            val globalConfigInteractorFactory = `ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$0$$inlined$singleOf$4`()
            val globalConfigInteractorSingle = DefinitionHelpers.createSingle(
               DefinitionSpec(qualifier, reflection.kotlinClassOf(GlobalConfigInteractorImpl::class.java), null, globalConfigInteractorFactory, singleton, noSecondaryTypes),
               module)
            if (createdAtStart) {
               module.prepareForCreationAtStart(globalConfigInteractorSingle)
            }
            DefinitionOptions.withOptions(ModuleDefinition(module, globalConfigInteractorSingle), globalConfigInteractorOptions)

            // DefaultConfigProvider and GlobalConfigRepository are registered under their own
            // classes only and get no secondary type.
            val defaultConfigFactory = `ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$0$$inlined$singleOf$default$2`()
            val defaultConfigSingle = DefinitionHelpers.createSingle(
               DefinitionSpec(qualifier, reflection.kotlinClassOf(DefaultConfigProvider::class.java), null, defaultConfigFactory, singleton, noSecondaryTypes), module)
            if (createdAtStart) {
               module.prepareForCreationAtStart(defaultConfigSingle)
            }
            ModuleDefinition(module, defaultConfigSingle)

            val globalConfigRepositoryFactory = `ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$0$$inlined$singleOf$default$3`()
            val globalConfigRepositorySingle = DefinitionHelpers.createSingle(
               DefinitionSpec(qualifier, reflection.kotlinClassOf(GlobalConfigRepository::class.java), null, globalConfigRepositoryFactory, singleton, noSecondaryTypes),
               module)
            if (createdAtStart) {
               module.prepareForCreationAtStart(globalConfigRepositorySingle)
            }
            ModuleDefinition(module, globalConfigRepositorySingle)

            // The brand hub header use case is the only factory here with no options lambda.
            val brandHubHeaderFactory = `ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$0$$inlined$factoryOf$default$1`()
            val brandHubHeaderDefinition = DefinitionHelpers.createFactory(
               DefinitionSpec(qualifier, reflection.kotlinClassOf(GetTwoStationsBrandHubHeaderUseCase::class.java), null, brandHubHeaderFactory,
                  factoryKind, noSecondaryTypes), module)
            ModuleDefinition(module, brandHubHeaderDefinition)

            // Kind 14 adds ConfigValidator to ConfigValidatorImpl; the DefinitionLambda(14)
            // further down belongs to a different class and is unrelated.
            val configValidatorOptions = SwitchingLambda(14.toByte())
            val configValidatorFactory = `ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$0$$inlined$factoryOf$2`()
            val configValidatorDefinition = DefinitionHelpers.createFactory(
               DefinitionSpec(qualifier, reflection.kotlinClassOf(ConfigValidatorImpl::class.java), null, configValidatorFactory, factoryKind, noSecondaryTypes),
               module)
            DefinitionOptions.withOptions(ModuleDefinition(module, configValidatorDefinition), configValidatorOptions)

            val featuresConfigFactory = `ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$0$$inlined$singleOf$default$4`()
            val featuresConfigSingle = DefinitionHelpers.createSingle(
               DefinitionSpec(qualifier, reflection.kotlinClassOf(FeaturesConfigModel::class.java), null, featuresConfigFactory, singleton, noSecondaryTypes), module)
            if (createdAtStart) {
               module.prepareForCreationAtStart(featuresConfigSingle)
            }
            // FeaturesConfigModel is tied to IFeaturesConfigModel through DefinitionBindings.bind
            // on the wrapped definition rather than through an options lambda.
            DefinitionBindings.bind(ModuleDefinition(module, featuresConfigSingle), reflection.kotlinClassOf(IFeaturesConfigModel::class.java))

            // Kinds 6, 7 and 8 come last, in that order, for the endpoint interactor, the stream
            // URL player id and the app configs initialiser.
            val endpointConfigOptions = SwitchingLambda(6.toByte())
            val endpointConfigFactory = `ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$0$$inlined$singleOf$5`()
            val endpointConfigSingle = DefinitionHelpers.createSingle(
               DefinitionSpec(qualifier, reflection.kotlinClassOf(EndpointConfigInteractorImpl::class.java), null, endpointConfigFactory, singleton,
                  noSecondaryTypes), module)
            if (createdAtStart) {
               module.prepareForCreationAtStart(endpointConfigSingle)
            }
            DefinitionOptions.withOptions(ModuleDefinition(module, endpointConfigSingle), endpointConfigOptions)

            val streamUrlPlayerIdOptions = SwitchingLambda(7.toByte())
            val streamUrlPlayerIdFactory = `ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$0$$inlined$singleOf$6`()
            val streamUrlPlayerIdSingle = DefinitionHelpers.createSingle(
               DefinitionSpec(qualifier, reflection.kotlinClassOf(StreamUrlPlayerId::class.java), null, streamUrlPlayerIdFactory, singleton, noSecondaryTypes), module)
            if (createdAtStart) {
               module.prepareForCreationAtStart(streamUrlPlayerIdSingle)
            }
            DefinitionOptions.withOptions(ModuleDefinition(module, streamUrlPlayerIdSingle), streamUrlPlayerIdOptions)

            // LocalUrlConfigSource and PlaylistsApi take their factories from DefinitionLambda
            // kinds 14 and 16 and get no secondary types.
            val localUrlConfigFactory = DefinitionLambda(14.toByte())
            val localUrlConfigSingle = DefinitionHelpers.createSingle(
               DefinitionSpec(qualifier, reflection.kotlinClassOf(LocalUrlConfigSource::class.java), null, localUrlConfigFactory, singleton, noSecondaryTypes), module)
            if (createdAtStart) {
               module.prepareForCreationAtStart(localUrlConfigSingle)
            }
            ModuleDefinition(module, localUrlConfigSingle)

            val playlistsApiFactory = DefinitionLambda(16.toByte())
            val playlistsApiSingle = DefinitionHelpers.createSingle(
               DefinitionSpec(qualifier, reflection.kotlinClassOf(PlaylistsApi::class.java), null, playlistsApiFactory, singleton, noSecondaryTypes), module)
            if (createdAtStart) {
               module.prepareForCreationAtStart(playlistsApiSingle)
            }
            ModuleDefinition(module, playlistsApiSingle)

            // AppConfigsInitialiser is registered last; kind 8 adds ApplicationStartupInitialiser
            // as its secondary type.
            val appConfigsOptions = SwitchingLambda(8.toByte())
            val appConfigsFactory = `ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$0$$inlined$singleOf$7`()
            val appConfigsSingle = DefinitionHelpers.createSingle(
               DefinitionSpec(qualifier, reflection.kotlinClassOf(AppConfigsInitialiser::class.java), null, appConfigsFactory, singleton, noSecondaryTypes),
               module)
            if (createdAtStart) {
               module.prepareForCreationAtStart(appConfigsSingle)
            }
            DefinitionOptions.withOptions(ModuleDefinition(module, appConfigsSingle), appConfigsOptions)

            // Kind 5 always returns Unit; its only effect is the registrations it makes on module.
            return Unit
         }
         6.toByte() -> {
            // Adds a secondary type the definition is bound to
            val definition = p1 as DefinitionSpec
            val configurationModule: DefinitionModule = configurationDependenciesModule
            // Reads the definition's current secondary types and passes them, with the definition
            // and the EndpointConfigInteractor class, to addSecondaryType; kinds 7 to 14 repeat
            // this step with one other class each.
            val secondaryTypes = definition.secondaryTypes()
            DefinitionHelpers.addSecondaryType(ReflectionHolder.factory, EndpointConfigInteractor::class.java, secondaryTypes, definition)
            return Unit
         }
         7.toByte() -> {
            val definition = p1 as DefinitionSpec
            val configurationModule: DefinitionModule = configurationDependenciesModule
            val secondaryTypes = definition.secondaryTypes()
            DefinitionHelpers.addSecondaryType(ReflectionHolder.factory, IStreamUrlPlayerId::class.java, secondaryTypes, definition)
            return Unit
         }
         8.toByte() -> {
            val definition = p1 as DefinitionSpec
            val configurationModule: DefinitionModule = configurationDependenciesModule
            val secondaryTypes = definition.secondaryTypes()
            DefinitionHelpers.addSecondaryType(ReflectionHolder.factory, ApplicationStartupInitialiser::class.java, secondaryTypes, definition)
            return Unit
         }
         9.toByte() -> {
            val definition = p1 as DefinitionSpec
            val configurationModule: DefinitionModule = configurationDependenciesModule
            val secondaryTypes = definition.secondaryTypes()
            DefinitionHelpers.addSecondaryType(ReflectionHolder.factory, BffApiFactory::class.java, secondaryTypes, definition)
            return Unit
         }
         10.toByte() -> {
            val definition = p1 as DefinitionSpec
            val configurationModule: DefinitionModule = configurationDependenciesModule
            val secondaryTypes = definition.secondaryTypes()
            DefinitionHelpers.addSecondaryType(ReflectionHolder.factory, BffCarApiFactory::class.java, secondaryTypes, definition)
            return Unit
         }
         11.toByte() -> {
            val definition = p1 as DefinitionSpec
            val configurationModule: DefinitionModule = configurationDependenciesModule
            val secondaryTypes = definition.secondaryTypes()
            DefinitionHelpers.addSecondaryType(ReflectionHolder.factory, BrandResourcesProvider::class.java, secondaryTypes, definition)
            return Unit
         }
         12.toByte() -> {
            val definition = p1 as DefinitionSpec
            val configurationModule: DefinitionModule = configurationDependenciesModule
            val secondaryTypes = definition.secondaryTypes()
            DefinitionHelpers.addSecondaryType(ReflectionHolder.factory, IServicesConfigModel::class.java, secondaryTypes, definition)
            return Unit
         }
         13.toByte() -> {
            val definition = p1 as DefinitionSpec
            val configurationModule: DefinitionModule = configurationDependenciesModule
            val secondaryTypes = definition.secondaryTypes()
            DefinitionHelpers.addSecondaryType(ReflectionHolder.factory, GlobalConfigInteractor::class.java, secondaryTypes, definition)
            return Unit
         }
         14.toByte() -> {
            val definition = p1 as DefinitionSpec
            val configurationModule: DefinitionModule = configurationDependenciesModule
            val secondaryTypes = definition.secondaryTypes()
            DefinitionHelpers.addSecondaryType(ReflectionHolder.factory, ConfigValidator::class.java, secondaryTypes, definition)
            return Unit
         }
         15.toByte() -> {
            // Ignores its argument and returns Unit, like kind 4.
            return Unit
         }
         16.toByte() -> {
            // Android reports the active NetworkInfo as null when there is no active network, so
            // the result can be null; kind 17 accepts that null.
            return (p1 as  ConnectivityManager).activeNetworkInfo
         }
         17.toByte() -> {
            // A null NetworkInfo, which kind 16 can return, gives false instead of throwing; only
            // a network info that reports itself connected gives true.
            return (p1 as NetworkInfo?)?.isConnected == true
         }
         18.toByte() -> {
            // Unlike kind 16, this returns a Boolean directly instead of a nullable network info.
            return (p1 as  ConnectivityManager).isActiveNetworkMetered
         }
         19.toByte() -> {
            return (p1 as io.ktor.client.plugins.contentnegotiation.a_2.a_3).let { r -> r.a.toString() }
         }
         20.toByte() -> {
            val receiver = p1 as SemanticsPropertyReceiver
            val state: ControlsState = defaultState
            SemanticsSetup.configure(receiver)
            return Unit
         }
         21.toByte() -> {
            // Kinds 21 and 23 both test isUnreservedChar, and kind 22 tests isAllowedSymbolChar;
            // an argument that is not a Char throws at the cast.
            return UiUtils.isUnreservedChar(p1 as Char)
         }
         22.toByte() -> {
            return UiUtils.isAllowedSymbolChar(p1 as Char)
         }
         23.toByte() -> {
            return UiUtils.isUnreservedChar(p1 as Char)
         }
         24.toByte() -> {
            return (p1 as MatchResult).let { result ->
               val key = result.groups[2]?.value ?: ""
               val value = result.groups[4]?.value ?: ""
               key to value
            }
         }
         25.toByte() -> {
            return (p1 as Pair<String, String>).let {
               val (_, stringValue) = it

               // Only a value that both starts and ends with a double quote is changed, and a lone
               // quote character meets both tests; for example (name, "x") gets its second element
               // replaced by a0() of the value, while (name, x) is returned as is, and the first
               // element is always kept.
               if (stringValue.startsWith("\"") && stringValue.endsWith("\"")) {
                  it.copy(second = stringValue.a0())
               } else {
                  it
               }
            }
         }
         26.toByte() -> {
            return Unit
         }
         27.toByte() -> {
            // The as? cast returns the element when it is an IoDispatcher and null for any other
            // element, instead of throwing.
            return (p1 as CoroutineContext.Element) as? IoDispatcher
         }
         28.toByte() -> {
            // Returns its argument unchanged once it is known to be a String; anything else,
            // including null, throws.
            return p1 as String
         }
         else -> {
            // Drops records whose job has finished and keeps the rest
            val record = p1 as JobTrackingRecord
            // Every kind not handled above lands here, including negative bytes; the result is
            // false only when the record was removed, so true means keep.
            var removed = false
            // A null context, or a context with no entry under CoroutineKey.key, leaves the record
            // in place and returns true.
            val context = record.holder.contextRef.get() as CoroutineContext?
            if (context != null) {
               val job = context[CoroutineKey.key] as Job?
               if (job != null && job.G()) {
                  // The record is removed only when job.G() returns true, and it is removed from
                  // kotlinx.coroutines.debug.internal.b.d directly as well as being reported
                  // through the false result.
                  kotlinx.coroutines.debug.internal.b.d.remove(record)
                  removed = true
               }
            }
            return !removed
         }
      }
   }
}
