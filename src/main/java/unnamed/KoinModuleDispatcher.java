/*
 * Wires the app's Koin dependency graph: one KoinModuleDispatcher class serves as many
 * one-argument lambdas, and the byte given to its constructor picks what invoke does with its
 * argument. Module-body indices fill a DefinitionModule with BeanDefinitions, and Kind.Singleton
 * or Kind.Factory decides whether one object is shared or a new one is built per request. Several
 * registrations pass another KoinModuleDispatcher as their option block; that dispatcher's branch
 * casts its argument to BeanDefinition and adds an interface to its secondary types. Index 0 fills
 * a flags holder, index 10 turns an Android Context into a new module, and all other branches
 * return Unit.
 */
package unnamed;

import android.content.Context;

import com.braze.Braze;
import com.global.account_access.KoinKt;
import com.global.account_access.KoinKt$accountAccessModule$lambda$0$$inlined$factoryOf$1;
import com.global.account_access.KoinKt$accountAccessModule$lambda$0$$inlined$factoryOf$default$1;
import com.global.account_access.KoinKt$accountAccessModule$lambda$0$$inlined$factoryOf$default$10;
import com.global.account_access.KoinKt$accountAccessModule$lambda$0$$inlined$factoryOf$default$2;
import com.global.account_access.KoinKt$accountAccessModule$lambda$0$$inlined$factoryOf$default$3;
import com.global.account_access.KoinKt$accountAccessModule$lambda$0$$inlined$factoryOf$default$4;
import com.global.account_access.KoinKt$accountAccessModule$lambda$0$$inlined$factoryOf$default$5;
import com.global.account_access.KoinKt$accountAccessModule$lambda$0$$inlined$factoryOf$default$6;
import com.global.account_access.KoinKt$accountAccessModule$lambda$0$$inlined$factoryOf$default$7;
import com.global.account_access.KoinKt$accountAccessModule$lambda$0$$inlined$factoryOf$default$8;
import com.global.account_access.KoinKt$accountAccessModule$lambda$0$$inlined$factoryOf$default$9;
import com.global.account_access.KoinKt$accountAccessModule$lambda$0$$inlined$singleOf$1;
import com.global.account_access.KoinKt$accountAccessModule$lambda$0$$inlined$singleOf$2;
import com.global.account_access.KoinKt$accountAccessModule$lambda$0$$inlined$singleOf$default$1;
import com.global.account_access.KoinKt$accountAccessModule$lambda$0$$inlined$viewModelOf$default$1;
import com.global.account_access.KoinKt$accountAccessModule$lambda$0$$inlined$viewModelOf$default$2;
import com.global.account_access.analytics.AccountAccessAnalyticsImpl;
import com.global.account_access.api.NavigateAccountGate;
import com.global.account_access.domain.CreateAccountUseCase;
import com.global.account_access.domain.EmailSignInUseCase;
import com.global.account_access.domain.GetGlobalIdConfigurationUseCase;
import com.global.account_access.domain.ShouldShowLocationPermissionUseCase;
import com.global.account_access.navigation.AccountAccessEntries;
import com.global.account_access.navigation.NavigateAccountGateImpl;
import com.global.account_access.ui.account_gate.AccountGateViewModel;
import com.global.account_access.ui.location.LocationPermissionViewModel;
import com.global.account_access.ui.registration.DateOfBirthViewModel;
import com.global.account_access.ui.registration.RegistrationViewModel;
import com.global.account_access.ui.signin.SignInViewModel;
import com.global.analytics.Analytics;
import com.global.analytics.FirebaseAnalyticsFacadeImpl;
import com.global.analytics.ForegroundAnalytics;
import com.global.analytics.KoinKt$analyticsModule$lambda$0$$inlined$factoryOf$1;
import com.global.analytics.KoinKt$analyticsModule$lambda$0$$inlined$singleOf$1;
import com.global.analytics.KoinKt$analyticsModule$lambda$0$$inlined$singleOf$2;
import com.global.analytics.RudderStackAnalyticsFacade;
import com.global.analytics.api.FirebaseAnalyticsFacade;
import com.global.app_startup_initialiser.contracts.ApplicationStartupInitialiser;
import com.global.app_variant.AppVariantProvider;
import com.global.choose_audience.KoinKt$manageAudienceModule$lambda$0$$inlined$factoryOf$1;
import com.global.choose_audience.KoinKt$manageAudienceModule$lambda$0$$inlined$factoryOf$2;
import com.global.choose_audience.KoinKt$manageAudienceModule$lambda$0$$inlined$factoryOf$default$1;
import com.global.choose_audience.KoinKt$manageAudienceModule$lambda$0$$inlined$factoryOf$default$2;
import com.global.choose_audience.KoinKt$manageAudienceModule$lambda$0$$inlined$factoryOf$default$3;
import com.global.choose_audience.KoinKt$manageAudienceModule$lambda$0$$inlined$factoryOf$default$4;
import com.global.choose_audience.KoinKt$manageAudienceModule$lambda$0$$inlined$factoryOf$default$5;
import com.global.choose_audience.KoinKt$manageAudienceModule$lambda$0$$inlined$factoryOf$default$6;
import com.global.choose_audience.KoinKt$manageAudienceModule$lambda$0$$inlined$factoryOf$default$7;
import com.global.choose_audience.KoinKt$manageAudienceModule$lambda$0$$inlined$singleOf$1;
import com.global.choose_audience.domain.AudienceAnalytics;
import com.global.choose_audience.domain.AudienceRepository;
import com.global.choose_audience.domain.use_cases.FetchAndStoreRemoteAudiencesUseCase;
import com.global.choose_audience.domain.use_cases.GetAudienceIdHeaderValueUseCaseImpl;
import com.global.choose_audience.domain.use_cases.GetLocalAudiencesUseCase;
import com.global.choose_audience.domain.use_cases.IsManageAudienceEnabledUseCase;
import com.global.choose_audience.domain.use_cases.ResetAudiencesUseCase;
import com.global.choose_audience.domain.use_cases.SetEnableAudienceUseCase;
import com.global.choose_audience.domain.use_cases.SetManageAudienceEnabledUseCase;
import com.global.choose_audience.platform.Api;
import com.global.choose_audience.ui.model.ManageAudienceViewModel;
import com.global.configuration.appsflyer.AppsFlyerConfigProvider;
import com.global.configuration.facebook.FacebookSdkConfigProvider;
import com.global.configuration.gigya.GigyaIdConfigProvider;
import com.global.core.player.models.VariableUrlsProvider;
import com.global.darkmode.KoinKt$darkModeModule$lambda$0$$inlined$viewModelOf$default$1;
import com.global.darkmode.ThemeChangeHandler;
import com.global.darkmode.ui.DarkModeViewModel;
import com.global.debug_menu.KoinKt$debugMenusModule$lambda$0$$inlined$factoryOf$default$1;
import com.global.debug_menu.KoinKt$debugMenusModule$lambda$0$$inlined$factoryOf$default$10;
import com.global.debug_menu.KoinKt$debugMenusModule$lambda$0$$inlined$factoryOf$default$11;
import com.global.debug_menu.KoinKt$debugMenusModule$lambda$0$$inlined$factoryOf$default$2;
import com.global.debug_menu.KoinKt$debugMenusModule$lambda$0$$inlined$factoryOf$default$3;
import com.global.debug_menu.KoinKt$debugMenusModule$lambda$0$$inlined$factoryOf$default$4;
import com.global.debug_menu.KoinKt$debugMenusModule$lambda$0$$inlined$factoryOf$default$5;
import com.global.debug_menu.KoinKt$debugMenusModule$lambda$0$$inlined$factoryOf$default$6;
import com.global.debug_menu.KoinKt$debugMenusModule$lambda$0$$inlined$factoryOf$default$7;
import com.global.debug_menu.KoinKt$debugMenusModule$lambda$0$$inlined$factoryOf$default$8;
import com.global.debug_menu.KoinKt$debugMenusModule$lambda$0$$inlined$factoryOf$default$9;
import com.global.debug_menu.KoinKt$debugMenusModule$lambda$0$$inlined$singleOf$default$1;
import com.global.debug_menu.KoinKt$debugMenusModule$lambda$0$$inlined$singleOf$default$2;
import com.global.debug_menu.KoinKt$debugMenusModule$lambda$0$$inlined$viewModelOf$default$1;
import com.global.debug_menu.KoinKt$debugMenusModule$lambda$0$$inlined$viewModelOf$default$2;
import com.global.debug_menu.KoinKt$debugMenusModule$lambda$0$$inlined$viewModelOf$default$3;
import com.global.debug_menu.analytics.data.AnalyticsScreenConfigurationHelper;
import com.global.debug_menu.analytics.data.AnalyticsScreenConfigurationHelperImpl;
import com.global.debug_menu.analytics.domain.LoadAnalyticsFiltersConfigurationUseCase;
import com.global.debug_menu.analytics.ui.AnalyticsLogsViewModel;
import com.global.debug_menu.api.domain.AlexaConfigurationHelper;
import com.global.debug_menu.api.domain.BffConfigurationHelper;
import com.global.debug_menu.api.domain.BrazeLoggingHelper;
import com.global.debug_menu.api.domain.CrashIfErrorHelper;
import com.global.debug_menu.api.domain.DisplayAnalyticsConfigurationHelper;
import com.global.debug_menu.api.domain.ForceAdvertisingIdErrorHelper;
import com.global.debug_menu.api.domain.GigyaConfigurationHelper;
import com.global.debug_menu.api.domain.OnEnvironmentAppliedHandler;
import com.global.debug_menu.api.domain.ThrowExceptionConfigurationHelper;
import com.global.debug_menu.api.ui.EnvironmentMenuContent;
import com.global.debug_menu.api.ui.FeatureFlagsMenuContent;
import com.global.debug_menu.environment.domain.GetEnvironmentIssuesUseCase;
import com.global.debug_menu.environment.domain.MobileOnEnvironmentAppliedHandler;
import com.global.debug_menu.environment.ui.EnvironmentMenuContentImpl;
import com.global.debug_menu.environment.ui.EnvironmentViewModel;
import com.global.debug_menu.feature_flags.domain.ApplyFeatureFlagsChangesUseCase;
import com.global.debug_menu.feature_flags.domain.GetFeatureFlagsUseCase;
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuContentImpl;
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuViewModel;
import com.global.debug_menu.main_screen.domain.AlexaConfigurationHelperImpl;
import com.global.debug_menu.main_screen.domain.BffConfigurationHelperImpl;
import com.global.debug_menu.main_screen.domain.BrazeLoggingHelperImpl;
import com.global.debug_menu.main_screen.domain.CrashIfErrorHelperImpl;
import com.global.debug_menu.main_screen.domain.DisplayAnalyticsConfigurationHelperImpl;
import com.global.debug_menu.main_screen.domain.ForceAdvertisingIdErrorHelperImpl;
import com.global.debug_menu.main_screen.domain.GigyaConfigurationHelperImpl;
import com.global.debug_menu.main_screen.domain.ThrowExceptionConfigurationHelperImpl;
import com.global.design_system.bottom_sheet.BottomSheetContainer;
import com.global.design_system.bottom_sheet.BottomSheetContentRenderer;
import com.global.design_system.bottom_sheet.BottomSheetState;
import com.global.design_system.bottom_sheet.Snackbar;
import com.global.design_system.bottom_sheet.SnackbarImpl;
import com.global.expressions.api.data.NameSpace;
import com.global.expressions.api.domain.NamespaceLookup;
import com.global.feature_toggle.AppCapabilityCheckerImpl;
import com.global.feature_toggle.DebugFeatureFlagProviderImpl;
import com.global.feature_toggle.DeviceInfoImpl;
import com.global.feature_toggle.FeatureFlagProviderImpl;
import com.global.feature_toggle.FeatureFlagsInitialiser;
import com.global.feature_toggle.KoinKt$featureModuleModule$lambda$0$$inlined$factoryOf$1;
import com.global.feature_toggle.KoinKt$featureModuleModule$lambda$0$$inlined$factoryOf$2;
import com.global.feature_toggle.KoinKt$featureModuleModule$lambda$0$$inlined$factoryOf$default$1;
import com.global.feature_toggle.KoinKt$featureModuleModule$lambda$0$$inlined$singleOf$1;
import com.global.feature_toggle.KoinKt$featureModuleModule$lambda$0$$inlined$singleOf$2;
import com.global.feature_toggle.KoinKt$featureModuleModule$lambda$0$$inlined$singleOf$3;
import com.global.feature_toggle.api.DebugFeatureFlagProvider;
import com.global.feature_toggle.api.DeveloperModeProvider;
import com.global.feature_toggle.api.FeatureFlagProvider;
import com.global.feature_toggle.api.FeatureFlagsDebugMenuProvider;
import com.global.feature_toggle.expressions.FeatureFlagNamespaceLookup;
import com.global.guacamole.AppInitialiser;
import com.global.guacamole.BuildConfiguration;
import com.global.guacamole.navigation.IDefaultConfigProvider;
import com.global.guacamole.navigation.INavigator;
import com.global.layout.ui.IsAppBarLogoEnabledUseCase;
import com.global.location.domain.CheckLocationPermissionGrantedUseCase;
import com.global.location.domain.EnsureLocationPermissionUseCase;
import com.global.location.domain.SetLocationDismissedUseCase;
import com.global.location.domain.StationLocalizationUseCase;
import com.global.location.domain.StationLocationRepository;
import com.global.logger.KoinKt$loggerModule$lambda$0$$inlined$singleOf$default$1;
import com.global.logger.KoinKt$loggerModule$lambda$0$$inlined$singleOf$default$2;
import com.global.logger.android_logger.LogWriter;
import com.global.logger.api.crashlytics.CrashlyticsLoggerRepository;
import com.global.logger.crashlytics.CrashlyticsLoggerRepositoryImpl;
import com.global.logger.share.LogSharer;
import com.global.navigation.ISettingsActivity;
import com.global.navigation.ISplashActivity;
import com.global.navigation.api.ScreenEntries;
import com.global.navigation.api.screens.ScreenFactory;
import com.global.navigation.domain.ActivityIntentFactory;
import com.global.navigation.domain.INavigatorBehavior;
import com.global.navigation.domain.NavigationModeProvider;
import com.global.navigation.impl.domain.AuthVerificationNavigation;
import com.global.navigation_legacy.api.LinkFragmentFactory;
import com.global.navigation_legacy.impl.LinkFragmentFactoryImpl;
import com.global.navigation_legacy.impl.MainFragmentFactoryImpl;
import com.global.navigation_legacy.impl.behaviors.navigation.ActivityIntentFactoryImpl;
import com.global.navigation_legacy.impl.behaviors.navigation.DynamicBottomNavBarCreatorImpl;
import com.global.navigation_legacy.impl.behaviors.navigation.FragmentTransactionHandler;
import com.global.navigation_legacy.impl.behaviors.navigation.NavigatorBehavior;
import com.global.notification.KoinKt$notificationsModule$lambda$0$$inlined$factoryOf$1;
import com.global.notification.KoinKt$notificationsModule$lambda$0$$inlined$factoryOf$2;
import com.global.notification.KoinKt$notificationsModule$lambda$0$$inlined$factoryOf$default$1;
import com.global.notification.KoinKt$notificationsModule$lambda$0$$inlined$factoryOf$default$2;
import com.global.notification.KoinKt$notificationsModule$lambda$0$$inlined$factoryOf$default$3;
import com.global.notification.KoinKt$notificationsModule$lambda$0$$inlined$factoryOf$default$4;
import com.global.notification.KoinKt$notificationsModule$lambda$0$$inlined$singleOf$1;
import com.global.notification.KoinKt$notificationsModule$lambda$0$$inlined$singleOf$2;
import com.global.notification.KoinKt$notificationsModule$lambda$0$$inlined$singleOf$3;
import com.global.notification.KoinKt$notificationsModule$lambda$0$$inlined$singleOf$default$1;
import com.global.notification.KoinKt$notificationsModule$lambda$0$$inlined$singleOf$default$2;
import com.global.notification.KoinKt$notificationsModule$lambda$0$$inlined$singleOf$default$3;
import com.global.notification.KoinKt$notificationsModule$lambda$0$$inlined$singleOf$default$4;
import com.global.notification.KoinKt$notificationsModule$lambda$0$$inlined$singleOf$default$5;
import com.global.notification.platform.NotificationManagerImpl;
import com.global.notification.push.ApiFactory;
import com.global.notification.push.BatteryOptimisationChecker;
import com.global.notification.push.BrazeAccountManager;
import com.global.notification.push.BrazeHtmlHandler;
import com.global.notification.push.BrazeInAppMessageManagerListener;
import com.global.notification.push.BrazeLifecycleRegistrar;
import com.global.notification.push.BrazeNotificationsProcessor;
import com.global.notification.push.InAppMessageGateImpl;
import com.global.notification.push.NotificationBlocklistProvider;
import com.global.notification.push.NotificationsAnalytics;
import com.global.notification.push.NotificationsFactory;
import com.global.notification.push.PushNotificationSubscriber;
import com.global.notification.push.SubscriptionsFacade;
import com.global.notification.push.optin.PushOptInBrandSelectorPresenter;
import com.global.notification.push.optin.PushOptInMainPresenter;
import com.global.notification.push.optin.PushOptinInteractor;
import com.global.notification.ui.notification_management.NotificationManagementIntentFactoryImpl;
import com.global.notification.ui.notification_management.NotificationManagementViewModel;
import com.global.onboarding.KoinKt$onboardingModule$lambda$0$$inlined$factoryOf$default$1;
import com.global.onboarding.KoinKt$onboardingModule$lambda$0$$inlined$singleOf$1;
import com.global.onboarding.KoinKt$onboardingModule$lambda$0$$inlined$singleOf$2;
import com.global.onboarding.KoinKt$onboardingModule$lambda$0$$inlined$viewModelOf$default$1;
import com.global.onboarding.OnboardingAnalyticsImpl;
import com.global.onboarding.api.NavigateToOnboarding;
import com.global.onboarding.domain.GetOnboardingConfigurationUseCase;
import com.global.onboarding.navigation.NavigateOnboardingImpl;
import com.global.onboarding.ui.OnboardingViewModel;
import com.global.playbar.PlaybarIntentResolver;
import com.global.search.KoinKt$searchModule$lambda$0$$inlined$factoryOf$default$1;
import com.global.search.KoinKt$searchModule$lambda$0$$inlined$factoryOf$default$2;
import com.global.search.KoinKt$searchModule$lambda$0$$inlined$factoryOf$default$3;
import com.global.search.KoinKt$searchModule$lambda$0$$inlined$factoryOf$default$4;
import com.global.search.KoinKt$searchModule$lambda$0$$inlined$factoryOf$default$5;
import com.global.search.KoinKt$searchModule$lambda$0$$inlined$singleOf$1;
import com.global.search.KoinKt$searchModule$lambda$0$$inlined$viewModelOf$default$1;
import com.global.search.api.ui.SearchFragmentFactory;
import com.global.search.domain.GetSearchFiltersUseCase;
import com.global.search.domain.SearchRepository;
import com.global.search.domain.SearchUseCase;
import com.global.search.platform.SearchRepositoryImpl;
import com.global.search.ui.SearchEntries;
import com.global.search.ui.SearchFragmentFactoryImpl;
import com.global.search.ui.SearchScreenFactory;
import com.global.search.ui.SearchViewModel;
import com.global.settings.ui.ISettingsMviActivity;
import com.global.stations_selector.KoinKt$stationsSelectorModule$lambda$0$$inlined$factoryOf$default$1;
import com.global.stations_selector.KoinKt$stationsSelectorModule$lambda$0$$inlined$factoryOf$default$2;
import com.global.stations_selector.KoinKt$stationsSelectorModule$lambda$0$$inlined$factoryOf$default$3;
import com.global.stations_selector.KoinKt$stationsSelectorModule$lambda$0$$inlined$factoryOf$default$4;
import com.global.stations_selector.KoinKt$stationsSelectorModule$lambda$0$$inlined$factoryOf$default$5;
import com.global.stations_selector.KoinKt$stationsSelectorModule$lambda$0$$inlined$factoryOf$default$6;
import com.global.stations_selector.KoinKt$stationsSelectorModule$lambda$0$$inlined$factoryOf$default$7;
import com.global.stations_selector.KoinKt$stationsSelectorModule$lambda$0$$inlined$factoryOf$default$8;
import com.global.stations_selector.KoinKt$stationsSelectorModule$lambda$0$$inlined$singleOf$1;
import com.global.stations_selector.KoinKt$stationsSelectorModule$lambda$0$$inlined$singleOf$default$1;
import com.global.stations_selector.KoinKt$stationsSelectorModule$lambda$0$$inlined$viewModelOf$default$1;
import com.global.stations_selector.api.GetSelectedStationsUniversalIdsUseCase;
import com.global.stations_selector.api.HideStationsSelectorUseCase;
import com.global.stations_selector.api.MyStationsConstsKt;
import com.global.stations_selector.api.ShowStationsSelectorUseCase;
import com.global.stations_selector.api.VisibleBrandHubStationInteractor;
import com.global.stations_selector.api.VisibleBrandHubStationInteractorImpl;
import com.global.stations_selector.domain.DeleteMyStationsChoicesUseCase;
import com.global.stations_selector.domain.GetSelectedStationsUniversalIdsUseCaseImpl;
import com.global.stations_selector.domain.GetStationsByTypeUseCase;
import com.global.stations_selector.domain.GetStationsMetadataUseCase;
import com.global.stations_selector.domain.HideStationsSelectorUseCaseImpl;
import com.global.stations_selector.domain.SaveMyStationsUseCase;
import com.global.stations_selector.domain.ShowStationsSelectorUseCaseImpl;
import com.global.stations_selector.domain.StationsSelectorRepository;
import com.global.stations_selector.ui.StationsSelectorViewModel;
import com.global.stations_selector.utils.MyStationsAnalytics;
import com.global.topic_selector.KoinKt$topicSelectorModule$lambda$0$$inlined$factoryOf$default$1;
import com.global.topic_selector.KoinKt$topicSelectorModule$lambda$0$$inlined$factoryOf$default$2;
import com.global.topic_selector.KoinKt$topicSelectorModule$lambda$0$$inlined$factoryOf$default$3;
import com.global.topic_selector.KoinKt$topicSelectorModule$lambda$0$$inlined$factoryOf$default$4;
import com.global.topic_selector.KoinKt$topicSelectorModule$lambda$0$$inlined$factoryOf$default$5;
import com.global.topic_selector.KoinKt$topicSelectorModule$lambda$0$$inlined$factoryOf$default$6;
import com.global.topic_selector.KoinKt$topicSelectorModule$lambda$0$$inlined$singleOf$1;
import com.global.topic_selector.KoinKt$topicSelectorModule$lambda$0$$inlined$viewModelOf$default$1;
import com.global.topic_selector.analytics.TopicSelectorAnalytics;
import com.global.topic_selector.domain.GetSelectedTopicsUseCase;
import com.global.topic_selector.domain.GetSelectedTopicsUseCaseImpl;
import com.global.topic_selector.domain.GetTopicSelectionUseCase;
import com.global.topic_selector.domain.IsTopicSelectionEnabledUseCase;
import com.global.topic_selector.domain.IsTopicSelectionEnabledUseCaseImpl;
import com.global.topic_selector.domain.ResetTopicSelectionUseCase;
import com.global.topic_selector.domain.SaveTopicSelectionUseCase;
import com.global.topic_selector.domain.TopicSelectionRepository;
import com.global.topic_selector.platform.TopicSelectionRepositoryImpl;
import com.global.topic_selector.ui.TopicSelectorViewModel;
import com.global.user.social.SocialSignInUseCase;
import com.sylerio.guacamole.KoinKt$appModule$lambda$0$$inlined$factoryOf$1;
import com.sylerio.guacamole.KoinKt$appModule$lambda$0$$inlined$factoryOf$default$1;
import com.sylerio.guacamole.KoinKt$appModule$lambda$0$$inlined$factoryOf$default$2;
import com.sylerio.guacamole.KoinKt$appModule$lambda$0$$inlined$singleOf$1;
import com.sylerio.guacamole.KoinKt$sharedModule$lambda$0$$inlined$factoryOf$1;
import com.sylerio.guacamole.KoinKt$sharedModule$lambda$0$$inlined$factoryOf$2;
import com.sylerio.guacamole.KoinKt$sharedModule$lambda$0$$inlined$factoryOf$3;
import com.sylerio.guacamole.KoinKt$sharedModule$lambda$0$$inlined$factoryOf$4;
import com.sylerio.guacamole.KoinKt$sharedModule$lambda$0$$inlined$factoryOf$default$1;
import com.sylerio.guacamole.KoinKt$sharedModule$lambda$0$$inlined$singleOf$1;
import com.sylerio.guacamole.KoinKt$sharedModule$lambda$0$$inlined$singleOf$default$1;
import com.sylerio.guacamole.KoinKt$sharedModule$lambda$0$$inlined$singleOf$default$2;
import com.sylerio.guacamole.KoinKt$sharedModule$lambda$0$$inlined$singleOf$default$3;
import com.sylerio.guacamole.analytics.AppsFlyerBehavior;
import com.sylerio.guacamole.batteryoptimisation.OptimizationChecker;
import com.sylerio.guacamole.main.presenters.MainPresenter;
import com.sylerio.guacamole.notification.NotificationHelper;
import com.sylerio.guacamole.notification.deeplink.INotificationDeepLinkModel;
import com.sylerio.guacamole.notification.deeplink.NotificationDeepLinkModel;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.definition.Kind;

