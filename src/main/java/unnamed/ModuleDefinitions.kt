/*
 * Provides a single Function2 whose constructor kind byte picks the body that invoke runs, so one
 * class can back many dependency definitions and Compose callbacks. Kinds 0 to 23 treat p1 as a
 * Scope and p2 as a ParametersHolder. They build or alias a dependency, taking collaborators from
 * the scope by type and caller-supplied values from the parameters. Kind 24 gives a grid item
 * span, and kinds 25 to 28 turn lazy list, grid and state-holder objects into saveable values.
 * Every other kind draws loading content through a Composer. Passing arguments of the wrong type
 * for the chosen kind fails at the first cast with a ClassCastException.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.PowerManager
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import com.braze.Braze
import com.global.account_access.analytics.AccountAccessAnalytics
import com.global.account_access.domain.CreateAccountUseCase
import com.global.account_access.domain.GetGlobalIdConfigurationUseCase
import com.global.account_access.domain.ShouldShowLocationPermissionUseCase
import com.global.account_access.ui.account_gate.AccountGateViewModel
import com.global.account_access.ui.registration.DateOfBirthViewModel
import com.global.account_access.ui.registration.RegistrationViewModel
import com.global.analytics.RudderClientProvider
import com.global.analytics.RudderStackAnalyticsFacade
import com.global.analytics.api.AnalyticsLogger
import com.global.app_variant.AppVariantProvider
import com.global.cast.CastImplRegistration
import com.global.choose_audience.domain.AudienceRepository
import com.global.core.SignInGateOrigin
import com.global.core.VersionUtils
import com.global.corecontracts.configuration.EndpointConfigInteractor
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.debug_menu.environment.domain.GetEnvironmentIssuesUseCase
import com.global.expressions.api.domain.NamespaceLookup
import com.global.feature_toggle.DebugFeatureFlagProviderImpl
import com.global.feature_toggle.api.AppCapabilityChecker
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.feature_toggle.expressions.CapabilitiesNamespaceLookup
import com.global.feature_toggle.expressions.FeatureFlagNamespaceLookup
import com.global.flavoured_configs.AppsFlyerConfigProviderImpl
import com.global.flavoured_configs.FacebookSdkConfigProviderImpl
import com.global.flavoured_configs.FlavouredConfigsDefinition
import com.global.flavoured_configs.GigyaIdConfigProviderImpl
import com.global.guacamole.AppInitialiser
import com.global.guacamole.BuildConfiguration
import com.global.guacamole.brand.AppBrand
import com.global.guacamole.storage.DataStore
import com.global.guacamole.storage.DataStoreFactory
import com.global.guacamole.storage.Preferences
import com.global.guacamole.storage.UserPreferences
import com.global.notification.push.BrazeAccountManager
import com.global.notification.push.BrazeLifecycleRegistrar
import com.global.notification.push.NotificationsAnalytics
import com.global.notification.push.NotificationsFactory
import com.global.notification.push.optin.PushOptInMainPresenter
import com.global.notification.push.optin.PushOptinInteractor
import com.global.settings.ui.linking.LoadingContent
import com.global.stations.StationsModel
import com.global.stations_selector.ui.StationsSelectorBottomSheet
import com.global.topic_selector.platform.Api
import com.global.topic_selector.platform.TopicApi
import com.global.topic_selector.platform.TopicSelectionRepositoryImpl
import com.global.user.domain.DateOfBirthValidationError
import com.global.user.gigya.domain.GigyaIsEmailAlreadyRegisteredUseCase
import com.global.user.gigya.error.GigyaToastMessageConverter
import com.global.user.models.SignInUserModel
import com.global.user.utils.SignInGateManager
import com.global.userconsent.repository.ConsentRepository
import com.sylerio.guacamole.AppModuleRegistration
import com.sylerio.guacamole.batteryoptimisation.OptimizationCheckerImpl
import org.koin.core.error.DefinitionParameterException

/**
 * kind is set once at construction and read on every invoke, so a given instance always runs the
 * same branch.
 */
