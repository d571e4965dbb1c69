/*
 * Configures an MviCore for the settings screen when applied as a function. Applied to a core, it
 * repeatedly registers an intent resolver and then appends one processor built from the injected
 * dependencies to the core's processor stream list, ending with Alexa linking. Rx-style processors
 * receive both the core and their effect, while sequential processors receive only their handler.
 * Several dependencies, such as the feature flags, preferences, analytics and global config, are
 * the same instances shared by more than one handler. The result is always Unit; all effects land
 * on the core passed in.
 */
package unnamed;

import com.global.analytics.api.AnalyticsLogger;
import com.global.core.VersionUtils;
import com.global.corecontracts.IResourceProvider;
import com.global.corecontracts.configuration.GlobalConfigInteractor;
import com.global.corecontracts.configuration.IFeaturesConfigModel;
import com.global.corecontracts.error.rx3.MviErrorHandler;
import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.feature_toggle.api.DeveloperModeProvider;
import com.global.feature_toggle.api.FeatureFlagProvider;
import com.global.guacamole.messages.IMessageBus;
import com.global.guacamole.mvi3.MviCore;
import com.global.guacamole.storage.Preferences;
import com.global.media_service.api.notification.SleepTimer;
import com.global.settings.SettingsAnalytics;
import com.global.settings.alexa.GetAlexaExternalLinkUseCase;
import com.global.settings.api.platform.PlaybackPreferences;
import com.global.settings.domain.FetchBrandSettingsDetailUseCase;
import com.global.settings.domain.FetchSettingsUseCase;
import com.global.settings.ui.AlexaLinkingEffect;
import com.global.settings.ui.GeneralSettingsEffect;
import com.global.settings.ui.LoadDataEffect;
import com.global.settings.ui.SettingsClickEffects;
import com.global.settings.ui.SettingsEffectDispatcher;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$1;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$10;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$11;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$12;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$13;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$14;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$15;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$16;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$2;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$3;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$4;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$5;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$6;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$7;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$8;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$9;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$$inlined$applySequentialProcessor$1;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$$inlined$applySequentialProcessor$2;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$$inlined$applySequentialProcessor$3;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$$inlined$applySequentialProcessor$4;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$$inlined$applySequentialProcessor$5;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$$inlined$applySequentialProcessor$6;
import com.global.settings.ui.UserConsentEffect;
import com.global.topic_selector.domain.IsTopicSelectionEnabledUseCase;
import com.global.user.models.SignInUserModel;
import com.global.userconsent.GetSourcePointParamsInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsPresenterInitializer implements Function1 {

    public final FetchSettingsUseCase fetchSettingsUseCase;

    public final SchedulerProvider schedulerProvider;

    public final MviErrorHandler errorHandler;

    public final IFeaturesConfigModel featuresConfig;

    public final IsTopicSelectionEnabledUseCase topicSelectionUseCase;

    public final FeatureFlagProvider featureFlags;

    public final PlaybackPreferences playbackPreferences;

    public final GlobalConfigInteractor globalConfig;

    public final Preferences preferences;

    public final DeveloperModeProvider developerMode;

    public final SettingsAnalytics settingsAnalytics;

    public final FetchBrandSettingsDetailUseCase brandSettingsUseCase;

    public final AnalyticsLogger analyticsLogger;

    public final SleepTimer sleepTimer;

    public final VersionUtils versionUtils;

    public final GetSourcePointParamsInteractor sourcePointParams;

    public final SignInUserModel signInUser;

    public final GetAlexaExternalLinkUseCase alexaLinkUseCase;

    public final IMessageBus messageBus;

    public final IResourceProvider resourceProvider;

    /**
     * Only stores the twenty dependencies, with no checks; nothing is built until invoke runs.
     */
    public SettingsPresenterInitializer(FetchSettingsUseCase fetchSettingsUseCase,
                                        SchedulerProvider schedulerProvider,
                                        MviErrorHandler mviErrorHandler,
                                        IFeaturesConfigModel iFeaturesConfigModel,
                                        IsTopicSelectionEnabledUseCase isTopicSelectionEnabledUseCase,
                                        FeatureFlagProvider featureFlagProvider,
                                        PlaybackPreferences playbackPreferences,
                                        GlobalConfigInteractor globalConfigInteractor,
                                        Preferences preferences,
                                        DeveloperModeProvider developerModeProvider,
                                        SettingsAnalytics settingsAnalytics,
                                        FetchBrandSettingsDetailUseCase fetchBrandSettingsDetailUseCase,
                                        AnalyticsLogger analyticsLogger,
                                        SleepTimer sleepTimer,
                                        VersionUtils versionUtils,
                                        GetSourcePointParamsInteractor getSourcePointParamsInteractor,
                                        SignInUserModel signInUserModel,
                                        GetAlexaExternalLinkUseCase getAlexaExternalLinkUseCase,
                                        IMessageBus iMessageBus,
                                        IResourceProvider iResourceProvider
    ) {
        this.fetchSettingsUseCase = fetchSettingsUseCase;
        this.schedulerProvider = schedulerProvider;
        this.errorHandler = mviErrorHandler;
        this.featuresConfig = iFeaturesConfigModel;
        this.topicSelectionUseCase = isTopicSelectionEnabledUseCase;
        this.featureFlags = featureFlagProvider;
        this.playbackPreferences = playbackPreferences;
        this.globalConfig = globalConfigInteractor;
        this.preferences = preferences;
        this.developerMode = developerModeProvider;
        this.settingsAnalytics = settingsAnalytics;
        this.brandSettingsUseCase = fetchBrandSettingsDetailUseCase;
        this.analyticsLogger = analyticsLogger;
        this.sleepTimer = sleepTimer;
        this.versionUtils = versionUtils;
        this.sourcePointParams = getSourcePointParamsInteractor;
        this.signInUser = signInUserModel;
        this.alexaLinkUseCase = getAlexaExternalLinkUseCase;
        this.messageBus = iMessageBus;
        this.resourceProvider = iResourceProvider;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be an MviCore, otherwise this cast throws ClassCastException before
        // anything is registered.
        MviCore $this$initialize = (MviCore) obj;
        // Each resolver registration below is immediately followed by the processor that sits next
        // to it, so moving one call shifts the pairing and the processor list order.
        $this$initialize.registerIntentResolvers(new IntentRegistrar($this$initialize, (byte) 20));
        // The load effect takes the fetch use case, the scheduler provider, the error handler and
        // the features config, and becomes the first entry in the processor stream list.
        LoadDataEffect loadDataEffect = new LoadDataEffect(this.fetchSettingsUseCase, this.schedulerProvider, this.errorHandler, this.featuresConfig);
        // Rx wrappers take the core as well as the effect, unlike the sequential wrappers used
        // further down.
        $this$initialize.getProcessorStreamList().add(new SettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$1($this$initialize, loadDataEffect));
        $this$initialize.registerIntentResolvers(new IntentRegistrar($this$initialize, (byte) 23));
        // This dispatcher is built from the topic selection use case and the feature flags only.
        SettingsEffectDispatcher topicSelectionDispatcher = new SettingsEffectDispatcher(this.topicSelectionUseCase, this.featureFlags);
        $this$initialize.getProcessorStreamList().add(new SettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$2($this$initialize, topicSelectionDispatcher));
        // General settings share the playback preferences, feature flags, global config,
        // preferences and developer mode objects with later handlers, so state held in them is
        // seen by all of those handlers.
        GeneralSettingsEffect generalSettingsEffect = new GeneralSettingsEffect(this.playbackPreferences, this.featureFlags, this.globalConfig, this.preferences, this.developerMode);
        $this$initialize.getProcessorStreamList().add(new SettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$3($this$initialize, generalSettingsEffect));
        // From here to the brand settings step, resolvers come from IntentResolverRegistrar with
        // tags 0 to 6, each used once.
        $this$initialize.registerIntentResolvers(new IntentResolverRegistrar($this$initialize, (byte) 0));
        // A reducer over the shared preferences object, run through a sequential processor rather
        // than an rx one.
        DataSettingsReducer preferencesReducer = new DataSettingsReducer((byte) 13, this.preferences);
        $this$initialize.getProcessorStreamList().add(new SettingsPresenter$_init_$lambda$0$$inlined$applySequentialProcessor$1(preferencesReducer));
        $this$initialize.registerIntentResolvers(new IntentResolverRegistrar($this$initialize, (byte) 2));
        // Combines settings analytics with the same preferences object the reducer above uses.
        DispatchingLambda preferencesLambda = new DispatchingLambda(this.settingsAnalytics, this.preferences, (byte) 7);
        $this$initialize.getProcessorStreamList().add(new SettingsPresenter$_init_$lambda$0$$inlined$applySequentialProcessor$2(preferencesLambda));
        $this$initialize.registerIntentResolvers(new IntentResolverRegistrar($this$initialize, (byte) 3));
        // Reducer over the playback preferences, the same instance the general settings effect
        // received.
        DataSettingsReducer playbackReducer = new DataSettingsReducer((byte) 12, this.playbackPreferences);
        $this$initialize.getProcessorStreamList().add(new SettingsPresenter$_init_$lambda$0$$inlined$applySequentialProcessor$3(playbackReducer));
        $this$initialize.registerIntentResolvers(new IntentResolverRegistrar($this$initialize, (byte) 1));
        // Click-effect handlers carry only a tag and no dependencies; across this method tags 0 to
        // 8 are each used exactly once.
        SettingsClickEffects clickEffects7 = new SettingsClickEffects((byte) 7);
        $this$initialize.getProcessorStreamList().add(new SettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$4($this$initialize, clickEffects7));
        $this$initialize.registerIntentResolvers(new IntentResolverRegistrar($this$initialize, (byte) 4));
        SettingsClickEffects clickEffects8 = new SettingsClickEffects((byte) 8);
        $this$initialize.getProcessorStreamList().add(new SettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$5($this$initialize, clickEffects8));
        $this$initialize.registerIntentResolvers(new IntentResolverRegistrar($this$initialize, (byte) 5));
        // Reducer over the developer mode provider, again the instance shared with general
        // settings.
        DataSettingsReducer developerModeReducer = new DataSettingsReducer((byte) 14, this.developerMode);
        $this$initialize.getProcessorStreamList().add(new SettingsPresenter$_init_$lambda$0$$inlined$applySequentialProcessor$4(developerModeReducer));
        $this$initialize.registerIntentResolvers(new IntentResolverRegistrar($this$initialize, (byte) 6));
        // Brand settings get the core itself along with their use case and the analytics logger;
        // SettingsEffectDispatcher is built here with a different argument list from the topic and
        // version dispatchers.
        SettingsEffectDispatcher brandSettingsDispatcher = new SettingsEffectDispatcher(this.brandSettingsUseCase, $this$initialize, this.analyticsLogger);
        $this$initialize.getProcessorStreamList().add(new SettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$6($this$initialize, brandSettingsDispatcher));
        // Registration switches back to IntentRegistrar for the remaining steps, using tags 16 to
        // 29.
        $this$initialize.registerIntentResolvers(new IntentRegistrar($this$initialize, (byte) 16));
        SettingsClickEffects clickEffects0 = new SettingsClickEffects((byte) 0);
        $this$initialize.getProcessorStreamList().add(new SettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$7($this$initialize, clickEffects0));
        $this$initialize.registerIntentResolvers(new IntentRegistrar($this$initialize, (byte) 17));
        // A second DispatchingLambda, this time over the sleep timer, with its own tag and the
        // same settings analytics instance.
        DispatchingLambda sleepTimerLambda = new DispatchingLambda(this.settingsAnalytics, this.sleepTimer, (byte) 6);
        $this$initialize.getProcessorStreamList().add(new SettingsPresenter$_init_$lambda$0$$inlined$applySequentialProcessor$5(sleepTimerLambda));
        $this$initialize.registerIntentResolvers(new IntentRegistrar($this$initialize, (byte) 18));
        // The version dispatcher receives the core, the global config and the version utilities.
        SettingsEffectDispatcher versionDispatcher = new SettingsEffectDispatcher($this$initialize, this.globalConfig, this.versionUtils);
        $this$initialize.getProcessorStreamList().add(new SettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$8($this$initialize, versionDispatcher));
        $this$initialize.registerIntentResolvers(new IntentRegistrar($this$initialize, (byte) 19));
        // Plain click effects for tags 1 and 2 follow, each wrapped in its own rx processor.
        SettingsClickEffects clickEffects1 = new SettingsClickEffects((byte) 1);
        $this$initialize.getProcessorStreamList().add(new SettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$9($this$initialize, clickEffects1));
        $this$initialize.registerIntentResolvers(new IntentRegistrar($this$initialize, (byte) 21));
        SettingsClickEffects clickEffects2 = new SettingsClickEffects((byte) 2);
        $this$initialize.getProcessorStreamList().add(new SettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$10($this$initialize, clickEffects2));
        $this$initialize.registerIntentResolvers(new IntentRegistrar($this$initialize, (byte) 22));
        // The consent effect is built from the core and the source point parameters interactor.
        UserConsentEffect userConsentEffect = new UserConsentEffect($this$initialize, this.sourcePointParams);
        $this$initialize.getProcessorStreamList().add(new SettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$11($this$initialize, userConsentEffect));
        $this$initialize.registerIntentResolvers(new IntentRegistrar($this$initialize, (byte) 24));
        // Tags 3 to 6 of the click effects are added one after another, each after its own
        // registration call.
        SettingsClickEffects clickEffects3 = new SettingsClickEffects((byte) 3);
        $this$initialize.getProcessorStreamList().add(new SettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$12($this$initialize, clickEffects3));
        $this$initialize.registerIntentResolvers(new IntentRegistrar($this$initialize, (byte) 25));
        SettingsClickEffects clickEffects4 = new SettingsClickEffects((byte) 4);
        $this$initialize.getProcessorStreamList().add(new SettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$13($this$initialize, clickEffects4));
        $this$initialize.registerIntentResolvers(new IntentRegistrar($this$initialize, (byte) 26));
        SettingsClickEffects clickEffects5 = new SettingsClickEffects((byte) 5);
        $this$initialize.getProcessorStreamList().add(new SettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$14($this$initialize, clickEffects5));
        $this$initialize.registerIntentResolvers(new IntentRegistrar($this$initialize, (byte) 27));
        SettingsClickEffects clickEffects6 = new SettingsClickEffects((byte) 6);
        $this$initialize.getProcessorStreamList().add(new SettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$15($this$initialize, clickEffects6));
        $this$initialize.registerIntentResolvers(new IntentRegistrar($this$initialize, (byte) 28));
        // Search handlers are added through the last sequential processor, after registration tag
        // 28.
        SearchHandlers searchHandlers = new SearchHandlers((byte) 29);
        $this$initialize.getProcessorStreamList().add(new SettingsPresenter$_init_$lambda$0$$inlined$applySequentialProcessor$6(searchHandlers));
        // Registration tag 29 precedes the Alexa step, the final pair in the list.
        $this$initialize.registerIntentResolvers(new IntentRegistrar($this$initialize, (byte) 29));
        // Alexa linking takes the widest set of dependencies, including the core, the message bus
        // and the resource provider, and is appended last.
        AlexaLinkingEffect alexaLinkingEffect = new AlexaLinkingEffect(this.signInUser, this.settingsAnalytics, this.featureFlags, $this$initialize, this.alexaLinkUseCase, this.schedulerProvider, this.messageBus, this.resourceProvider);
        $this$initialize.getProcessorStreamList().add(new SettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$16($this$initialize, alexaLinkingEffect));
        // Everything was attached to the core by side effect; the return value carries no data.
        return Unit.INSTANCE;
    }
}