/**
 * Koin module bodies and definition options, picked by the index given at construction.
 */
public final class KoinModuleDispatcher implements Function1 {
    /**
     * Selects the branch of invoke. Values 0 to 28 each have a case. Anything else, including the
     * 29 used for the account access gate, falls to the default branch, which binds
     * NavigateAccountGate. The field is final, so each dispatcher keeps the role it was built with
     * for as long as Koin holds it. An instance can therefore be passed as a definition option and
     * called later without being reconfigured.
     */
    public final byte moduleIndex;

    /**
     * Only stores the selector, so building a dispatcher has no other effect. The module bodies
     * below build throwaway dispatchers such as new KoinModuleDispatcher((byte) 25) only to hand
     * them to BindingHelper.bind. A byte is enough because the highest case is 28. A value above
     * 127 can only be passed through a cast that wraps it negative, as (byte) 200 becomes -56, and
     * a negative selector reaches the default branch.
     */
    public KoinModuleDispatcher(byte moduleIndex) {
        this.moduleIndex = moduleIndex;
    }

    /**
     * Body of case 17. Registers three singletons (NavigateAccountGateImpl,
     * AccountAccessAnalyticsImpl and StationLocationRepository). It also registers a run of
     * factories for the account gate, registration, sign-in and location screens and their use
     * cases, ending with AccountAccessEntries. The module's createdAtStart flag is read once and
     * reused for every singleton. Factories never take part in start-up creation, because
     * Kind.Factory builds a new object per request. Returns Unit so invoke can pass the result
     * straight back.
     */
    private final Object registerAccountAccessModule(Object target) {
        // Throws ClassCastException if invoke was reached with something other than a
        // DefinitionModule. That happens before any definition is added, so a miswired index
        // cannot leave the module half filled with this body.
        DefinitionModule module = (DefinitionModule) target;
        DefinitionModule koinModule = KoinKt.accountAccessModule;
        // getClass() acts as a null check here: a null target throws NullPointerException at this
        // point rather than deeper inside a helper later.
        module.getClass();
        // The option block for the NavigateAccountGateImpl singleton. Tracing it: 29 matches none
        // of cases 0 to 28, so invoke takes the default branch. That branch casts its argument to
        // BeanDefinition and passes NavigateAccountGate, with the current secondary types, to
        // ConcatHelpers.emitFilteredList, binding the singleton to that interface.
        KoinModuleDispatcher dispatcher = new KoinModuleDispatcher((byte) 29);
        KoinKt$accountAccessModule$lambda$0$$inlined$singleOf$1 block = new KoinKt$accountAccessModule$lambda$0$$inlined$singleOf$1();
        // A null check on the shared qualifier holder before its static rootQualifier is read. The
        // qualifier obtained next is passed first to every BeanDefinition in this method, so all
        // of them share it.
        CoreQualifiers.instance.getClass();
        Qualifier2 rootQualifier = CoreQualifiers.rootQualifier;
        // Kind.Singleton makes Koin build one instance, on first need or at start as below, and
        // give that same object to every later request.
        Kind singletonKind = Kind.Singleton;
        // Starting secondary-type list for every definition here. Option blocks that add types do
        // not change it in place. Case 27 shows the pattern with CollectionsKt.plus, which returns
        // a new list, so the shared EmptyList.INSTANCE stays empty for the next definition.
        EmptyList list = EmptyList.INSTANCE;
        ReflectionFactory reflectionFactory;
        Qualifier2 qualifier;
        // Argument order for every BeanDefinition in this class: root qualifier, primary class,
        // per-definition qualifier (null unless a named or namespace qualifier is needed),
        // creation block, kind, secondary types. The assignments inside the call cache qualifier
        // and reflectionFactory in locals that all later definitions of the method reuse. The
        // KoinKt block is cast to Function2 to fit the block parameter.
        SingleInstanceProvider singleInstance = ConcatHelpers.newIndexedSingle(new BeanDefinition(qualifier = rootQualifier, (reflectionFactory = Reflection.factory).createKotlinClass(NavigateAccountGateImpl.class), null, (Function2) block, singletonKind, list), module);
        // Snapshot of the module flag, taken after the first definition exists. Every later
        // singleton in the method tests this local, so the flag is consulted once per registration
        // pass.
        boolean createdAtStart = module.createdAtStart;
        if (createdAtStart) {
            // With createdAtStart true, the singleton is prepared for creation at start; with
            // false, it is built lazily on the first request. Factories have no matching step
            // because they keep no instance to create early.
            module.prepareForCreationAtStart(singleInstance);
        }
        // BindingReference pairs the module with the new provider, and BindingHelper.bind runs the
        // dispatcher against it. By the time this returns, the NavigateAccountGateImpl definition
        // also answers to NavigateAccountGate.
        BindingHelper.bind(new BindingReference(module, singleInstance), dispatcher);
        // ModuleDefinitions objects are hand-written creation blocks chosen by their byte; this
        // one builds AccountGateViewModel. It is passed without a cast, so its declared type
        // already fits the block parameter, while the KoinKt block classes need the (Function2)
        // cast. The 2 indexes ModuleDefinitions, not this class.
        ModuleDefinitions definitions = new ModuleDefinitions((byte) 2);
        // Kind.Factory means each request runs the creation block again, so every caller gets its
        // own view model, use case or entries object from the definitions that follow.
        Kind factoryKind = Kind.Factory;
        FactoryInstance factoryInstance = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(AccountGateViewModel.class), null, definitions, factoryKind, list), module);
        // Definitions without an option block still get a BindingReference. Nothing is applied to
        // it and it is not kept, so the definition stays reachable through its own primary class
        // alone.
        new BindingReference(module, factoryInstance);
        ModuleDefinitions definitions1 = new ModuleDefinitions((byte) 11);
        FactoryInstance factoryInstance1 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(DateOfBirthViewModel.class), null, definitions1, factoryKind, list), module);
        new BindingReference(module, factoryInstance1);
        ModuleDefinitions definitions2 = new ModuleDefinitions((byte) 17);
        FactoryInstance factoryInstance2 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(RegistrationViewModel.class), null, definitions2, factoryKind, list), module);
        new BindingReference(module, factoryInstance2);
        // The viewModelOf blocks are registered with Kind.Factory just like plain factories, so
        // each request yields a new SignInViewModel or LocationPermissionViewModel.
        KoinKt$accountAccessModule$lambda$0$$inlined$viewModelOf$default$1 block2 = new KoinKt$accountAccessModule$lambda$0$$inlined$viewModelOf$default$1();
        FactoryInstance factoryInstance3 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(SignInViewModel.class), null, (Function2) block2, factoryKind, list), module);
        new BindingReference(module, factoryInstance3);
        KoinKt$accountAccessModule$lambda$0$$inlined$viewModelOf$default$2 block3 = new KoinKt$accountAccessModule$lambda$0$$inlined$viewModelOf$default$2();
        FactoryInstance factoryInstance4 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(LocationPermissionViewModel.class), null, (Function2) block3, factoryKind, list), module);
        new BindingReference(module, factoryInstance4);
        // The factoryOf default block classes numbered 1 to 10 are used in order for the use case
        // definitions below. Each number belongs to the block class, not to any index of this
        // dispatcher.
        KoinKt$accountAccessModule$lambda$0$$inlined$factoryOf$default$1 block4 = new KoinKt$accountAccessModule$lambda$0$$inlined$factoryOf$default$1();
        FactoryInstance factoryInstance5 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(EmailSignInUseCase.class), null, (Function2) block4, factoryKind, list), module);
        new BindingReference(module, factoryInstance5);
        KoinKt$accountAccessModule$lambda$0$$inlined$factoryOf$default$2 block5 = new KoinKt$accountAccessModule$lambda$0$$inlined$factoryOf$default$2();
        FactoryInstance factoryInstance6 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(EnsureLocationPermissionUseCase.class), null, (Function2) block5, factoryKind, list), module);
        new BindingReference(module, factoryInstance6);
        KoinKt$accountAccessModule$lambda$0$$inlined$factoryOf$default$3 block6 = new KoinKt$accountAccessModule$lambda$0$$inlined$factoryOf$default$3();
        FactoryInstance factoryInstance7 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(CheckLocationPermissionGrantedUseCase.class), null, (Function2) block6, factoryKind, list), module);
        new BindingReference(module, factoryInstance7);
        KoinKt$accountAccessModule$lambda$0$$inlined$factoryOf$default$4 block7 = new KoinKt$accountAccessModule$lambda$0$$inlined$factoryOf$default$4();
        FactoryInstance factoryInstance8 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(SetLocationDismissedUseCase.class), null, (Function2) block7, factoryKind, list), module);
        new BindingReference(module, factoryInstance8);
        KoinKt$accountAccessModule$lambda$0$$inlined$factoryOf$default$5 block8 = new KoinKt$accountAccessModule$lambda$0$$inlined$factoryOf$default$5();
        FactoryInstance factoryInstance9 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(SocialSignInUseCase.class), null, (Function2) block8, factoryKind, list), module);
        new BindingReference(module, factoryInstance9);
        KoinKt$accountAccessModule$lambda$0$$inlined$factoryOf$default$6 block9 = new KoinKt$accountAccessModule$lambda$0$$inlined$factoryOf$default$6();
        FactoryInstance factoryInstance10 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(CreateAccountUseCase.class), null, (Function2) block9, factoryKind, list), module);
        new BindingReference(module, factoryInstance10);
        KoinKt$accountAccessModule$lambda$0$$inlined$factoryOf$default$7 block10 = new KoinKt$accountAccessModule$lambda$0$$inlined$factoryOf$default$7();
        FactoryInstance factoryInstance11 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(StationLocalizationUseCase.class), null, (Function2) block10, factoryKind, list), module);
        new BindingReference(module, factoryInstance11);
        KoinKt$accountAccessModule$lambda$0$$inlined$factoryOf$default$8 block11 = new KoinKt$accountAccessModule$lambda$0$$inlined$factoryOf$default$8();
        FactoryInstance factoryInstance12 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(SetLocationDismissedUseCase.class), null, (Function2) block11, factoryKind, list), module);
        new BindingReference(module, factoryInstance12);
        KoinKt$accountAccessModule$lambda$0$$inlined$factoryOf$default$9 block12 = new KoinKt$accountAccessModule$lambda$0$$inlined$factoryOf$default$9();
        FactoryInstance factoryInstance13 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(GetGlobalIdConfigurationUseCase.class), null, (Function2) block12, factoryKind, list), module);
        new BindingReference(module, factoryInstance13);
        KoinKt$accountAccessModule$lambda$0$$inlined$factoryOf$default$10 block13 = new KoinKt$accountAccessModule$lambda$0$$inlined$factoryOf$default$10();
        FactoryInstance factoryInstance14 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(ShouldShowLocationPermissionUseCase.class), null, (Function2) block13, factoryKind, list), module);
        new BindingReference(module, factoryInstance14);
        // OptionsFunction 10 is the option block for AccountAccessAnalyticsImpl. OptionsFunction
        // has its own numbering, so this 10 is unrelated to case 10 of invoke, which expects a
        // Context.
        OptionsFunction options14 = new OptionsFunction((byte) 10);
        KoinKt$accountAccessModule$lambda$0$$inlined$singleOf$2 block15 = new KoinKt$accountAccessModule$lambda$0$$inlined$singleOf$2();
        SingleInstanceProvider singleInstance1 = ConcatHelpers.newIndexedSingle(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(AccountAccessAnalyticsImpl.class), null, (Function2) block15, singletonKind, list), module);
        // Same createdAtStart snapshot as the first singleton. The analytics singleton is prepared
        // for start before BindingHelper.bind applies its option block, and the bind step runs
        // whether or not the flag is set.
        if (createdAtStart) {
            module.prepareForCreationAtStart(singleInstance1);
        }
        BindingHelper.bind(new BindingReference(module, singleInstance1), options14);
        KoinKt$accountAccessModule$lambda$0$$inlined$singleOf$default$1 block16 = new KoinKt$accountAccessModule$lambda$0$$inlined$singleOf$default$1();
        // StationLocationRepository is a singleton with no option block. Every request shares one
        // repository, and it is looked up by this class alone.
        SingleInstanceProvider singleInstance2 = ConcatHelpers.newIndexedSingle(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(StationLocationRepository.class), null, (Function2) block16, singletonKind, list), module);
        if (createdAtStart) {
            module.prepareForCreationAtStart(singleInstance2);
        }
        new BindingReference(module, singleInstance2);
        // OptionsFunction 13 is created ahead of the AccountAccessEntries factory and applied to
        // it through BindingHelper.bind once the factory exists.
        OptionsFunction options17 = new OptionsFunction((byte) 13);
        KoinKt$accountAccessModule$lambda$0$$inlined$factoryOf$1 block18 = new KoinKt$accountAccessModule$lambda$0$$inlined$factoryOf$1();
        // AccountAccessEntries closes the module as a factory. Each request gets a new entries
        // object carrying whatever option OptionsFunction 13 applies.
        FactoryInstance factoryInstance15 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(AccountAccessEntries.class), null, (Function2) block18, factoryKind, list), module);
        BindingHelper.bind(new BindingReference(module, factoryInstance15), options17);
        // Unit.INSTANCE is the expected result of a Kotlin Function1 module body; invoke returns
        // it straight through for case 17.
        return Unit.INSTANCE;
    }

    /**
     * Body of case 13: debug menu view models, feature-flag use cases and configuration helpers.
     * Most helpers are factories bound to an interface with BindingExtensions.bindAs, so a request
     * for the interface returns a new implementation each time. BffConfigurationHelperImpl and
     * ForceAdvertisingIdErrorHelperImpl are the two singletons, so every caller shares them. The
     * method starts with factories and fetches Kind.Singleton and the createdAtStart flag only
     * when the first singleton is reached.
     */
    private final Object registerDebugMenuModule(Object target) {
        DefinitionModule module = (DefinitionModule) target;
        DefinitionModule koinModule = com.global.debug_menu.KoinKt.debugMenusModule;
        module.getClass();
        KoinKt$debugMenusModule$lambda$0$$inlined$viewModelOf$default$1 block = new KoinKt$debugMenusModule$lambda$0$$inlined$viewModelOf$default$1();
        CoreQualifiers.instance.getClass();
        Qualifier2 rootQualifier = CoreQualifiers.rootQualifier;
        Kind factoryKind = Kind.Factory;
        EmptyList list = EmptyList.INSTANCE;
        ReflectionFactory reflectionFactory;
        Qualifier2 qualifier;
        // The first definition is the AnalyticsLogsViewModel factory. The inline assignments cache
        // the root qualifier and the reflection factory for the rest of the method.
        FactoryInstance factoryInstance = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier = rootQualifier, (reflectionFactory = Reflection.factory).createKotlinClass(AnalyticsLogsViewModel.class), null, (Function2) block, factoryKind, list), module);
        new BindingReference(module, factoryInstance);
        KoinKt$debugMenusModule$lambda$0$$inlined$viewModelOf$default$2 block2 = new KoinKt$debugMenusModule$lambda$0$$inlined$viewModelOf$default$2();
        FactoryInstance factoryInstance1 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(FeatureFlagsMenuViewModel.class), null, (Function2) block2, factoryKind, list), module);
        new BindingReference(module, factoryInstance1);
        KoinKt$debugMenusModule$lambda$0$$inlined$viewModelOf$default$3 block3 = new KoinKt$debugMenusModule$lambda$0$$inlined$viewModelOf$default$3();
        FactoryInstance factoryInstance2 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(EnvironmentViewModel.class), null, (Function2) block3, factoryKind, list), module);
        new BindingReference(module, factoryInstance2);
        KoinKt$debugMenusModule$lambda$0$$inlined$factoryOf$default$1 block4 = new KoinKt$debugMenusModule$lambda$0$$inlined$factoryOf$default$1();
        FactoryInstance factoryInstance3 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(MobileOnEnvironmentAppliedHandler.class), null, (Function2) block4, factoryKind, list), module);
        // bindAs takes the KClass directly instead of an option block. The factory for
        // MobileOnEnvironmentAppliedHandler therefore also answers requests for
        // OnEnvironmentAppliedHandler, and each such request yields a new handler.
        BindingExtensions.bindAs(new BindingReference(module, factoryInstance3), reflectionFactory.createKotlinClass(OnEnvironmentAppliedHandler.class));
        // FactoryFunction is another family of hand-written creation blocks picked by a byte; 15
        // builds GetFeatureFlagsUseCase. Its numbering is separate from this dispatcher's cases.
        FactoryFunction function = new FactoryFunction((byte) 15);
        FactoryInstance factoryInstance4 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(GetFeatureFlagsUseCase.class), null, function, factoryKind, list), module);
        new BindingReference(module, factoryInstance4);
        // FactoryFunction 27 builds ApplyFeatureFlagsChangesUseCase. Despite the shared number, it
        // has nothing to do with case 27 of invoke, which binds the feature-flag provider
        // interfaces.
        FactoryFunction function1 = new FactoryFunction((byte) 27);
        FactoryInstance factoryInstance5 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(ApplyFeatureFlagsChangesUseCase.class), null, function1, factoryKind, list), module);
        new BindingReference(module, factoryInstance5);
        KoinKt$debugMenusModule$lambda$0$$inlined$singleOf$default$1 block5 = new KoinKt$debugMenusModule$lambda$0$$inlined$singleOf$default$1();
        Kind singletonKind = Kind.Singleton;
        SingleInstanceProvider singleInstance = ConcatHelpers.newIndexedSingle(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(BffConfigurationHelperImpl.class), null, (Function2) block5, singletonKind, list), module);
        // Read only now because every earlier definition was a factory. The value is reused for
        // ForceAdvertisingIdErrorHelperImpl further down.
        boolean createdAtStart = module.createdAtStart;
        if (createdAtStart) {
            module.prepareForCreationAtStart(singleInstance);
        }
        // The implementation class is the primary type and BffConfigurationHelper is added as a
        // bound type, so both lookups return the same shared helper.
        BindingExtensions.bindAs(new BindingReference(module, singleInstance), reflectionFactory.createKotlinClass(BffConfigurationHelper.class));
        // ModuleDefinitions 5 creates GetEnvironmentIssuesUseCase, which is registered as a
        // factory with no bound type.
        ModuleDefinitions definitions = new ModuleDefinitions((byte) 5);
        FactoryInstance factoryInstance6 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(GetEnvironmentIssuesUseCase.class), null, definitions, factoryKind, list), module);
        new BindingReference(module, factoryInstance6);
        KoinKt$debugMenusModule$lambda$0$$inlined$factoryOf$default$2 block6 = new KoinKt$debugMenusModule$lambda$0$$inlined$factoryOf$default$2();
        FactoryInstance factoryInstance7 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(BrazeLoggingHelperImpl.class), null, (Function2) block6, factoryKind, list), module);
        BindingExtensions.bindAs(new BindingReference(module, factoryInstance7), reflectionFactory.createKotlinClass(BrazeLoggingHelper.class));
        KoinKt$debugMenusModule$lambda$0$$inlined$factoryOf$default$3 block7 = new KoinKt$debugMenusModule$lambda$0$$inlined$factoryOf$default$3();
        FactoryInstance factoryInstance8 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(GigyaConfigurationHelperImpl.class), null, (Function2) block7, factoryKind, list), module);
        BindingExtensions.bindAs(new BindingReference(module, factoryInstance8), reflectionFactory.createKotlinClass(GigyaConfigurationHelper.class));
        KoinKt$debugMenusModule$lambda$0$$inlined$factoryOf$default$4 block8 = new KoinKt$debugMenusModule$lambda$0$$inlined$factoryOf$default$4();
        FactoryInstance factoryInstance9 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(ThrowExceptionConfigurationHelperImpl.class), null, (Function2) block8, factoryKind, list), module);
        BindingExtensions.bindAs(new BindingReference(module, factoryInstance9), reflectionFactory.createKotlinClass(ThrowExceptionConfigurationHelper.class));
        KoinKt$debugMenusModule$lambda$0$$inlined$factoryOf$default$5 block9 = new KoinKt$debugMenusModule$lambda$0$$inlined$factoryOf$default$5();
        FactoryInstance factoryInstance10 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(DisplayAnalyticsConfigurationHelperImpl.class), null, (Function2) block9, factoryKind, list), module);
        BindingExtensions.bindAs(new BindingReference(module, factoryInstance10), reflectionFactory.createKotlinClass(DisplayAnalyticsConfigurationHelper.class));
        KoinKt$debugMenusModule$lambda$0$$inlined$factoryOf$default$6 block10 = new KoinKt$debugMenusModule$lambda$0$$inlined$factoryOf$default$6();
        FactoryInstance factoryInstance11 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(AlexaConfigurationHelperImpl.class), null, (Function2) block10, factoryKind, list), module);
        BindingExtensions.bindAs(new BindingReference(module, factoryInstance11), reflectionFactory.createKotlinClass(AlexaConfigurationHelper.class));
        KoinKt$debugMenusModule$lambda$0$$inlined$factoryOf$default$7 block11 = new KoinKt$debugMenusModule$lambda$0$$inlined$factoryOf$default$7();
        FactoryInstance factoryInstance12 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(CrashIfErrorHelperImpl.class), null, (Function2) block11, factoryKind, list), module);
        BindingExtensions.bindAs(new BindingReference(module, factoryInstance12), reflectionFactory.createKotlinClass(CrashIfErrorHelper.class));
        KoinKt$debugMenusModule$lambda$0$$inlined$singleOf$default$2 block12 = new KoinKt$debugMenusModule$lambda$0$$inlined$singleOf$default$2();
        // Second and last singleton of this body. Every caller of ForceAdvertisingIdErrorHelper
        // shares this one object, while the helpers around it are rebuilt per request.
        SingleInstanceProvider singleInstance1 = ConcatHelpers.newIndexedSingle(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(ForceAdvertisingIdErrorHelperImpl.class), null, (Function2) block12, singletonKind, list), module);
        if (createdAtStart) {
            module.prepareForCreationAtStart(singleInstance1);
        }
        BindingExtensions.bindAs(new BindingReference(module, singleInstance1), reflectionFactory.createKotlinClass(ForceAdvertisingIdErrorHelper.class));
        KoinKt$debugMenusModule$lambda$0$$inlined$factoryOf$default$8 block13 = new KoinKt$debugMenusModule$lambda$0$$inlined$factoryOf$default$8();
        FactoryInstance factoryInstance13 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(AnalyticsScreenConfigurationHelperImpl.class), null, (Function2) block13, factoryKind, list), module);
        BindingExtensions.bindAs(new BindingReference(module, factoryInstance13), reflectionFactory.createKotlinClass(AnalyticsScreenConfigurationHelper.class));
        KoinKt$debugMenusModule$lambda$0$$inlined$factoryOf$default$9 block14 = new KoinKt$debugMenusModule$lambda$0$$inlined$factoryOf$default$9();
        // Among the definitions after the second singleton,
        // LoadAnalyticsFiltersConfigurationUseCase is the one factory without a bound type, so
        // callers request it by its own class.
        FactoryInstance factoryInstance14 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(LoadAnalyticsFiltersConfigurationUseCase.class), null, (Function2) block14, factoryKind, list), module);
        new BindingReference(module, factoryInstance14);
        KoinKt$debugMenusModule$lambda$0$$inlined$factoryOf$default$10 block15 = new KoinKt$debugMenusModule$lambda$0$$inlined$factoryOf$default$10();
        // The two menu content factories are bound to FeatureFlagsMenuContent and
        // EnvironmentMenuContent, so requests for those interfaces build new content each time.
        FactoryInstance factoryInstance15 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(FeatureFlagsMenuContentImpl.class), null, (Function2) block15, factoryKind, list), module);
        BindingExtensions.bindAs(new BindingReference(module, factoryInstance15), reflectionFactory.createKotlinClass(FeatureFlagsMenuContent.class));
        KoinKt$debugMenusModule$lambda$0$$inlined$factoryOf$default$11 block16 = new KoinKt$debugMenusModule$lambda$0$$inlined$factoryOf$default$11();
        FactoryInstance factoryInstance16 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(EnvironmentMenuContentImpl.class), null, (Function2) block16, factoryKind, list), module);
        BindingExtensions.bindAs(new BindingReference(module, factoryInstance16), reflectionFactory.createKotlinClass(EnvironmentMenuContent.class));
        // Returns Unit for case 13.
        return Unit.INSTANCE;
    }

    /**
     * Body of case 16: five configuration providers, all singletons, so each one is built once and
     * shared. None has an option block, so each is found by its own class. IDefaultConfigProvider
     * uses a FactoryFunction and the rest use ModuleDefinitions blocks. The createdAtStart flag is
     * read after the first definition and applied to every provider.
     */
    private final Object registerFlavouredConfigModule(Object target) {
        DefinitionModule module = (DefinitionModule) target;
        DefinitionModule koinModule = com.global.flavoured_configs.KoinKt.flavouredConfigsModule;
        module.getClass();
        // FactoryFunction 20 creates the IDefaultConfigProvider. The primary type is the interface
        // itself, so the block alone decides the concrete object.
        FactoryFunction function = new FactoryFunction((byte) 20);
        CoreQualifiers.instance.getClass();
        Qualifier2 rootQualifier = CoreQualifiers.rootQualifier;
        Kind singletonKind = Kind.Singleton;
        EmptyList list = EmptyList.INSTANCE;
        ReflectionFactory reflectionFactory;
        Qualifier2 qualifier;
        SingleInstanceProvider singleInstance = ConcatHelpers.newIndexedSingle(new BeanDefinition(qualifier = rootQualifier, (reflectionFactory = Reflection.factory).createKotlinClass(IDefaultConfigProvider.class), null, function, singletonKind, list), module);
        boolean createdAtStart = module.createdAtStart;
        if (createdAtStart) {
            module.prepareForCreationAtStart(singleInstance);
        }
        new BindingReference(module, singleInstance);
        // ModuleDefinitions 0, 7, 15 and 19 create the Gigya, Facebook SDK, AppsFlyer and build
        // configuration singletons, in that order. These numbers index ModuleDefinitions only.
        ModuleDefinitions definitions = new ModuleDefinitions((byte) 0);
        SingleInstanceProvider singleInstance1 = ConcatHelpers.newIndexedSingle(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(GigyaIdConfigProvider.class), null, definitions, singletonKind, list), module);
        if (createdAtStart) {
            module.prepareForCreationAtStart(singleInstance1);
        }
        new BindingReference(module, singleInstance1);
        ModuleDefinitions definitions1 = new ModuleDefinitions((byte) 7);
        SingleInstanceProvider singleInstance2 = ConcatHelpers.newIndexedSingle(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(FacebookSdkConfigProvider.class), null, definitions1, singletonKind, list), module);
        if (createdAtStart) {
            module.prepareForCreationAtStart(singleInstance2);
        }
        new BindingReference(module, singleInstance2);
        ModuleDefinitions definitions2 = new ModuleDefinitions((byte) 15);
        SingleInstanceProvider singleInstance3 = ConcatHelpers.newIndexedSingle(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(AppsFlyerConfigProvider.class), null, definitions2, singletonKind, list), module);
        if (createdAtStart) {
            module.prepareForCreationAtStart(singleInstance3);
        }
        new BindingReference(module, singleInstance3);
        ModuleDefinitions definitions3 = new ModuleDefinitions((byte) 19);
        // BuildConfiguration is also a singleton, so every consumer receives the same
        // BuildConfiguration object.
        SingleInstanceProvider singleInstance4 = ConcatHelpers.newIndexedSingle(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(BuildConfiguration.class), null, definitions3, singletonKind, list), module);
        if (createdAtStart) {
            module.prepareForCreationAtStart(singleInstance4);
        }
        new BindingReference(module, singleInstance4);
        return Unit.INSTANCE;
    }

    /**
     * Body of case 24, the option block given to the FirebaseAnalyticsFacadeImpl factory in case
     * 8. It binds FirebaseAnalyticsFacade to that definition by handing the interface, the current
     * secondary types and the definition to ConcatHelpers.emitFilteredList, then returns Unit.
     */
    private final Object bindFirebaseAnalyticsFacade(Object target) {
        BeanDefinition definition = (BeanDefinition) target;
        DefinitionModule koinModule = com.global.analytics.KoinKt.analyticsModule;
        definition.getClass();
        // The list is read before the helper runs, so the helper sees the types as they are now.
        // For a definition built in this class with no other option, that is still the EmptyList
        // passed at construction.
        List list = definition.getSecondaryTypes();
        ConcatHelpers.emitFilteredList(Reflection.factory, FirebaseAnalyticsFacade.class, list, definition);
        return Unit.INSTANCE;
    }

    /**
     * Body of case 23: the shared navigation and notification definitions. Fragment factories,
     * activity interfaces and deep-link models are factories; navigator state, the intent factory
     * and resolver, the URL provider and the blocklist provider are singletons. Three definitions
     * use a dispatcher as their option block: index 25 on LinkFragmentFactoryImpl, 28 on
     * ActivityIntentFactoryImpl and 18 on NotificationDeepLinkModel. Those bind
     * LinkFragmentFactory, ActivityIntentFactory and INotificationDeepLinkModel.
     */
    private final Object registerSharedModule(Object target) {
        DefinitionModule module = (DefinitionModule) target;
        DefinitionModule koinModule = com.sylerio.guacamole.KoinKt.appModule;
        module.getClass();
        // OptionsFunction 17 configures MainFragmentFactoryImpl, the first definition. The 17 is
        // OptionsFunction's own number, not a case of invoke.
        OptionsFunction options1 = new OptionsFunction((byte) 17);
        KoinKt$sharedModule$lambda$0$$inlined$factoryOf$1 block1 = new KoinKt$sharedModule$lambda$0$$inlined$factoryOf$1();
        CoreQualifiers.instance.getClass();
        Qualifier2 rootQualifier = CoreQualifiers.rootQualifier;
        Kind factoryKind = Kind.Factory;
        EmptyList list = EmptyList.INSTANCE;
        ReflectionFactory reflectionFactory;
        Qualifier2 qualifier;
        FactoryInstance factoryInstance = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier = rootQualifier, (reflectionFactory = Reflection.factory).createKotlinClass(MainFragmentFactoryImpl.class), null, (Function2) block1, factoryKind, list), module);
        BindingHelper.bind(new BindingReference(module, factoryInstance), options1);
        // Trace: index 25 reaches case 25, which calls bindLinkFragmentFactory and binds
        // LinkFragmentFactory to the LinkFragmentFactoryImpl factory registered next.
        KoinModuleDispatcher dispatcher = new KoinModuleDispatcher((byte) 25);
        KoinKt$sharedModule$lambda$0$$inlined$factoryOf$2 block2 = new KoinKt$sharedModule$lambda$0$$inlined$factoryOf$2();
        FactoryInstance factoryInstance1 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(LinkFragmentFactoryImpl.class), null, (Function2) block2, factoryKind, list), module);
        BindingHelper.bind(new BindingReference(module, factoryInstance1), dispatcher);
        KoinKt$sharedModule$lambda$0$$inlined$singleOf$default$1 block3 = new KoinKt$sharedModule$lambda$0$$inlined$singleOf$default$1();
        Kind singletonKind = Kind.Singleton;
        SingleInstanceProvider singleInstance = ConcatHelpers.newIndexedSingle(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(NavigatorBehavior.class), null, (Function2) block3, singletonKind, list), module);
        // The flag is read after the first singleton, NavigatorBehavior, is defined; all later
        // singletons in this body reuse it.
        boolean createdAtStart = module.createdAtStart;
        if (createdAtStart) {
            module.prepareForCreationAtStart(singleInstance);
        }
        new BindingReference(module, singleInstance);
        // INavigator and INavigatorBehavior each get their own singleton definition keyed by the
        // interface, created by FactoryFunction 11 and 12. They are entries separate from the
        // NavigatorBehavior singleton just above, which is keyed by its class.
        FactoryFunction function = new FactoryFunction((byte) 11);
        SingleInstanceProvider singleInstance1 = ConcatHelpers.newIndexedSingle(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(INavigator.class), null, function, singletonKind, list), module);
        if (createdAtStart) {
            module.prepareForCreationAtStart(singleInstance1);
        }
        new BindingReference(module, singleInstance1);
        FactoryFunction function1 = new FactoryFunction((byte) 12);
        SingleInstanceProvider singleInstance2 = ConcatHelpers.newIndexedSingle(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(INavigatorBehavior.class), null, function1, singletonKind, list), module);
        if (createdAtStart) {
            module.prepareForCreationAtStart(singleInstance2);
        }
        new BindingReference(module, singleInstance2);
        KoinKt$sharedModule$lambda$0$$inlined$factoryOf$default$1 block4 = new KoinKt$sharedModule$lambda$0$$inlined$factoryOf$default$1();
        FactoryInstance factoryInstance2 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(AuthVerificationNavigation.class), null, (Function2) block4, factoryKind, list), module);
        new BindingReference(module, factoryInstance2);
        FactoryFunction function2 = new FactoryFunction((byte) 14);
        // The bare AtomicReference class is the lookup key of this factory, with no qualifier. Any
        // unqualified request for AtomicReference resolves here and gets a new reference from
        // FactoryFunction 14 each time.
        FactoryInstance factoryInstance3 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(AtomicReference.class), null, function2, factoryKind, list), module);
        new BindingReference(module, factoryInstance3);
        FactoryFunction function4 = new FactoryFunction((byte) 16);
        // The three activity interfaces are factories created by FactoryFunction 16, 18 and 19.
        // Each request returns a fresh value for ISettingsMviActivity, ISettingsActivity and
        // ISplashActivity.
        FactoryInstance factoryInstance4 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(ISettingsMviActivity.class), null, function4, factoryKind, list), module);
        new BindingReference(module, factoryInstance4);
        FactoryFunction function5 = new FactoryFunction((byte) 18);
        FactoryInstance factoryInstance5 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(ISettingsActivity.class), null, function5, factoryKind, list), module);
        new BindingReference(module, factoryInstance5);
        FactoryFunction function6 = new FactoryFunction((byte) 19);
        FactoryInstance factoryInstance6 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(ISplashActivity.class), null, function6, factoryKind, list), module);
        new BindingReference(module, factoryInstance6);
        // Trace: index 28 reaches case 28, bindActivityIntentFactory, which binds
        // ActivityIntentFactory to the ActivityIntentFactoryImpl singleton below. The interface
        // and the class then lead to one shared object.
        KoinModuleDispatcher dispatcher1 = new KoinModuleDispatcher((byte) 28);
        KoinKt$sharedModule$lambda$0$$inlined$singleOf$1 block6 = new KoinKt$sharedModule$lambda$0$$inlined$singleOf$1();
        SingleInstanceProvider singleInstance3 = ConcatHelpers.newIndexedSingle(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(ActivityIntentFactoryImpl.class), null, (Function2) block6, singletonKind, list), module);
        if (createdAtStart) {
            module.prepareForCreationAtStart(singleInstance3);
        }
        BindingHelper.bind(new BindingReference(module, singleInstance3), dispatcher1);
        FactoryFunction function7 = new FactoryFunction((byte) 22);
        SingleInstanceProvider singleInstance4 = ConcatHelpers.newIndexedSingle(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(FragmentTransactionHandler.class), null, function7, singletonKind, list), module);
        if (createdAtStart) {
            module.prepareForCreationAtStart(singleInstance4);
        }
        new BindingReference(module, singleInstance4);
        KoinKt$sharedModule$lambda$0$$inlined$singleOf$default$2 block7 = new KoinKt$sharedModule$lambda$0$$inlined$singleOf$default$2();
        SingleInstanceProvider singleInstance5 = ConcatHelpers.newIndexedSingle(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(VariableUrlsProvider.class), null, (Function2) block7, singletonKind, list), module);
        if (createdAtStart) {
            module.prepareForCreationAtStart(singleInstance5);
        }
        new BindingReference(module, singleInstance5);
        // OptionsFunction 19 configures the NotificationHelper factory. It is not the same as case
        // 19 of invoke, which binds ApplicationStartupInitialiser.
        OptionsFunction options8 = new OptionsFunction((byte) 19);
        KoinKt$sharedModule$lambda$0$$inlined$factoryOf$3 block9 = new KoinKt$sharedModule$lambda$0$$inlined$factoryOf$3();
        FactoryInstance factoryInstance7 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(NotificationHelper.class), null, (Function2) block9, factoryKind, list), module);
        BindingHelper.bind(new BindingReference(module, factoryInstance7), options8);
        KoinKt$sharedModule$lambda$0$$inlined$singleOf$default$3 block10 = new KoinKt$sharedModule$lambda$0$$inlined$singleOf$default$3();
        SingleInstanceProvider singleInstance6 = ConcatHelpers.newIndexedSingle(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(PlaybarIntentResolver.class), null, (Function2) block10, singletonKind, list), module);
        if (createdAtStart) {
            module.prepareForCreationAtStart(singleInstance6);
        }
        new BindingReference(module, singleInstance6);
        // Trace: index 18 reaches case 18, which binds INotificationDeepLinkModel. Requesting that
        // interface yields a new NotificationDeepLinkModel from this factory.
        KoinModuleDispatcher dispatcher2 = new KoinModuleDispatcher((byte) 18);
        KoinKt$sharedModule$lambda$0$$inlined$factoryOf$4 block11 = new KoinKt$sharedModule$lambda$0$$inlined$factoryOf$4();
        FactoryInstance factoryInstance8 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(NotificationDeepLinkModel.class), null, (Function2) block11, factoryKind, list), module);
        BindingHelper.bind(new BindingReference(module, factoryInstance8), dispatcher2);
        // NotificationBlocklistProvider is a singleton created by FactoryFunction 10 and prepared
        // for start under the same createdAtStart snapshot.
        FactoryFunction function10 = new FactoryFunction((byte) 10);
        SingleInstanceProvider singleInstance7 = ConcatHelpers.newIndexedSingle(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(NotificationBlocklistProvider.class), null, function10, singletonKind, list), module);
        if (createdAtStart) {
            module.prepareForCreationAtStart(singleInstance7);
        }
        new BindingReference(module, singleInstance7);
        return Unit.INSTANCE;
    }

    /**
     * Body of case 25, the option block of the LinkFragmentFactoryImpl factory in case 23. It
     * binds LinkFragmentFactory through the definition's secondary types and returns Unit.
     */
    private final Object bindLinkFragmentFactory(Object target) {
        BeanDefinition definition = (BeanDefinition) target;
        DefinitionModule koinModule = com.sylerio.guacamole.KoinKt.appModule;
        definition.getClass();
        List list = definition.getSecondaryTypes();
        ConcatHelpers.emitFilteredList(Reflection.factory, LinkFragmentFactory.class, list, definition);
        return Unit.INSTANCE;
    }

    /**
     * Body of case 26, used by case 11 on the manage-audience Api.Impl singleton. The Api here is
     * com.global.choose_audience.platform.Api. Cases 21 and 22 bind two other interfaces also
     * named Api, from the search and stations selector packages, and those branches spell out the
     * full package to reach them.
     */
    private final Object bindChooseAudienceApi(Object target) {
        BeanDefinition definition = (BeanDefinition) target;
        DefinitionModule koinModule = com.global.choose_audience.KoinKt.manageAudienceModule;
        definition.getClass();
        List list = definition.getSecondaryTypes();
        ConcatHelpers.emitFilteredList(Reflection.factory, Api.class, list, definition);
        return Unit.INSTANCE;
    }

    /**
     * Body of case 27, the option block of FeatureFlagProviderImpl in case 15. Unlike the other
     * binding branches, it appends to the secondary types itself, adding three interfaces at once
     * so one feature-flag singleton answers for all of them. Example: secondary types [] end as
     * [FeatureFlagProvider, FeatureFlagsDebugMenuProvider, DeveloperModeProvider]; [X] ends as [X,
     * then those three]. Running it twice would list each interface twice, since plus does not
     * remove duplicates.
     */
    private final Object bindFeatureFlagProviders(Object target) {
        BeanDefinition definition = (BeanDefinition) target;
        DefinitionModule koinModule = com.global.feature_toggle.KoinKt.featureModuleModule;
        definition.getClass();
        ReflectionFactory reflectionFactory = Reflection.factory;
        // The order of the array is the order in which the types are appended.
        List list = CollectionUtils.toList(new KClass[]{reflectionFactory.createKotlinClass(FeatureFlagProvider.class), reflectionFactory.createKotlinClass(FeatureFlagsDebugMenuProvider.class), reflectionFactory.createKotlinClass(DeveloperModeProvider.class)});
        list.getClass();
        // CollectionsKt.plus builds a new list from the old types followed by the new ones, and
        // setSecondaryTypes replaces the field. The EmptyList shared by the definitions in case 15
        // is therefore never changed.
        definition.setSecondaryTypes(CollectionsKt.plus(definition.getSecondaryTypes(), list));
        return Unit.INSTANCE;
    }

    /**
     * Body of case 28, the option block for the ActivityIntentFactoryImpl singleton in case 23. It
     * binds ActivityIntentFactory to that singleton and returns Unit.
     */
    private final Object bindActivityIntentFactory(Object target) {
        BeanDefinition definition = (BeanDefinition) target;
        DefinitionModule koinModule = com.sylerio.guacamole.KoinKt.appModule;
        definition.getClass();
        List list = definition.getSecondaryTypes();
        ConcatHelpers.emitFilteredList(Reflection.factory, ActivityIntentFactory.class, list, definition);
        return Unit.INSTANCE;
    }

    /**
     * Koin's entry point into the dispatcher. The switch decides what the argument must be: a
     * ModuleFlagsHolder for 0; a DefinitionModule for 1 to 8, 11 to 17 and 23; a BeanDefinition
     * for 9, 18 to 22, 24 to 28 and the default; an Android Context for 10. Pairing an index with
     * the wrong argument fails at that branch's cast with ClassCastException. The larger module
     * bodies live in private methods reached through short cases.
     */
    @Override
    public final Object invoke(Object target) {
        switch (moduleIndex) {
            // Fixed preset for the flags holder: eager, lazyInit, logEnabled and strict are set
            // true, and skipInit and debugOnly false. Earlier values are overwritten whatever they
            // were, so calling this twice leaves the same state.
            case 0: {
                ModuleFlagsHolder flags = (ModuleFlagsHolder) target;
                // Null check: a null holder throws NullPointerException before any flag is
                // written.
                flags.getClass();
                flags.eager = true;
                flags.lazyInit = true;
                flags.logEnabled = true;
                flags.strict = true;
                flags.skipInit = false;
                flags.debugOnly = false;
                return Unit.INSTANCE;
            }
            // Logger module with two singletons, each bound to an interface with bindAs.
            // CrashlyticsLoggerRepository requests return the shared
            // CrashlyticsLoggerRepositoryImpl, and LogSharer requests return the shared LogWriter.
            // This body passes rootQualifier directly instead of copying it to a qualifier local.
            case 1: {
                DefinitionModule module = (DefinitionModule) target;
                DefinitionModule koinModule = com.global.logger.KoinKt.loggerModule;
                module.getClass();
                KoinKt$loggerModule$lambda$0$$inlined$singleOf$default$1 block1 = new KoinKt$loggerModule$lambda$0$$inlined$singleOf$default$1();
                CoreQualifiers.instance.getClass();
                Qualifier2 rootQualifier = CoreQualifiers.rootQualifier;
                Kind singletonKind = Kind.Singleton;
                EmptyList list = EmptyList.INSTANCE;
                ReflectionFactory reflectionFactory;
                SingleInstanceProvider singleInstance = ConcatHelpers.newIndexedSingle(new BeanDefinition(rootQualifier, (reflectionFactory = Reflection.factory).createKotlinClass(CrashlyticsLoggerRepositoryImpl.class), null, (Function2) block1, singletonKind, list), module);
                boolean createdAtStart = module.createdAtStart;
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance);
                }
                BindingExtensions.bindAs(new BindingReference(module, singleInstance), reflectionFactory.createKotlinClass(CrashlyticsLoggerRepository.class));
                KoinKt$loggerModule$lambda$0$$inlined$singleOf$default$2 block2 = new KoinKt$loggerModule$lambda$0$$inlined$singleOf$default$2();
                SingleInstanceProvider singleInstance1 = ConcatHelpers.newIndexedSingle(new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(LogWriter.class), null, (Function2) block2, singletonKind, list), module);
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance1);
                }
                BindingExtensions.bindAs(new BindingReference(module, singleInstance1), reflectionFactory.createKotlinClass(LogSharer.class));
                return Unit.INSTANCE;
            }
            // Notifications module: singletons for API, Braze and subscription objects, and
            // factories for presenters, handlers and intent factories. Four definitions get an
            // OptionsFunction (9, 14, 16, 18), and BatteryOptimisationChecker gets dispatcher 19,
            // which binds ApplicationStartupInitialiser. createdAtStart is read after the first
            // singleton, and Kind.Factory only at the first factory.
            case 2: {
                DefinitionModule module = (DefinitionModule) target;
                DefinitionModule koinModule = com.global.notification.KoinKt.notificationsModule;
                module.getClass();
                // FactoryFunction 21 creates ApiFactory, the first singleton of this body.
                FactoryFunction function = new FactoryFunction((byte) 21);
                CoreQualifiers.instance.getClass();
                Qualifier2 rootQualifier = CoreQualifiers.rootQualifier;
                Kind singletonKind = Kind.Singleton;
                EmptyList list = EmptyList.INSTANCE;
                ReflectionFactory reflectionFactory;
                SingleInstanceProvider singleInstance = ConcatHelpers.newIndexedSingle(new BeanDefinition(rootQualifier, (reflectionFactory = Reflection.factory).createKotlinClass(ApiFactory.class), null, function, singletonKind, list), module);
                boolean createdAtStart = module.createdAtStart;
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance);
                }
                new BindingReference(module, singleInstance);
                // ModuleDefinitions 1 supplies the Braze instance as a singleton, so every Braze
                // user in this graph shares one object.
                ModuleDefinitions definitions = new ModuleDefinitions((byte) 1);
                SingleInstanceProvider singleInstance1 = ConcatHelpers.newIndexedSingle(new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(Braze.class), null, definitions, singletonKind, list), module);
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance1);
                }
                new BindingReference(module, singleInstance1);
                KoinKt$notificationsModule$lambda$0$$inlined$singleOf$default$1 block1 = new KoinKt$notificationsModule$lambda$0$$inlined$singleOf$default$1();
                SingleInstanceProvider singleInstance2 = ConcatHelpers.newIndexedSingle(new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(BrazeNotificationsProcessor.class), null, (Function2) block1, singletonKind, list), module);
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance2);
                }
                new BindingReference(module, singleInstance2);
                ModuleDefinitions definitions1 = new ModuleDefinitions((byte) 8);
                SingleInstanceProvider singleInstance3 = ConcatHelpers.newIndexedSingle(new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(NotificationsFactory.class), null, definitions1, singletonKind, list), module);
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance3);
                }
                new BindingReference(module, singleInstance3);
                ModuleDefinitions definitions2 = new ModuleDefinitions((byte) 16);
                SingleInstanceProvider singleInstance4 = ConcatHelpers.newIndexedSingle(new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(BrazeLifecycleRegistrar.class), null, definitions2, singletonKind, list), module);
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance4);
                }
                new BindingReference(module, singleInstance4);
                KoinKt$notificationsModule$lambda$0$$inlined$singleOf$default$2 block2 = new KoinKt$notificationsModule$lambda$0$$inlined$singleOf$default$2();
                SingleInstanceProvider singleInstance5 = ConcatHelpers.newIndexedSingle(new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(BrazeAccountManager.class), null, (Function2) block2, singletonKind, list), module);
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance5);
                }
                new BindingReference(module, singleInstance5);
                KoinKt$notificationsModule$lambda$0$$inlined$factoryOf$default$1 block3 = new KoinKt$notificationsModule$lambda$0$$inlined$factoryOf$default$1();
                // Kind.Factory is fetched only here because the first six definitions are
                // singletons. PushOptinInteractor is the first factory and gets a new instance per
                // request.
                Kind factoryKind = Kind.Factory;
                FactoryInstance factoryInstance = ConcatHelpers.newIndexedFactory(new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(PushOptinInteractor.class), null, (Function2) block3, factoryKind, list), module);
                new BindingReference(module, factoryInstance);
                // OptionsFunction 9 belongs to NotificationsAnalytics.Impl. The nested Impl class
                // is the primary type, and the option is applied after start preparation.
                OptionsFunction options4 = new OptionsFunction((byte) 9);
                KoinKt$notificationsModule$lambda$0$$inlined$singleOf$1 block5 = new KoinKt$notificationsModule$lambda$0$$inlined$singleOf$1();
                SingleInstanceProvider singleInstance6 = ConcatHelpers.newIndexedSingle(new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(NotificationsAnalytics.Impl.class), null, (Function2) block5, singletonKind, list), module);
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance6);
                }
                BindingHelper.bind(new BindingReference(module, singleInstance6), options4);
                // ModuleDefinitions 21 creates PushOptInMainPresenter. Both opt-in presenters are
                // factories, so each request gets a fresh presenter.
                ModuleDefinitions definitions3 = new ModuleDefinitions((byte) 21);
                FactoryInstance factoryInstance1 = ConcatHelpers.newIndexedFactory(new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(PushOptInMainPresenter.class), null, definitions3, factoryKind, list), module);
                new BindingReference(module, factoryInstance1);
                KoinKt$notificationsModule$lambda$0$$inlined$factoryOf$default$2 block6 = new KoinKt$notificationsModule$lambda$0$$inlined$factoryOf$default$2();
                FactoryInstance factoryInstance2 = ConcatHelpers.newIndexedFactory(new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(PushOptInBrandSelectorPresenter.class), null, (Function2) block6, factoryKind, list), module);
                new BindingReference(module, factoryInstance2);
                // OptionsFunction 14 is applied to the InAppMessageGateImpl singleton once that
                // singleton has been prepared for start.
                OptionsFunction options7 = new OptionsFunction((byte) 14);
                KoinKt$notificationsModule$lambda$0$$inlined$singleOf$2 block8 = new KoinKt$notificationsModule$lambda$0$$inlined$singleOf$2();
                SingleInstanceProvider singleInstance7 = ConcatHelpers.newIndexedSingle(new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(InAppMessageGateImpl.class), null, (Function2) block8, singletonKind, list), module);
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance7);
                }
                BindingHelper.bind(new BindingReference(module, singleInstance7), options7);
                KoinKt$notificationsModule$lambda$0$$inlined$singleOf$default$3 block9 = new KoinKt$notificationsModule$lambda$0$$inlined$singleOf$default$3();
                SingleInstanceProvider singleInstance8 = ConcatHelpers.newIndexedSingle(new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(BrazeInAppMessageManagerListener.class), null, (Function2) block9, singletonKind, list), module);
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance8);
                }
                new BindingReference(module, singleInstance8);
                KoinKt$notificationsModule$lambda$0$$inlined$factoryOf$default$3 block10 = new KoinKt$notificationsModule$lambda$0$$inlined$factoryOf$default$3();
                // BrazeHtmlHandler is a factory among singletons, so unlike its neighbours a new
                // handler is built on each request.
                FactoryInstance factoryInstance3 = ConcatHelpers.newIndexedFactory(new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(BrazeHtmlHandler.class), null, (Function2) block10, factoryKind, list), module);
                new BindingReference(module, factoryInstance3);
                KoinKt$notificationsModule$lambda$0$$inlined$singleOf$default$4 block11 = new KoinKt$notificationsModule$lambda$0$$inlined$singleOf$default$4();
                SingleInstanceProvider singleInstance9 = ConcatHelpers.newIndexedSingle(new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(PushNotificationSubscriber.class), null, (Function2) block11, singletonKind, list), module);
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance9);
                }
                new BindingReference(module, singleInstance9);
                KoinKt$notificationsModule$lambda$0$$inlined$singleOf$default$5 block12 = new KoinKt$notificationsModule$lambda$0$$inlined$singleOf$default$5();
                SingleInstanceProvider singleInstance10 = ConcatHelpers.newIndexedSingle(new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(SubscriptionsFacade.class), null, (Function2) block12, singletonKind, list), module);
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance10);
                }
                new BindingReference(module, singleInstance10);
                // OptionsFunction 16 and 18 configure the notification management intent factory
                // and NotificationManagerImpl, both of which are factories.
                OptionsFunction options13 = new OptionsFunction((byte) 16);
                KoinKt$notificationsModule$lambda$0$$inlined$factoryOf$1 block14 = new KoinKt$notificationsModule$lambda$0$$inlined$factoryOf$1();
                FactoryInstance factoryInstance4 = ConcatHelpers.newIndexedFactory(new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(NotificationManagementIntentFactoryImpl.class), null, (Function2) block14, factoryKind, list), module);
                BindingHelper.bind(new BindingReference(module, factoryInstance4), options13);
                OptionsFunction options15 = new OptionsFunction((byte) 18);
                KoinKt$notificationsModule$lambda$0$$inlined$factoryOf$2 block16 = new KoinKt$notificationsModule$lambda$0$$inlined$factoryOf$2();
                FactoryInstance factoryInstance5 = ConcatHelpers.newIndexedFactory(new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(NotificationManagerImpl.class), null, (Function2) block16, factoryKind, list), module);
                BindingHelper.bind(new BindingReference(module, factoryInstance5), options15);
                KoinKt$notificationsModule$lambda$0$$inlined$factoryOf$default$4 block17 = new KoinKt$notificationsModule$lambda$0$$inlined$factoryOf$default$4();
                FactoryInstance factoryInstance6 = ConcatHelpers.newIndexedFactory(new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(NotificationManagementViewModel.class), null, (Function2) block17, factoryKind, list), module);
                new BindingReference(module, factoryInstance6);
                // Trace: index 19 reaches case 19, which binds ApplicationStartupInitialiser to
                // the BatteryOptimisationChecker singleton registered next. The checker can then
                // be requested through that interface.
                KoinModuleDispatcher dispatcher = new KoinModuleDispatcher((byte) 19);
                KoinKt$notificationsModule$lambda$0$$inlined$singleOf$3 block18 = new KoinKt$notificationsModule$lambda$0$$inlined$singleOf$3();
                SingleInstanceProvider singleInstance11 = ConcatHelpers.newIndexedSingle(new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(BatteryOptimisationChecker.class), null, (Function2) block18, singletonKind, list), module);
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance11);
                }
                BindingHelper.bind(new BindingReference(module, singleInstance11), dispatcher);
                return Unit.INSTANCE;
            }
            // Onboarding module: a NavigateOnboardingImpl singleton bound through dispatcher 20, a
            // configuration use case factory, an OnboardingAnalyticsImpl singleton with
            // OptionsFunction 4, and the OnboardingViewModel factory.
            case 3: {
                DefinitionModule module = (DefinitionModule) target;
                DefinitionModule koinModule = com.global.onboarding.KoinKt.onboardingModule;
                module.getClass();
                // Trace: index 20 reaches case 20, which binds NavigateToOnboarding. Code asking
                // for that interface receives the shared NavigateOnboardingImpl.
                KoinModuleDispatcher dispatcher = new KoinModuleDispatcher((byte) 20);
                KoinKt$onboardingModule$lambda$0$$inlined$singleOf$1 block1 = new KoinKt$onboardingModule$lambda$0$$inlined$singleOf$1();
                CoreQualifiers.instance.getClass();
                Qualifier2 rootQualifier = CoreQualifiers.rootQualifier;
                Kind singletonKind = Kind.Singleton;
                EmptyList list = EmptyList.INSTANCE;
                ReflectionFactory reflectionFactory;
                Qualifier2 qualifier;
                SingleInstanceProvider singleInstance = ConcatHelpers.newIndexedSingle(new BeanDefinition(qualifier = rootQualifier, (reflectionFactory = Reflection.factory).createKotlinClass(NavigateOnboardingImpl.class), null, (Function2) block1, singletonKind, list), module);
                boolean createdAtStart = module.createdAtStart;
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance);
                }
                BindingHelper.bind(new BindingReference(module, singleInstance), dispatcher);
                KoinKt$onboardingModule$lambda$0$$inlined$factoryOf$default$1 block2 = new KoinKt$onboardingModule$lambda$0$$inlined$factoryOf$default$1();
                Kind factoryKind = Kind.Factory;
                FactoryInstance factoryInstance = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(GetOnboardingConfigurationUseCase.class), null, (Function2) block2, factoryKind, list), module);
                new BindingReference(module, factoryInstance);
                // OptionsFunction 4 configures OnboardingAnalyticsImpl. The 4 is unrelated to case
                // 4 of invoke, which registers the search module.
                OptionsFunction options3 = new OptionsFunction((byte) 4);
                KoinKt$onboardingModule$lambda$0$$inlined$singleOf$2 block4 = new KoinKt$onboardingModule$lambda$0$$inlined$singleOf$2();
                SingleInstanceProvider singleInstance1 = ConcatHelpers.newIndexedSingle(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(OnboardingAnalyticsImpl.class), null, (Function2) block4, singletonKind, list), module);
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance1);
                }
                BindingHelper.bind(new BindingReference(module, singleInstance1), options3);
                KoinKt$onboardingModule$lambda$0$$inlined$viewModelOf$default$1 block5 = new KoinKt$onboardingModule$lambda$0$$inlined$viewModelOf$default$1();
                FactoryInstance factoryInstance1 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(OnboardingViewModel.class), null, (Function2) block5, factoryKind, list), module);
                new BindingReference(module, factoryInstance1);
                return Unit.INSTANCE;
            }
            // Search module: the search Api.Impl singleton bound by dispatcher 21, and a
            // SearchRepositoryImpl singleton bound to SearchRepository. It also registers two use
            // case factories, the view model, and three UI factories bound to
            // SearchFragmentFactory, ScreenEntries and ScreenFactory.
            case 4: {
                DefinitionModule module = (DefinitionModule) target;
                DefinitionModule koinModule = com.global.search.KoinKt.searchModule;
                module.getClass();
                // Trace: index 21 reaches case 21, which binds com.global.search.platform.Api to
                // the search Api.Impl singleton. The fully qualified names keep it apart from the
                // other Api types in this class.
                KoinModuleDispatcher dispatcher = new KoinModuleDispatcher((byte) 21);
                KoinKt$searchModule$lambda$0$$inlined$singleOf$1 block1 = new KoinKt$searchModule$lambda$0$$inlined$singleOf$1();
                CoreQualifiers.instance.getClass();
                Qualifier2 rootQualifier = CoreQualifiers.rootQualifier;
                Kind singletonKind = Kind.Singleton;
                EmptyList list = EmptyList.INSTANCE;
                ReflectionFactory reflectionFactory;
                SingleInstanceProvider singleInstance = ConcatHelpers.newIndexedSingle(new BeanDefinition(rootQualifier, (reflectionFactory = Reflection.factory).createKotlinClass(com.global.search.platform.Api.Impl.class), null, (Function2) block1, singletonKind, list), module);
                boolean createdAtStart = module.createdAtStart;
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance);
                }
                BindingHelper.bind(new BindingReference(module, singleInstance), dispatcher);
                // FactoryFunction 23 creates the repository. bindAs then exposes the singleton as
                // SearchRepository, so anything requesting the interface shares it.
                FactoryFunction function = new FactoryFunction((byte) 23);
                SingleInstanceProvider singleInstance1 = ConcatHelpers.newIndexedSingle(new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(SearchRepositoryImpl.class), null, function, singletonKind, list), module);
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance1);
                }
                BindingExtensions.bindAs(new BindingReference(module, singleInstance1), reflectionFactory.createKotlinClass(SearchRepository.class));
                KoinKt$searchModule$lambda$0$$inlined$factoryOf$default$1 block2 = new KoinKt$searchModule$lambda$0$$inlined$factoryOf$default$1();
                Kind factoryKind = Kind.Factory;
                FactoryInstance factoryInstance = ConcatHelpers.newIndexedFactory(new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(SearchUseCase.class), null, (Function2) block2, factoryKind, list), module);
                new BindingReference(module, factoryInstance);
                KoinKt$searchModule$lambda$0$$inlined$factoryOf$default$2 block3 = new KoinKt$searchModule$lambda$0$$inlined$factoryOf$default$2();
                FactoryInstance factoryInstance1 = ConcatHelpers.newIndexedFactory(new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(GetSearchFiltersUseCase.class), null, (Function2) block3, factoryKind, list), module);
                new BindingReference(module, factoryInstance1);
                KoinKt$searchModule$lambda$0$$inlined$viewModelOf$default$1 block4 = new KoinKt$searchModule$lambda$0$$inlined$viewModelOf$default$1();
                FactoryInstance factoryInstance2 = ConcatHelpers.newIndexedFactory(new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(SearchViewModel.class), null, (Function2) block4, factoryKind, list), module);
                new BindingReference(module, factoryInstance2);
                KoinKt$searchModule$lambda$0$$inlined$factoryOf$default$3 block5 = new KoinKt$searchModule$lambda$0$$inlined$factoryOf$default$3();
                FactoryInstance factoryInstance3 = ConcatHelpers.newIndexedFactory(new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(SearchFragmentFactoryImpl.class), null, (Function2) block5, factoryKind, list), module);
                BindingExtensions.bindAs(new BindingReference(module, factoryInstance3), reflectionFactory.createKotlinClass(SearchFragmentFactory.class));
                KoinKt$searchModule$lambda$0$$inlined$factoryOf$default$4 block6 = new KoinKt$searchModule$lambda$0$$inlined$factoryOf$default$4();
                // SearchEntries and SearchScreenFactory are bound to the general ScreenEntries and
                // ScreenFactory types, and each request builds a new one.
                FactoryInstance factoryInstance4 = ConcatHelpers.newIndexedFactory(new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(SearchEntries.class), null, (Function2) block6, factoryKind, list), module);
                BindingExtensions.bindAs(new BindingReference(module, factoryInstance4), reflectionFactory.createKotlinClass(ScreenEntries.class));
                KoinKt$searchModule$lambda$0$$inlined$factoryOf$default$5 block7 = new KoinKt$searchModule$lambda$0$$inlined$factoryOf$default$5();
                FactoryInstance factoryInstance5 = ConcatHelpers.newIndexedFactory(new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(SearchScreenFactory.class), null, (Function2) block7, factoryKind, list), module);
                BindingExtensions.bindAs(new BindingReference(module, factoryInstance5), reflectionFactory.createKotlinClass(ScreenFactory.class));
                return Unit.INSTANCE;
            }
            // Stations selector module. It starts with factories for the view model, use cases and
            // analytics, three of them bound to interfaces. Then come the stations Api.Impl
            // singleton bound by dispatcher 22, a VisibleBrandHubStationInteractorImpl singleton
            // bound to its interface, and the StationsSelectorRepository singleton. Last is a
            // qualified BottomSheetContentRenderer factory.
            case 5: {
                DefinitionModule module = (DefinitionModule) target;
                DefinitionModule koinModule = com.global.stations_selector.KoinKt.module;
                module.getClass();
                KoinKt$stationsSelectorModule$lambda$0$$inlined$viewModelOf$default$1 block1 = new KoinKt$stationsSelectorModule$lambda$0$$inlined$viewModelOf$default$1();
                CoreQualifiers.instance.getClass();
                Qualifier2 rootQualifier = CoreQualifiers.rootQualifier;
                Kind factoryKind = Kind.Factory;
                EmptyList list = EmptyList.INSTANCE;
                ReflectionFactory reflectionFactory;
                Qualifier2 qualifier;
                FactoryInstance factoryInstance = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier = rootQualifier, (reflectionFactory = Reflection.factory).createKotlinClass(StationsSelectorViewModel.class), null, (Function2) block1, factoryKind, list), module);
                new BindingReference(module, factoryInstance);
                KoinKt$stationsSelectorModule$lambda$0$$inlined$factoryOf$default$1 block2 = new KoinKt$stationsSelectorModule$lambda$0$$inlined$factoryOf$default$1();
                FactoryInstance factoryInstance1 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(ShowStationsSelectorUseCaseImpl.class), null, (Function2) block2, factoryKind, list), module);
                BindingExtensions.bindAs(new BindingReference(module, factoryInstance1), reflectionFactory.createKotlinClass(ShowStationsSelectorUseCase.class));
                KoinKt$stationsSelectorModule$lambda$0$$inlined$factoryOf$default$2 block3 = new KoinKt$stationsSelectorModule$lambda$0$$inlined$factoryOf$default$2();
                FactoryInstance factoryInstance2 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(HideStationsSelectorUseCaseImpl.class), null, (Function2) block3, factoryKind, list), module);
                BindingExtensions.bindAs(new BindingReference(module, factoryInstance2), reflectionFactory.createKotlinClass(HideStationsSelectorUseCase.class));
                KoinKt$stationsSelectorModule$lambda$0$$inlined$factoryOf$default$3 block4 = new KoinKt$stationsSelectorModule$lambda$0$$inlined$factoryOf$default$3();
                FactoryInstance factoryInstance3 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(GetSelectedStationsUniversalIdsUseCaseImpl.class), null, (Function2) block4, factoryKind, list), module);
                BindingExtensions.bindAs(new BindingReference(module, factoryInstance3), reflectionFactory.createKotlinClass(GetSelectedStationsUniversalIdsUseCase.class));
                KoinKt$stationsSelectorModule$lambda$0$$inlined$factoryOf$default$4 block5 = new KoinKt$stationsSelectorModule$lambda$0$$inlined$factoryOf$default$4();
                FactoryInstance factoryInstance4 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(GetStationsByTypeUseCase.class), null, (Function2) block5, factoryKind, list), module);
                new BindingReference(module, factoryInstance4);
                KoinKt$stationsSelectorModule$lambda$0$$inlined$factoryOf$default$5 block6 = new KoinKt$stationsSelectorModule$lambda$0$$inlined$factoryOf$default$5();
                FactoryInstance factoryInstance5 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(GetStationsMetadataUseCase.class), null, (Function2) block6, factoryKind, list), module);
                new BindingReference(module, factoryInstance5);
                KoinKt$stationsSelectorModule$lambda$0$$inlined$factoryOf$default$6 block7 = new KoinKt$stationsSelectorModule$lambda$0$$inlined$factoryOf$default$6();
                FactoryInstance factoryInstance6 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(SaveMyStationsUseCase.class), null, (Function2) block7, factoryKind, list), module);
                new BindingReference(module, factoryInstance6);
                KoinKt$stationsSelectorModule$lambda$0$$inlined$factoryOf$default$7 block8 = new KoinKt$stationsSelectorModule$lambda$0$$inlined$factoryOf$default$7();
                FactoryInstance factoryInstance7 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(DeleteMyStationsChoicesUseCase.class), null, (Function2) block8, factoryKind, list), module);
                new BindingReference(module, factoryInstance7);
                KoinKt$stationsSelectorModule$lambda$0$$inlined$factoryOf$default$8 block9 = new KoinKt$stationsSelectorModule$lambda$0$$inlined$factoryOf$default$8();
                FactoryInstance factoryInstance8 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(MyStationsAnalytics.class), null, (Function2) block9, factoryKind, list), module);
                new BindingReference(module, factoryInstance8);
                // Trace: index 22 reaches case 22, which binds
                // com.global.stations_selector.platform.Api to the stations Api.Impl singleton
                // below.
                KoinModuleDispatcher dispatcher = new KoinModuleDispatcher((byte) 22);
                KoinKt$stationsSelectorModule$lambda$0$$inlined$singleOf$1 block10 = new KoinKt$stationsSelectorModule$lambda$0$$inlined$singleOf$1();
                Kind singletonKind = Kind.Singleton;
                SingleInstanceProvider singleInstance = ConcatHelpers.newIndexedSingle(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(com.global.stations_selector.platform.Api.Impl.class), null, (Function2) block10, singletonKind, list), module);
                // Every earlier definition of this case is a factory, so the flag is first needed
                // here; the same local serves the two singletons that follow.
                boolean createdAtStart = module.createdAtStart;
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance);
                }
                BindingHelper.bind(new BindingReference(module, singleInstance), dispatcher);
                KoinKt$stationsSelectorModule$lambda$0$$inlined$singleOf$default$1 block11 = new KoinKt$stationsSelectorModule$lambda$0$$inlined$singleOf$default$1();
                SingleInstanceProvider singleInstance1 = ConcatHelpers.newIndexedSingle(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(VisibleBrandHubStationInteractorImpl.class), null, (Function2) block11, singletonKind, list), module);
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance1);
                }
                BindingExtensions.bindAs(new BindingReference(module, singleInstance1), reflectionFactory.createKotlinClass(VisibleBrandHubStationInteractor.class));
                // FactoryFunction 24 creates StationsSelectorRepository, registered by its own
                // class as a shared singleton.
                FactoryFunction function = new FactoryFunction((byte) 24);
                SingleInstanceProvider singleInstance2 = ConcatHelpers.newIndexedSingle(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(StationsSelectorRepository.class), null, function, singletonKind, list), module);
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance2);
                }
                new BindingReference(module, singleInstance2);
                // Qualifier built from STATIONS_SELECTOR_CONTENT_KEY and passed as the third
                // BeanDefinition argument. This BottomSheetContentRenderer factory is matched only
                // by requests that name that key; an unqualified request for
                // BottomSheetContentRenderer does not reach it.
                Qualifier2 contentKeyQualifier = QualifierFactory.stringQualifier(MyStationsConstsKt.getSTATIONS_SELECTOR_CONTENT_KEY());
                ModuleDefinitions definitions = new ModuleDefinitions((byte) 9);
                FactoryInstance factoryInstance9 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(BottomSheetContentRenderer.class), contentKeyQualifier, definitions, factoryKind, list), module);
                new BindingReference(module, factoryInstance9);
                return Unit.INSTANCE;
            }
            // Topic selector module: analytics and use case factories, a NamespaceLookup factory
            // qualified by NameSpace.TOPIC, and the topic Api.Impl singleton with OptionsFunction
            // 0. It also adds a TopicSelectionRepositoryImpl singleton bound to its interface, two
            // use cases bound to interfaces, and the view model.
            case 6: {
                DefinitionModule module = (DefinitionModule) target;
                DefinitionModule koinModule = com.global.topic_selector.KoinKt.topicSelectorModule;
                module.getClass();
                KoinKt$topicSelectorModule$lambda$0$$inlined$factoryOf$default$1 block1 = new KoinKt$topicSelectorModule$lambda$0$$inlined$factoryOf$default$1();
                CoreQualifiers.instance.getClass();
                Qualifier2 rootQualifier = CoreQualifiers.rootQualifier;
                Kind factoryKind = Kind.Factory;
                EmptyList list = EmptyList.INSTANCE;
                ReflectionFactory reflectionFactory;
                FactoryInstance factoryInstance = ConcatHelpers.newIndexedFactory(new BeanDefinition(rootQualifier, (reflectionFactory = Reflection.factory).createKotlinClass(TopicSelectorAnalytics.class), null, (Function2) block1, factoryKind, list), module);
                new BindingReference(module, factoryInstance);
                // The TOPIC namespace qualifier separates this NamespaceLookup from the
                // FEATURE_FLAG, NONE and CAPABILITIES ones registered in case 15. All four share
                // the NamespaceLookup class, so the qualifier is what keeps their lookup keys
                // apart.
                Qualifier2 topicQualifier = QualifierFactory.namespaceQualifier(NameSpace.TOPIC);
                FactoryFunction function = new FactoryFunction((byte) 9);
                FactoryInstance factoryInstance1 = ConcatHelpers.newIndexedFactory(new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(NamespaceLookup.class), topicQualifier, function, factoryKind, list), module);
                new BindingReference(module, factoryInstance1);
                // OptionsFunction 0 configures the topic Api.Impl singleton. The search, stations
                // and audience Api singletons take a dispatcher instead. The 0 here is not case 0
                // of invoke.
                OptionsFunction options2 = new OptionsFunction((byte) 0);
                KoinKt$topicSelectorModule$lambda$0$$inlined$singleOf$1 block3 = new KoinKt$topicSelectorModule$lambda$0$$inlined$singleOf$1();
                Kind singletonKind = Kind.Singleton;
                SingleInstanceProvider singleInstance = ConcatHelpers.newIndexedSingle(new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(com.global.topic_selector.platform.Api.Impl.class), null, (Function2) block3, singletonKind, list), module);
                boolean createdAtStart = module.createdAtStart;
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance);
                }
                BindingHelper.bind(new BindingReference(module, singleInstance), options2);
                // ModuleDefinitions 10 creates TopicSelectionRepositoryImpl, which bindAs then
                // exposes as TopicSelectionRepository. Both keys lead to the one shared
                // repository.
                ModuleDefinitions definitions = new ModuleDefinitions((byte) 10);
                SingleInstanceProvider singleInstance1 = ConcatHelpers.newIndexedSingle(new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(TopicSelectionRepositoryImpl.class), null, definitions, singletonKind, list), module);
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance1);
                }
                BindingExtensions.bindAs(new BindingReference(module, singleInstance1), reflectionFactory.createKotlinClass(TopicSelectionRepository.class));
                KoinKt$topicSelectorModule$lambda$0$$inlined$factoryOf$default$2 block4 = new KoinKt$topicSelectorModule$lambda$0$$inlined$factoryOf$default$2();
                FactoryInstance factoryInstance2 = ConcatHelpers.newIndexedFactory(new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(GetTopicSelectionUseCase.class), null, (Function2) block4, factoryKind, list), module);
                new BindingReference(module, factoryInstance2);
                KoinKt$topicSelectorModule$lambda$0$$inlined$factoryOf$default$3 block5 = new KoinKt$topicSelectorModule$lambda$0$$inlined$factoryOf$default$3();
                FactoryInstance factoryInstance3 = ConcatHelpers.newIndexedFactory(new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(SaveTopicSelectionUseCase.class), null, (Function2) block5, factoryKind, list), module);
                new BindingReference(module, factoryInstance3);
                KoinKt$topicSelectorModule$lambda$0$$inlined$factoryOf$default$4 block6 = new KoinKt$topicSelectorModule$lambda$0$$inlined$factoryOf$default$4();
                FactoryInstance factoryInstance4 = ConcatHelpers.newIndexedFactory(new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(ResetTopicSelectionUseCase.class), null, (Function2) block6, factoryKind, list), module);
                new BindingReference(module, factoryInstance4);
                KoinKt$topicSelectorModule$lambda$0$$inlined$factoryOf$default$5 block7 = new KoinKt$topicSelectorModule$lambda$0$$inlined$factoryOf$default$5();
                FactoryInstance factoryInstance5 = ConcatHelpers.newIndexedFactory(new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(GetSelectedTopicsUseCaseImpl.class), null, (Function2) block7, factoryKind, list), module);
                BindingExtensions.bindAs(new BindingReference(module, factoryInstance5), reflectionFactory.createKotlinClass(GetSelectedTopicsUseCase.class));
                KoinKt$topicSelectorModule$lambda$0$$inlined$factoryOf$default$6 block8 = new KoinKt$topicSelectorModule$lambda$0$$inlined$factoryOf$default$6();
                FactoryInstance factoryInstance6 = ConcatHelpers.newIndexedFactory(new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(IsTopicSelectionEnabledUseCaseImpl.class), null, (Function2) block8, factoryKind, list), module);
                BindingExtensions.bindAs(new BindingReference(module, factoryInstance6), reflectionFactory.createKotlinClass(IsTopicSelectionEnabledUseCase.class));
                KoinKt$topicSelectorModule$lambda$0$$inlined$viewModelOf$default$1 block9 = new KoinKt$topicSelectorModule$lambda$0$$inlined$viewModelOf$default$1();
                FactoryInstance factoryInstance7 = ConcatHelpers.newIndexedFactory(new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(TopicSelectorViewModel.class), null, (Function2) block9, factoryKind, list), module);
                new BindingReference(module, factoryInstance7);
                return Unit.INSTANCE;
            }
            // App module: AppInitialiser, AppsFlyerBehavior, OptimizationChecker and
            // NavigationModeProvider singletons, plus factories for MainPresenter,
            // DynamicBottomNavBarCreatorImpl and IsAppBarLogoEnabledUseCase. Only
            // AppsFlyerBehavior (OptionsFunction 7) and DynamicBottomNavBarCreatorImpl
            // (OptionsFunction 12) have option blocks.
            case 7: {
                DefinitionModule module = (DefinitionModule) target;
                DefinitionModule koinModule = com.sylerio.guacamole.KoinKt.appModule;
                module.getClass();
                // ModuleDefinitions 3 creates AppInitialiser, the first singleton of this body.
                // The createdAtStart flag read just after it governs every singleton here.
                ModuleDefinitions definitions = new ModuleDefinitions((byte) 3);
                CoreQualifiers.instance.getClass();
                Qualifier2 rootQualifier = CoreQualifiers.rootQualifier;
                Kind singletonKind = Kind.Singleton;
                EmptyList list = EmptyList.INSTANCE;
                ReflectionFactory reflectionFactory;
                Qualifier2 qualifier;
                SingleInstanceProvider singleInstance = ConcatHelpers.newIndexedSingle(new BeanDefinition(qualifier = rootQualifier, (reflectionFactory = Reflection.factory).createKotlinClass(AppInitialiser.class), null, definitions, singletonKind, list), module);
                boolean createdAtStart = module.createdAtStart;
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance);
                }
                new BindingReference(module, singleInstance);
                OptionsFunction options1 = new OptionsFunction((byte) 7);
                KoinKt$appModule$lambda$0$$inlined$singleOf$1 block2 = new KoinKt$appModule$lambda$0$$inlined$singleOf$1();
                SingleInstanceProvider singleInstance1 = ConcatHelpers.newIndexedSingle(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(AppsFlyerBehavior.class), null, (Function2) block2, singletonKind, list), module);
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance1);
                }
                BindingHelper.bind(new BindingReference(module, singleInstance1), options1);
                ModuleDefinitions definitions1 = new ModuleDefinitions((byte) 20);
                SingleInstanceProvider singleInstance2 = ConcatHelpers.newIndexedSingle(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(OptimizationChecker.class), null, definitions1, singletonKind, list), module);
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance2);
                }
                new BindingReference(module, singleInstance2);
                KoinKt$appModule$lambda$0$$inlined$factoryOf$default$1 block3 = new KoinKt$appModule$lambda$0$$inlined$factoryOf$default$1();
                Kind factoryKind = Kind.Factory;
                FactoryInstance factoryInstance = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(MainPresenter.class), null, (Function2) block3, factoryKind, list), module);
                new BindingReference(module, factoryInstance);
                OptionsFunction options4 = new OptionsFunction((byte) 12);
                KoinKt$appModule$lambda$0$$inlined$factoryOf$1 block5 = new KoinKt$appModule$lambda$0$$inlined$factoryOf$1();
                FactoryInstance factoryInstance1 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(DynamicBottomNavBarCreatorImpl.class), null, (Function2) block5, factoryKind, list), module);
                BindingHelper.bind(new BindingReference(module, factoryInstance1), options4);
                KoinKt$appModule$lambda$0$$inlined$factoryOf$default$2 block6 = new KoinKt$appModule$lambda$0$$inlined$factoryOf$default$2();
                FactoryInstance factoryInstance2 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(IsAppBarLogoEnabledUseCase.class), null, (Function2) block6, factoryKind, list), module);
                new BindingReference(module, factoryInstance2);
                // ModuleDefinitions 22 creates NavigationModeProvider, the last definition,
                // prepared for start under the same snapshot.
                ModuleDefinitions definitions2 = new ModuleDefinitions((byte) 22);
                SingleInstanceProvider singleInstance3 = ConcatHelpers.newIndexedSingle(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(NavigationModeProvider.class), null, definitions2, singletonKind, list), module);
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance3);
                }
                new BindingReference(module, singleInstance3);
                return Unit.INSTANCE;
            }
            // Analytics module: the FirebaseAnalyticsFacadeImpl factory bound through dispatcher
            // 24, the Analytics singleton with OptionsFunction 2, and the AnalyticsMarker
            // singleton. It also adds the RudderStackAnalyticsFacade singleton and
            // ForegroundAnalytics with OptionsFunction 8.
            case 8: {
                DefinitionModule module = (DefinitionModule) target;
                DefinitionModule koinModule = com.global.analytics.KoinKt.analyticsModule;
                module.getClass();
                // Trace: index 24 reaches case 24, bindFirebaseAnalyticsFacade.
                // FirebaseAnalyticsFacade requests then get a new FirebaseAnalyticsFacadeImpl from
                // the factory.
                KoinModuleDispatcher dispatcher = new KoinModuleDispatcher((byte) 24);
                KoinKt$analyticsModule$lambda$0$$inlined$factoryOf$1 block1 = new KoinKt$analyticsModule$lambda$0$$inlined$factoryOf$1();
                CoreQualifiers.instance.getClass();
                Qualifier2 rootQualifier = CoreQualifiers.rootQualifier;
                Kind factoryKind = Kind.Factory;
                EmptyList list = EmptyList.INSTANCE;
                ReflectionFactory reflectionFactory;
                Qualifier2 qualifier;
                FactoryInstance factoryInstance = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier = rootQualifier, (reflectionFactory = Reflection.factory).createKotlinClass(FirebaseAnalyticsFacadeImpl.class), null, (Function2) block1, factoryKind, list), module);
                BindingHelper.bind(new BindingReference(module, factoryInstance), dispatcher);
                OptionsFunction options2 = new OptionsFunction((byte) 2);
                KoinKt$analyticsModule$lambda$0$$inlined$singleOf$1 block3 = new KoinKt$analyticsModule$lambda$0$$inlined$singleOf$1();
                Kind singletonKind = Kind.Singleton;
                // Analytics is keyed by the Analytics class itself and shared as one singleton;
                // OptionsFunction 2 is applied to it after start preparation.
                SingleInstanceProvider singleInstance = ConcatHelpers.newIndexedSingle(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(Analytics.class), null, (Function2) block3, singletonKind, list), module);
                boolean createdAtStart = module.createdAtStart;
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance);
                }
                BindingHelper.bind(new BindingReference(module, singleInstance), options2);
                ModuleDefinitions definitions = new ModuleDefinitions((byte) 4);
                // AnalyticsMarker is registered by hand instead of through ConcatHelpers. The
                // provider is made directly, indexPrimaryType adds it to the module, and
                // prepareForCreationAtStart runs without the createdAtStart test. The marker is
                // therefore set for creation at start even when the module flag is false, unlike
                // the other singletons here.
                BeanDefinition definition = new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(AnalyticsMarker.class), null, definitions, singletonKind, list);
                SingleInstanceProvider singleInstance1 = new SingleInstanceProvider(definition);
                module.indexPrimaryType(singleInstance1);
                module.prepareForCreationAtStart(singleInstance1);
                new BindingReference(module, singleInstance1);
                // RudderStackAnalyticsFacade goes back to the usual path and is prepared for start
                // only when the snapshot is true.
                ModuleDefinitions definitions1 = new ModuleDefinitions((byte) 12);
                SingleInstanceProvider singleInstance2 = ConcatHelpers.newIndexedSingle(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(RudderStackAnalyticsFacade.class), null, definitions1, singletonKind, list), module);
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance2);
                }
                new BindingReference(module, singleInstance2);
                // OptionsFunction 8 configures ForegroundAnalytics after it has been prepared for
                // start.
                OptionsFunction options4 = new OptionsFunction((byte) 8);
                KoinKt$analyticsModule$lambda$0$$inlined$singleOf$2 block5 = new KoinKt$analyticsModule$lambda$0$$inlined$singleOf$2();
                SingleInstanceProvider singleInstance3 = ConcatHelpers.newIndexedSingle(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(ForegroundAnalytics.class), null, (Function2) block5, singletonKind, list), module);
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance3);
                }
                BindingHelper.bind(new BindingReference(module, singleInstance3), options4);
                return Unit.INSTANCE;
            }
            // App variant binding: casts the argument to BeanDefinition and binds
            // AppVariantProvider through its secondary types, then returns Unit.
            case 9: {
                BeanDefinition definition = (BeanDefinition) target;
                DefinitionModule koinModule = com.global.app_variant.KoinKt.appVariantModule;
                definition.getClass();
                List list = definition.getSecondaryTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, AppVariantProvider.class, list, definition);
                return Unit.INSTANCE;
            }
            // The only branch that returns something other than Unit. It builds a fresh
            // DefinitionModule(false), lets ModuleConfigurator, given the Context and its own
            // index 3, fill it, and returns that module. A new module object comes back on every
            // call, so two calls give two separate modules.
            case 10: {
                Context context = (Context) target;
                ModuleConfigurator configurator = new ModuleConfigurator(context, (byte) 3);
                DefinitionModule module = new DefinitionModule(false);
                configurator.invoke(module);
                return module;
            }
            // Manage-audience module: the choose_audience Api.Impl singleton bound through
            // dispatcher 26, and factories for the view model and six use cases. It also registers
            // GetAudienceIdHeaderValueUseCaseImpl and AudienceAnalytics.Impl with OptionsFunction
            // 3 and 5, and the AudienceRepository singleton.
            case 11: {
                DefinitionModule module = (DefinitionModule) target;
                DefinitionModule koinModule = com.global.choose_audience.KoinKt.manageAudienceModule;
                module.getClass();
                // Trace: index 26 reaches case 26, bindChooseAudienceApi, which binds the
                // choose_audience Api interface to the Api.Impl singleton below.
                KoinModuleDispatcher dispatcher = new KoinModuleDispatcher((byte) 26);
                KoinKt$manageAudienceModule$lambda$0$$inlined$singleOf$1 block1 = new KoinKt$manageAudienceModule$lambda$0$$inlined$singleOf$1();
                CoreQualifiers.instance.getClass();
                Qualifier2 rootQualifier = CoreQualifiers.rootQualifier;
                Kind singletonKind = Kind.Singleton;
                EmptyList list = EmptyList.INSTANCE;
                ReflectionFactory reflectionFactory;
                Qualifier2 qualifier;
                SingleInstanceProvider singleInstance = ConcatHelpers.newIndexedSingle(new BeanDefinition(qualifier = rootQualifier, (reflectionFactory = Reflection.factory).createKotlinClass(Api.Impl.class), null, (Function2) block1, singletonKind, list), module);
                boolean createdAtStart = module.createdAtStart;
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance);
                }
                BindingHelper.bind(new BindingReference(module, singleInstance), dispatcher);
                KoinKt$manageAudienceModule$lambda$0$$inlined$factoryOf$default$1 block2 = new KoinKt$manageAudienceModule$lambda$0$$inlined$factoryOf$default$1();
                Kind factoryKind = Kind.Factory;
                FactoryInstance factoryInstance = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(ManageAudienceViewModel.class), null, (Function2) block2, factoryKind, list), module);
                new BindingReference(module, factoryInstance);
                KoinKt$manageAudienceModule$lambda$0$$inlined$factoryOf$default$2 block3 = new KoinKt$manageAudienceModule$lambda$0$$inlined$factoryOf$default$2();
                FactoryInstance factoryInstance1 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(GetLocalAudiencesUseCase.class), null, (Function2) block3, factoryKind, list), module);
                new BindingReference(module, factoryInstance1);
                KoinKt$manageAudienceModule$lambda$0$$inlined$factoryOf$default$3 block4 = new KoinKt$manageAudienceModule$lambda$0$$inlined$factoryOf$default$3();
                FactoryInstance factoryInstance2 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(FetchAndStoreRemoteAudiencesUseCase.class), null, (Function2) block4, factoryKind, list), module);
                new BindingReference(module, factoryInstance2);
                KoinKt$manageAudienceModule$lambda$0$$inlined$factoryOf$default$4 block5 = new KoinKt$manageAudienceModule$lambda$0$$inlined$factoryOf$default$4();
                FactoryInstance factoryInstance3 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(ResetAudiencesUseCase.class), null, (Function2) block5, factoryKind, list), module);
                new BindingReference(module, factoryInstance3);
                KoinKt$manageAudienceModule$lambda$0$$inlined$factoryOf$default$5 block6 = new KoinKt$manageAudienceModule$lambda$0$$inlined$factoryOf$default$5();
                FactoryInstance factoryInstance4 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(IsManageAudienceEnabledUseCase.class), null, (Function2) block6, factoryKind, list), module);
                new BindingReference(module, factoryInstance4);
                KoinKt$manageAudienceModule$lambda$0$$inlined$factoryOf$default$6 block7 = new KoinKt$manageAudienceModule$lambda$0$$inlined$factoryOf$default$6();
                FactoryInstance factoryInstance5 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(SetManageAudienceEnabledUseCase.class), null, (Function2) block7, factoryKind, list), module);
                new BindingReference(module, factoryInstance5);
                KoinKt$manageAudienceModule$lambda$0$$inlined$factoryOf$default$7 block8 = new KoinKt$manageAudienceModule$lambda$0$$inlined$factoryOf$default$7();
                FactoryInstance factoryInstance6 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(SetEnableAudienceUseCase.class), null, (Function2) block8, factoryKind, list), module);
                new BindingReference(module, factoryInstance6);
                OptionsFunction options9 = new OptionsFunction((byte) 3);
                KoinKt$manageAudienceModule$lambda$0$$inlined$factoryOf$1 block10 = new KoinKt$manageAudienceModule$lambda$0$$inlined$factoryOf$1();
                FactoryInstance factoryInstance7 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(GetAudienceIdHeaderValueUseCaseImpl.class), null, (Function2) block10, factoryKind, list), module);
                BindingHelper.bind(new BindingReference(module, factoryInstance7), options9);
                OptionsFunction options11 = new OptionsFunction((byte) 5);
                KoinKt$manageAudienceModule$lambda$0$$inlined$factoryOf$2 block12 = new KoinKt$manageAudienceModule$lambda$0$$inlined$factoryOf$2();
                FactoryInstance factoryInstance8 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(AudienceAnalytics.Impl.class), null, (Function2) block12, factoryKind, list), module);
                BindingHelper.bind(new BindingReference(module, factoryInstance8), options11);
                // ModuleDefinitions 14 creates AudienceRepository. As a singleton, one repository
                // is shared by every caller.
                ModuleDefinitions definitions = new ModuleDefinitions((byte) 14);
                SingleInstanceProvider singleInstance1 = ConcatHelpers.newIndexedSingle(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(AudienceRepository.class), null, definitions, singletonKind, list), module);
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance1);
                }
                new BindingReference(module, singleInstance1);
                return Unit.INSTANCE;
            }
            // Dark mode module: DarkModeViewModel as a factory and ThemeChangeHandler as a
            // singleton.
            case 12: {
                DefinitionModule module = (DefinitionModule) target;
                DefinitionModule koinModule = com.global.darkmode.KoinKt.darkModeModule;
                module.getClass();
                KoinKt$darkModeModule$lambda$0$$inlined$viewModelOf$default$1 block1 = new KoinKt$darkModeModule$lambda$0$$inlined$viewModelOf$default$1();
                CoreQualifiers.instance.getClass();
                Qualifier2 rootQualifier = CoreQualifiers.rootQualifier;
                Kind factoryKind = Kind.Factory;
                EmptyList list = EmptyList.INSTANCE;
                ReflectionFactory reflectionFactory;
                FactoryInstance factoryInstance = ConcatHelpers.newIndexedFactory(new BeanDefinition(rootQualifier, (reflectionFactory = Reflection.factory).createKotlinClass(DarkModeViewModel.class), null, (Function2) block1, factoryKind, list), module);
                new BindingReference(module, factoryInstance);
                FactoryFunction function = new FactoryFunction((byte) 13);
                Kind singletonKind = Kind.Singleton;
                // ThemeChangeHandler takes the same manual path as AnalyticsMarker in case 8. The
                // provider is built directly, indexed, and prepared for start unconditionally, so
                // this case never reads the module's createdAtStart flag.
                BeanDefinition definition = new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(ThemeChangeHandler.class), null, function, singletonKind, list);
                SingleInstanceProvider singleInstance = new SingleInstanceProvider(definition);
                module.indexPrimaryType(singleInstance);
                module.prepareForCreationAtStart(singleInstance);
                new BindingReference(module, singleInstance);
                return Unit.INSTANCE;
            }
            // Delegates to registerDebugMenuModule; the argument must be a DefinitionModule.
            case 13:
                return registerDebugMenuModule(target);
            // Bottom sheet module: a BottomSheetState singleton bound to BottomSheetContainer and
            // a SnackbarImpl singleton bound to Snackbar, so each interface leads to one shared
            // object. FactoryFunction 17 and 28 create them; this 28 is not case 28 of invoke.
            case 14: {
                DefinitionModule module = (DefinitionModule) target;
                DefinitionModule koinModule = com.global.design_system.bottom_sheet.KoinKt.bottomSheetModule;
                module.getClass();
                FactoryFunction function = new FactoryFunction((byte) 17);
                CoreQualifiers.instance.getClass();
                Qualifier2 rootQualifier = CoreQualifiers.rootQualifier;
                Kind singletonKind = Kind.Singleton;
                EmptyList list = EmptyList.INSTANCE;
                ReflectionFactory reflectionFactory;
                SingleInstanceProvider singleInstance = ConcatHelpers.newIndexedSingle(new BeanDefinition(rootQualifier, (reflectionFactory = Reflection.factory).createKotlinClass(BottomSheetState.class), null, function, singletonKind, list), module);
                boolean createdAtStart = module.createdAtStart;
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance);
                }
                BindingExtensions.bindAs(new BindingReference(module, singleInstance), reflectionFactory.createKotlinClass(BottomSheetContainer.class));
                FactoryFunction function1 = new FactoryFunction((byte) 28);
                SingleInstanceProvider singleInstance1 = ConcatHelpers.newIndexedSingle(new BeanDefinition(rootQualifier, reflectionFactory.createKotlinClass(SnackbarImpl.class), null, function1, singletonKind, list), module);
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance1);
                }
                BindingExtensions.bindAs(new BindingReference(module, singleInstance1), reflectionFactory.createKotlinClass(Snackbar.class));
                return Unit.INSTANCE;
            }
            // Feature toggle module. FeatureFlagProviderImpl is a singleton bound through
            // dispatcher 27 to three interfaces. Three NamespaceLookup factories differ only by
            // the FEATURE_FLAG, NONE and CAPABILITIES qualifiers. AppCapabilityCheckerImpl,
            // DebugFeatureFlagProvider, DeviceInfoImpl and FeatureFlagsInitialiser take
            // OptionsFunction 6, 11, 15 and 20, and DebugFeatureFlagProviderImpl is a plain
            // singleton.
            case 15: {
                DefinitionModule module = (DefinitionModule) target;
                DefinitionModule koinModule = com.global.feature_toggle.KoinKt.featureModuleModule;
                module.getClass();
                // Trace: index 27 reaches case 27, bindFeatureFlagProviders. Requests for
                // FeatureFlagProvider, FeatureFlagsDebugMenuProvider and DeveloperModeProvider all
                // return the one FeatureFlagProviderImpl.
                KoinModuleDispatcher dispatcher = new KoinModuleDispatcher((byte) 27);
                KoinKt$featureModuleModule$lambda$0$$inlined$singleOf$1 block1 = new KoinKt$featureModuleModule$lambda$0$$inlined$singleOf$1();
                CoreQualifiers.instance.getClass();
                Qualifier2 rootQualifier = CoreQualifiers.rootQualifier;
                Kind singletonKind = Kind.Singleton;
                EmptyList list = EmptyList.INSTANCE;
                ReflectionFactory reflectionFactory;
                Qualifier2 qualifier;
                SingleInstanceProvider singleInstance = ConcatHelpers.newIndexedSingle(new BeanDefinition(qualifier = rootQualifier, (reflectionFactory = Reflection.factory).createKotlinClass(FeatureFlagProviderImpl.class), null, (Function2) block1, singletonKind, list), module);
                boolean createdAtStart = module.createdAtStart;
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance);
                }
                BindingHelper.bind(new BindingReference(module, singleInstance), dispatcher);
                KoinKt$featureModuleModule$lambda$0$$inlined$factoryOf$default$1 block2 = new KoinKt$featureModuleModule$lambda$0$$inlined$factoryOf$default$1();
                Kind factoryKind = Kind.Factory;
                // FeatureFlagNamespaceLookup is registered by its own class without a qualifier,
                // apart from the qualified NamespaceLookup entries that follow.
                FactoryInstance factoryInstance = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(FeatureFlagNamespaceLookup.class), null, (Function2) block2, factoryKind, list), module);
                new BindingReference(module, factoryInstance);
                // FEATURE_FLAG, NONE and CAPABILITIES each give a NamespaceLookup factory its own
                // key, made by FactoryFunction 29, ModuleDefinitions 6 and ModuleDefinitions 18. A
                // request must name the namespace to get the matching lookup.
                Qualifier2 featureFlagQualifier = QualifierFactory.namespaceQualifier(NameSpace.FEATURE_FLAG);
                FactoryFunction function = new FactoryFunction((byte) 29);
                FactoryInstance factoryInstance1 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(NamespaceLookup.class), featureFlagQualifier, function, factoryKind, list), module);
                new BindingReference(module, factoryInstance1);
                Qualifier2 noneQualifier = QualifierFactory.namespaceQualifier(NameSpace.NONE);
                ModuleDefinitions definitions = new ModuleDefinitions((byte) 6);
                FactoryInstance factoryInstance2 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(NamespaceLookup.class), noneQualifier, definitions, factoryKind, list), module);
                new BindingReference(module, factoryInstance2);
                OptionsFunction options3 = new OptionsFunction((byte) 6);
                KoinKt$featureModuleModule$lambda$0$$inlined$factoryOf$1 block4 = new KoinKt$featureModuleModule$lambda$0$$inlined$factoryOf$1();
                FactoryInstance factoryInstance3 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(AppCapabilityCheckerImpl.class), null, (Function2) block4, factoryKind, list), module);
                BindingHelper.bind(new BindingReference(module, factoryInstance3), options3);
                Qualifier2 capabilitiesQualifier = QualifierFactory.namespaceQualifier(NameSpace.CAPABILITIES);
                ModuleDefinitions definitions1 = new ModuleDefinitions((byte) 18);
                FactoryInstance factoryInstance4 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(NamespaceLookup.class), capabilitiesQualifier, definitions1, factoryKind, list), module);
                new BindingReference(module, factoryInstance4);
                OptionsFunction options5 = new OptionsFunction((byte) 11);
                KoinKt$featureModuleModule$lambda$0$$inlined$factoryOf$2 block6 = new KoinKt$featureModuleModule$lambda$0$$inlined$factoryOf$2();
                // DebugFeatureFlagProvider, keyed by the interface, is a factory with
                // OptionsFunction 11. DebugFeatureFlagProviderImpl further down is a separate
                // singleton keyed by its class, so the two are distinct entries.
                FactoryInstance factoryInstance5 = ConcatHelpers.newIndexedFactory(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(DebugFeatureFlagProvider.class), null, (Function2) block6, factoryKind, list), module);
                BindingHelper.bind(new BindingReference(module, factoryInstance5), options5);
                OptionsFunction options7 = new OptionsFunction((byte) 15);
                KoinKt$featureModuleModule$lambda$0$$inlined$singleOf$2 block8 = new KoinKt$featureModuleModule$lambda$0$$inlined$singleOf$2();
                SingleInstanceProvider singleInstance1 = ConcatHelpers.newIndexedSingle(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(DeviceInfoImpl.class), null, (Function2) block8, singletonKind, list), module);
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance1);
                }
                BindingHelper.bind(new BindingReference(module, singleInstance1), options7);
                ModuleDefinitions definitions2 = new ModuleDefinitions((byte) 23);
                SingleInstanceProvider singleInstance2 = ConcatHelpers.newIndexedSingle(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(DebugFeatureFlagProviderImpl.class), null, definitions2, singletonKind, list), module);
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance2);
                }
                new BindingReference(module, singleInstance2);
                OptionsFunction options9 = new OptionsFunction((byte) 20);
                KoinKt$featureModuleModule$lambda$0$$inlined$singleOf$3 block10 = new KoinKt$featureModuleModule$lambda$0$$inlined$singleOf$3();
                // FeatureFlagsInitialiser is the last singleton here; it is prepared for start
                // under the snapshot and configured by OptionsFunction 20.
                SingleInstanceProvider singleInstance3 = ConcatHelpers.newIndexedSingle(new BeanDefinition(qualifier, reflectionFactory.createKotlinClass(FeatureFlagsInitialiser.class), null, (Function2) block10, singletonKind, list), module);
                if (createdAtStart) {
                    module.prepareForCreationAtStart(singleInstance3);
                }
                BindingHelper.bind(new BindingReference(module, singleInstance3), options9);
                return Unit.INSTANCE;
            }
            // Delegates to registerFlavouredConfigModule.
            case 16:
                return registerFlavouredConfigModule(target);
            // Delegates to registerAccountAccessModule.
            case 17:
                return registerAccountAccessModule(target);
            // Option block for the NotificationDeepLinkModel factory of case 23; it binds
            // INotificationDeepLinkModel.
            case 18: {
                BeanDefinition definition = (BeanDefinition) target;
                DefinitionModule koinModule = com.sylerio.guacamole.KoinKt.appModule;
                definition.getClass();
                List list = definition.getSecondaryTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, INotificationDeepLinkModel.class, list, definition);
                return Unit.INSTANCE;
            }
            // Option block for the BatteryOptimisationChecker singleton of case 2; it binds
            // ApplicationStartupInitialiser.
            case 19: {
                BeanDefinition definition = (BeanDefinition) target;
                DefinitionModule koinModule = com.global.notification.KoinKt.notificationsModule;
                definition.getClass();
                List list = definition.getSecondaryTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, ApplicationStartupInitialiser.class, list, definition);
                return Unit.INSTANCE;
            }
            // Option block for NavigateOnboardingImpl in case 3; it binds NavigateToOnboarding.
            case 20: {
                BeanDefinition definition = (BeanDefinition) target;
                DefinitionModule koinModule = com.global.onboarding.KoinKt.onboardingModule;
                definition.getClass();
                List list = definition.getSecondaryTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, NavigateToOnboarding.class, list, definition);
                return Unit.INSTANCE;
            }
            // Option block for the search Api.Impl in case 4. The fully qualified
            // com.global.search.platform.Api picks the search interface over the other Api types
            // named in this class.
            case 21: {
                BeanDefinition definition = (BeanDefinition) target;
                DefinitionModule koinModule = com.global.search.KoinKt.searchModule;
                definition.getClass();
                List list = definition.getSecondaryTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, com.global.search.platform.Api.class, list, definition);
                return Unit.INSTANCE;
            }
            // Option block for the stations selector Api.Impl in case 5, binding
            // com.global.stations_selector.platform.Api.
            case 22: {
                BeanDefinition definition = (BeanDefinition) target;
                DefinitionModule koinModule = com.global.stations_selector.KoinKt.module;
                definition.getClass();
                List list = definition.getSecondaryTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, com.global.stations_selector.platform.Api.class, list, definition);
                return Unit.INSTANCE;
            }
            // Cases 23 to 28 delegate to the private helpers: 23 fills a module, and the rest
            // extend a BeanDefinition.
            case 23:
                return registerSharedModule(target);
            case 24:
                return bindFirebaseAnalyticsFacade(target);
            case 25:
                return bindLinkFragmentFactory(target);
            case 26:
                return bindChooseAudienceApi(target);
            case 27:
                return bindFeatureFlagProviders(target);
            case 28:
                return bindActivityIntentFactory(target);
            // Catch-all for every selector outside 0 to 28, used by the account access body with
            // 29: it binds NavigateAccountGate to the NavigateAccountGateImpl singleton. Because
            // it catches all other values, a mistyped index also lands here. Its cast to
            // BeanDefinition then fails with ClassCastException if the argument is a module.
            default: {
                BeanDefinition definition = (BeanDefinition) target;
                DefinitionModule koinModule = KoinKt.accountAccessModule;
                definition.getClass();
                List list = definition.getSecondaryTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, NavigateAccountGate.class, list, definition);
                return Unit.INSTANCE;
            }
        }
    }
}