class ModuleDefinitions(
    val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    /**
     * The Int argument is never read: this constructor always sets kind to 29, which matches no
     * numbered branch and so always runs the else branch that draws loading content.
     */
    constructor(i: Int) : this(29.toByte())

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // Branches match the exact byte value with no range check, so any kind outside 0 to 28
        // falls through to else.
        return when (kind) {
            0.toByte() ->
                {
                    // The scope and params casts run even in branches that never use them, so a
                    // caller with mismatched argument types fails here rather than deeper in
                    // construction.
                    val scope: Scope = p1 as Scope
                    val params: ParametersHolder = p2 as ParametersHolder
                    GigyaIdConfigProviderImpl()
                }
            1.toByte() ->
                {
                    val scope: Scope = p1 as Scope
                    val params: ParametersHolder = p2 as ParametersHolder
                    // Braze.getInstance receives the Context resolved from the scope and returns
                    // the SDK's shared instance for it, so this definition does not construct a
                    // new client.
                    Braze.getInstance(scope.get(null, Context::class, null) as Context)
                }
            2.toByte() ->
                {
                    val scope: Scope = p1 as Scope
                    val params: ParametersHolder = p2 as ParametersHolder
                    // SignInGateOrigin is a required parameter looked up by type, not position. If
                    // the caller supplies none, the definition throws DefinitionParameterException
                    // naming the missing type, and it does so before any collaborator is resolved
                    // from the scope.
                    val value: Any = params.getOrNull(SignInGateOrigin::class)
                        ?: throw DefinitionParameterException(
                            "No value found for type '" + fullName(SignInGateOrigin::class) + "'",
                        )
                    val origin: SignInGateOrigin = value as SignInGateOrigin
                    val interactor: GlobalConfigInteractor =
                        scope.get(null, GlobalConfigInteractor::class, null) as GlobalConfigInteractor
                    val manager: SignInGateManager = scope.get(null, SignInGateManager::class, null) as SignInGateManager
                    val analytics: AccountAccessAnalytics =
                        scope.get(null, AccountAccessAnalytics::class, null) as AccountAccessAnalytics
                    val shouldShowLocationPermission: ShouldShowLocationPermissionUseCase =
                        scope.get(null, ShouldShowLocationPermissionUseCase::class, null) as ShouldShowLocationPermissionUseCase
                    // Arguments follow the AccountGateViewModel constructor order: the caller's
                    // origin first, then the four collaborators resolved from the scope.
                    AccountGateViewModel(origin, interactor, manager, analytics, shouldShowLocationPermission)
                }
            3.toByte() ->
                {
                    val scope: Scope = p1 as Scope
                    val params: ParametersHolder = p2 as ParametersHolder
                    // The Application held by the scope is cast to AppInitialiser, so this
                    // definition only succeeds when the running Application class implements that
                    // type.
                    scope.androidApplication() as AppInitialiser
                }
            4.toByte() ->
                {
                    val scope: Scope = p1 as Scope
                    val params: ParametersHolder = p2 as ParametersHolder
                    val context: Context = scope.get(null, Context::class, null) as Context
                    RudderClientProvider.provideRudderClient(context)
                }
            5.toByte() ->
                {
                    val scope: Scope = p1 as Scope
                    val params: ParametersHolder = p2 as ParametersHolder
                    // Built from a constant false argument, so every resolution produces the same
                    // configuration without reading anything from the scope or the parameters.
                    GetEnvironmentIssuesUseCase(false)
                }
            6.toByte() ->
                {
                    val scope: Scope = p1 as Scope
                    val params: ParametersHolder = p2 as ParametersHolder
                    // Nothing new is built here: the FeatureFlagNamespaceLookup definition is
                    // resolved and returned as a NamespaceLookup, so this entry aliases that
                    // existing binding.
                    scope.get(null, FeatureFlagNamespaceLookup::class, null) as NamespaceLookup
                }
            7.toByte() ->
                {
                    val scope: Scope = p1 as Scope
                    val params: ParametersHolder = p2 as ParametersHolder
                    val context: Context = scope.androidContext()
                    FacebookSdkConfigProviderImpl(context)
                }
            8.toByte() ->
                {
                    val scope: Scope = p1 as Scope
                    val params: ParametersHolder = p2 as ParametersHolder
                    // A new NotificationsFactory is made on each invoke. Whether callers share one
                    // depends on how this definition is registered, not on this code.
                    NotificationsFactory()
                }
            9.toByte() ->
                {
                    val scope: Scope = p1 as Scope
                    val params: ParametersHolder = p2 as ParametersHolder
                    StationsSelectorBottomSheet()
                }
            10.toByte() ->
                {
                    val scope: Scope = p1 as Scope
                    val params: ParametersHolder = p2 as ParametersHolder
                    // TopicApi is not resolved directly. It is read from the topicApi property of
                    // the topic_selector Api held in the scope.
                    val topicApi: TopicApi = (scope.get(null, Api::class, null) as Api).topicApi
                    val model: SignInUserModel = scope.get(null, SignInUserModel::class, null) as SignInUserModel
                    TopicSelectionRepositoryImpl(topicApi, model)
                }
            11.toByte() ->
                {
                    val scope: Scope = p1 as Scope
                    val params: ParametersHolder = p2 as ParametersHolder
                    // Uses positional parameters: index 0 must be the date-of-birth String and
                    // index 1 the DateOfBirthValidationError. Passing them in another order, or
                    // passing fewer, makes the lookup or cast fail.
                    val dateOfBirth: String = params.elementAt(0, String::class) as String
                    val error: DateOfBirthValidationError =
                        params.elementAt(1, DateOfBirthValidationError::class) as DateOfBirthValidationError
                    val logger: AnalyticsLogger = scope.get(null, AnalyticsLogger::class, null) as AnalyticsLogger
                    DateOfBirthViewModel(dateOfBirth, error, logger)
                }
            12.toByte() ->
                {
                    val scope: Scope = p1 as Scope
                    val params: ParametersHolder = p2 as ParametersHolder
                    val context: Context = scope.get(null, Context::class, null) as Context
                    val client: AnalyticsClient = scope.get(null, AnalyticsClient::class, null) as AnalyticsClient
                    val repository: ConsentRepository = scope.get(null, ConsentRepository::class, null) as ConsentRepository
                    val schedulerProvider: SchedulerProvider =
                        scope.get(null, SchedulerProvider::class, null) as SchedulerProvider
                    val preferences: UserPreferences = scope.get(null, UserPreferences::class, null) as UserPreferences
                    val featureFlagProvider: FeatureFlagProvider =
                        scope.get(null, FeatureFlagProvider::class, null) as FeatureFlagProvider
                    val configuration: BuildConfiguration =
                        scope.get(null, BuildConfiguration::class, null) as BuildConfiguration
                    // All seven collaborators come from the scope and are passed in the
                    // constructor's order. If any one of them has no definition, this whole
                    // resolution fails.
                    RudderStackAnalyticsFacade(
                        context,
                        client,
                        repository,
                        schedulerProvider,
                        preferences,
                        featureFlagProvider,
                        configuration,
                    )
                }
            13.toByte() ->
                {
                    val scope: Scope = p1 as Scope
                    val params: ParametersHolder = p2 as ParametersHolder
                    CastImplRegistration()
                }
            14.toByte() ->
                {
                    val scope: Scope = p1 as Scope
                    val params: ParametersHolder = p2 as ParametersHolder
                    // The fully qualified name is needed because the simple name Api is already
                    // imported for the topic_selector package.
                    val api: com.global.choose_audience.platform.Api =
                        scope.get(null, com.global.choose_audience.platform.Api::class, null)
                            as com.global.choose_audience.platform.Api
                    // The DataStoreFactory is asked for a store named ManageAudienceDataStore, a
                    // name distinct from the FeatureToggleDataStore used by kind 23.
                    val store: DataStore =
                        (scope.get(null, DataStoreFactory::class, null) as DataStoreFactory).create("ManageAudienceDataStore")
                    AudienceRepository(api, store)
                }
            15.toByte() ->
                {
                    val scope: Scope = p1 as Scope
                    val params: ParametersHolder = p2 as ParametersHolder
                    val context: Context = scope.androidContext()
                    AppsFlyerConfigProviderImpl(context)
                }
            16.toByte() ->
                {
                    val scope: Scope = p1 as Scope
                    val params: ParametersHolder = p2 as ParametersHolder
                    val application: Application = scope.androidApplication()
                    val factory: NotificationsFactory =
                        scope.get(null, NotificationsFactory::class, null) as NotificationsFactory
                    // The NotificationsFactory is taken from the scope, so that type must have a
                    // definition there for this registrar to be built.
                    BrazeLifecycleRegistrar(application, factory)
                }
            17.toByte() ->
                {
                    val scope: Scope = p1 as Scope
                    val params: ParametersHolder = p2 as ParametersHolder
                    // Same required-origin lookup as kind 2. A missing SignInGateOrigin throws
                    // DefinitionParameterException before any of the eleven collaborators below
                    // are resolved.
                    val value: Any = params.getOrNull(SignInGateOrigin::class)
                        ?: throw DefinitionParameterException(
                            "No value found for type '" + fullName(SignInGateOrigin::class) + "'",
                        )
                    val origin: SignInGateOrigin = value as SignInGateOrigin
                    val schedulerProvider: SchedulerProvider =
                        scope.get(null, SchedulerProvider::class, null) as SchedulerProvider
                    val shouldShowLocationPermission: ShouldShowLocationPermissionUseCase =
                        scope.get(null, ShouldShowLocationPermissionUseCase::class, null) as ShouldShowLocationPermissionUseCase
                    val createAccount: CreateAccountUseCase =
                        scope.get(null, CreateAccountUseCase::class, null) as CreateAccountUseCase
                    val logger: AnalyticsLogger = scope.get(null, AnalyticsLogger::class, null) as AnalyticsLogger
                    val converter: GigyaToastMessageConverter =
                        scope.get(null, GigyaToastMessageConverter::class, null) as GigyaToastMessageConverter
                    val analytics: AccountAccessAnalytics =
                        scope.get(null, AccountAccessAnalytics::class, null) as AccountAccessAnalytics
                    val interactor: GlobalConfigInteractor =
                        scope.get(null, GlobalConfigInteractor::class, null) as GlobalConfigInteractor
                    val isEmailAlreadyRegistered: GigyaIsEmailAlreadyRegisteredUseCase =
                        scope.get(null, GigyaIsEmailAlreadyRegisteredUseCase::class, null) as GigyaIsEmailAlreadyRegisteredUseCase
                    val featureFlagProvider: FeatureFlagProvider =
                        scope.get(null, FeatureFlagProvider::class, null) as FeatureFlagProvider
                    val getGlobalIdConfiguration: GetGlobalIdConfigurationUseCase =
                        scope.get(null, GetGlobalIdConfigurationUseCase::class, null) as GetGlobalIdConfigurationUseCase
                    val appVariantProvider: AppVariantProvider =
                        scope.get(null, AppVariantProvider::class, null) as AppVariantProvider
                    // Argument order mirrors the RegistrationViewModel constructor: the
                    // parameter-supplied origin first, then the eleven scope-resolved
                    // collaborators.
                    RegistrationViewModel(
                        origin,
                        schedulerProvider,
                        shouldShowLocationPermission,
                        createAccount,
                        logger,
                        converter,
                        analytics,
                        interactor,
                        isEmailAlreadyRegistered,
                        featureFlagProvider,
                        getGlobalIdConfiguration,
                        appVariantProvider,
                    )
                }
            18.toByte() ->
                {
                    val scope: Scope = p1 as Scope
                    val params: ParametersHolder = p2 as ParametersHolder
                    val checker: AppCapabilityChecker =
                        scope.get(null, AppCapabilityChecker::class, null) as AppCapabilityChecker
                    CapabilitiesNamespaceLookup(checker)
                }
            19.toByte() ->
                {
                    val scope: Scope = p1 as Scope
                    val params: ParametersHolder = p2 as ParametersHolder
                    // Passes the Scope object itself instead of resolved values, so no dependency
                    // is looked up in this branch.
                    FlavouredConfigsDefinition(scope)
                }
            20.toByte() ->
                {
                    val scope: Scope = p1 as Scope
                    val params: ParametersHolder = p2 as ParametersHolder
                    val utils: VersionUtils = scope.get(null, VersionUtils::class, null) as VersionUtils
                    // getSystemService is called with the raw names "power" and "activity", which
                    // are the values of Context.POWER_SERVICE and Context.ACTIVITY_SERVICE. The
                    // casts fail if the platform returns a different type.
                    val powerManager: PowerManager =
                        scope.androidApplication().getSystemService("power") as PowerManager
                    val activityManager: ActivityManager =
                        scope.androidApplication().getSystemService("activity") as ActivityManager
                    val brazeAccountManager: BrazeAccountManager =
                        scope.get(null, BrazeAccountManager::class, null) as BrazeAccountManager
                    OptimizationCheckerImpl(utils, powerManager, activityManager, brazeAccountManager)
                }
            21.toByte() ->
                {
                    val scope: Scope = p1 as Scope
                    val params: ParametersHolder = p2 as ParametersHolder
                    // The brand is positional parameter 0 and the only caller-supplied value here.
                    // It is passed second to PushOptInMainPresenter, between the interactor and
                    // the endpoint interactor, to match that constructor.
                    val brand: AppBrand = params.elementAt(0, AppBrand::class) as AppBrand
                    val interactor: PushOptinInteractor =
                        scope.get(null, PushOptinInteractor::class, null) as PushOptinInteractor
                    val endpointInteractor: EndpointConfigInteractor =
                        scope.get(null, EndpointConfigInteractor::class, null) as EndpointConfigInteractor
                    val schedulerProvider: SchedulerProvider =
                        scope.get(null, SchedulerProvider::class, null) as SchedulerProvider
                    val analytics: NotificationsAnalytics =
                        scope.get(null, NotificationsAnalytics::class, null) as NotificationsAnalytics
                    val preferences: Preferences = scope.get(null, Preferences::class, null) as Preferences
                    val model: StationsModel = scope.get(null, StationsModel::class, null) as StationsModel
                    PushOptInMainPresenter(
                        interactor,
                        brand,
                        endpointInteractor,
                        schedulerProvider,
                        analytics,
                        preferences,
                        model,
                    )
                }
            22.toByte() ->
                {
                    val scope: Scope = p1 as Scope
                    val params: ParametersHolder = p2 as ParametersHolder
                    AppModuleRegistration()
                }
            23.toByte() ->
                {
                    val scope: Scope = p1 as Scope
                    val params: ParametersHolder = p2 as ParametersHolder
                    val store: DataStore =
                        (scope.get(null, DataStoreFactory::class, null) as DataStoreFactory).create("FeatureToggleDataStore")
                    DebugFeatureFlagProviderImpl(store)
                }
            24.toByte() ->
                {
                    // Span callback for a lazy grid: the scope and index are cast but not used, so
                    // every item spans one cell. For example, index 0 and index 7 both get
                    // GridItemSpan(1).
                    val item: LazyGridItemSpanScope = p1 as LazyGridItemSpanScope
                    val index: Int = p2 as Int
                    GridItemSpan(1)
                }
            25.toByte() ->
                {
                    val saverScope: SaverScope = p1 as SaverScope
                    val state: LazyGridState = p2 as LazyGridState
                    // Saves a LazyGridState as index then offset. For example, the third item
                    // scrolled by 40 pixels saves as listOf(2, 40), and a matching restore must
                    // read the values in that order.
                    listOf(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset)
                }
            26.toByte() ->
                {
                    val saverScope: SaverScope = p1 as SaverScope
                    val state: LazyListState = p2 as LazyListState
                    // Same two-value layout as kind 25 but for LazyListState, so both savers
                    // produce a list of index followed by offset.
                    listOf(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset)
                }
            27.toByte() ->
                {
                    val saverScope: SaverScope = p1 as SaverScope
                    val holder: SaveableStateHolderWrapper = p2 as SaveableStateHolderWrapper
                    // saveAll gathers the saved values of the holder's children into one map,
                    // which the next step returns unless it has no entries.
                    val saved: Map<*, *> = holder.saveAll()
                    // An empty map is saved as null
                    if (!saved.isEmpty()) saved else null
                }
            28.toByte() ->
                {
                    val saverScope: SaverScope = p1 as SaverScope
                    val state: LazyStaggeredGridState = p2 as LazyStaggeredGridState
                    // The staggered scroll position keeps one index and one offset per lane. A
                    // two-lane grid therefore saves a list of two arrays, the lane indices
                    // followed by the lane offsets.
                    val position = state.scrollPosition
                    listOf(position.indices, position.scrollOffsets)
                }
            else ->
                {
                    // Reached by every unmatched kind, including the 29 set by the secondary
                    // constructor. Here p1 is treated as a Composer and p2 as the caller's changed
                    // flags.
                    val composer: Composer = p1 as Composer
                    val changed: Int = p2 as Int
                    // LoadingContent receives updateChangedFlags(1) as its change mask, computed
                    // from the constant 1.
                    LoadingContent(composer, updateChangedFlags(1))
                    // Returns Unit explicitly so that this branch, like the others, yields a value
                    // for invoke's Any? result.
                    Unit
                }
        }
    }
}
