/*
 * Packs six different two-argument callbacks into one Function2, with a byte kind that picks the
 * behaviour when invoke is called and six untyped slots whose meaning depends on kind. Kinds 0 and
 * 4 draw Compose content: an account-access navigation host and a result dialog. Kind 1 draws the
 * analytics logs layout. Kind 2 and any other kind outside 0 to 4 register intent resolvers and
 * processors on an mvi3 MviCore, and kind 3 maps a push opt-in NotifyMeAction to an Observable of
 * reducers. The typed constructors fix kind 0, 1 or 4 and put each argument in the slot that
 * invoke later casts it from.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.navigation.Navigator;

import com.global.account_access.api.AccountAccessRoute;
import com.global.account_access.ui.utils.CompositionLocalKt;
import com.global.brandhub.nowplaying.ArtworkRepository;
import com.global.core.SignInGateOrigin;
import com.global.corecontracts.IResourceProvider;
import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.debug_menu.analytics.ui.AnalyticsLogsContentKt;
import com.global.debug_menu.analytics.ui.AnalyticsLogsViewModel;
import com.global.feature_toggle.api.FeatureFlagProvider;
import com.global.guacamole.brand.AppBrand;
import com.global.guacamole.messages.IMessageBus;
import com.global.guacamole.mvi.MviKt$4;
import com.global.guacamole.mvi3.MviCore;
import com.global.guacamole.utils.rx3.Rx3ExtensionsKt;
import com.global.layout.domain.handlers.BlocksActionsHandler;
import com.global.monetization.impl.ui.paywall.ui.dialogs.ResultDialogKt;
import com.global.notification.push.NotificationsAnalytics;
import com.global.notification.push.optin.BrandOptInFunction;
import com.global.notification.push.optin.PushOptInMainAction;
import com.global.notification.push.optin.PushOptInMainPresenter$_init_$lambda$0$4$$inlined$addSideEffect$1;
import com.global.notification.push.optin.PushOptInMainPresenter$_init_$lambda$0$4$$inlined$addSideEffect$2;
import com.global.notification.push.optin.PushOptInMainPresenterKt;
import com.global.notification.push.optin.PushOptInMainReducer;
import com.global.notification.push.optin.PushOptInMainState;
import com.global.notification.push.optin.PushOptinInteractor;
import com.global.schedules_and_catch_up_block.domain.GetBrandLiveShowMetadataUseCase;
import com.global.schedules_and_catch_up_block.domain.GetBrandStationConfigUseCase;
import com.global.schedules_and_catch_up_block.domain.SchedulesAndCatchUpBlock;
import com.global.schedules_and_catch_up_block.ui.ObserveBrandDataHandler;
import com.global.schedules_and_catch_up_block.ui.OpenScheduleAndCatchupHandler;
import com.global.schedules_and_catch_up_block.ui.SchedulesAndCatchUpBlockViewModel$_init_$lambda$0$$inlined$applyRxProcessor$1;
import com.global.schedules_and_catch_up_block.ui.SchedulesAndCatchUpBlockViewModel$_init_$lambda$0$$inlined$applyRxProcessor$2;
import com.global.settings.alexa.GetAlexaExternalLinkUseCase;
import com.global.settings.domain.LinkingAnalytics;
import com.global.settings.domain.LinkingRepository;
import com.global.settings.ui.linking.LinkButtonClickedFunction;
import com.global.settings.ui.linking.LinkIncentivePageFunction;
import com.global.settings.ui.linking.LinkingViewModel$_init_$lambda$0$$inlined$applyRxProcessor$1;
import com.global.settings.ui.linking.LinkingViewModel$_init_$lambda$0$$inlined$applyRxProcessor$2;
import com.global.settings.ui.linking.LinkingViewModel$_init_$lambda$0$$inlined$applyRxProcessor$3;
import com.global.settings.ui.linking.LinkingViewModel$_init_$lambda$0$$inlined$applyRxProcessor$4;
import com.global.settings.ui.linking.LinkingViewModel$_init_$lambda$0$$inlined$applyRxProcessor$5;
import com.global.settings.ui.linking.LoadLinkedDevicesPageFunction;
import com.global.stations.StationsModel;
import com.global.stations.domain.GetBrandDataUseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DispatchFunction2 implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 4 have their own case, and every other value,
     * negative bytes included, takes the default schedules branch.
     */
    public final byte kind;
    /**
     * The slots are plain Objects that invoke casts according to kind, so a slot holding the wrong
     * type for its kind fails with ClassCastException only when invoked.
     */
    public final Object fourth;
    public final Object sixth;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fifth;

    /**
     * Stores the slots as given, so the caller must put each dependency where the chosen kind
     * reads it. For example, kind 2 expects LinkingAnalytics in first and FeatureFlagProvider in
     * sixth.
     */
    public DispatchFunction2(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Kind 4 layout: title goes in third, message in fourth and label in fifth, the two actions in
     * first and second, and textAction in sixth. This matches the argument order that case 4
     * passes to ResultDialogContent.
     */
    public DispatchFunction2(String title, AnnotatedString message, String label, Function0 firstAction, Function0 secondAction,
            Function1 textAction) {
        kind = 4;
        this.third = title;
        this.fourth = message;
        this.fifth = label;
        first = firstAction;
        this.second = secondAction;
        sixth = textAction;
    }

    /**
     * Kind 0 layout: onBack goes to first, firstAction to second, secondAction to third, route and
     * origin to fourth and fifth, and resultAction to sixth. Case 0 reads them back with this
     * mapping.
     */
    public DispatchFunction2(Function0 onBack, AccountAccessRoute route, SignInGateOrigin origin, Function0 firstAction,
            Function1 resultAction, Function0 secondAction) {
        kind = 0;
        first = onBack;
        this.fourth = route;
        this.fifth = origin;
        this.second = firstAction;
        sixth = resultAction;
        this.third = secondAction;
    }

    /**
     * Kind 1 layout: data goes in fourth, onAction in sixth, and the four actions in first,
     * second, third and fifth. That is the order in which case 1 hands them to
     * AnalyticsLogsLayout.
     */
    public DispatchFunction2(AnalyticsLogsViewModel.Data data, Function1 onAction, Function0 firstAction, Function0 secondAction,
            Function0 thirdAction, Function0 fourthAction, int flags) {
        kind = 1;
        this.fourth = data;
        sixth = onAction;
        first = firstAction;
        this.second = secondAction;
        this.third = thirdAction;
        this.fifth = fourthAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    Function0 function0 = (Function0) first;
                    AccountAccessRoute accountAccessRoute = (AccountAccessRoute) fourth;
                    SignInGateOrigin signInGateOrigin = (SignInGateOrigin) fifth;
                    Function0 function02 = (Function0) second;
                    Function1 function1 = (Function1) sixth;
                    Function0 function03 = (Function0) third;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // The second argument is false only when the low two bits of changed equal 2.
                    // For example, changed 2 or 6 gives false, while 0, 1 or 3 give true. When the
                    // check fails, the else branch runs instead of building content.
                    if (composer.q(changed & 1, (changed & 3) != 2)) {
                        ComposerScope composerScope = androidx.compose.runtime.a_2.a;
                        NavControllerHandle navController = TypeRenderUtils.rememberController(new Navigator[0], composer);
                        // Uses the non-short-circuit operator, so the checks on navController and
                        // on function0 both always run; invalid is true if either one returns
                        // true.
                        boolean invalid = composer.y(navController) | composer.K(function0);
                        Object remembered = composer.x();
                        // A new NavControllerCallback wrapping navController and onBack is built
                        // when invalid is set or when the value read back is still
                        // SelectorHolder.selector. Otherwise the earlier callback is reused.
                        if (invalid || remembered == SelectorHolder.selector) {
                            remembered = new NavControllerCallback(navController, function0, (byte) 0);
                            composer.r(remembered);
                        }
                        Function0 callback = (Function0) remembered;
                        // navController is provided through the account-access LocalNavController.
                        // The content lambda gets the callback that wraps onBack, not onBack
                        // itself, alongside route, origin and the three other actions.
                        ItemListContent.provideLocal(CompositionLocalKt.getLocalNavController().c(navController),
                                ComposeUtils.composableLambda(1918186335, new AccountAccessNavContent(accountAccessRoute,
                                        navController, signInGateOrigin, function02, function1, callback, function03),
                                        composer), composer, 48);
                    } else {
                        composer.D();
                    }
                    return Unit.a;
                }
            case 1:
                {
                    ((Integer) p2).getClass();
                    AnalyticsLogsContentKt.AnalyticsLogsLayout((AnalyticsLogsViewModel.Data) fourth, (Function1) sixth,
                            (Function0) first, (Function0) second, (Function0) third, (Function0) fifth, (Composer) p1,
                            ComposeUtils.updateChangedFlags(1));
                    return Unit.a;
                }
            case 2:
                {
                    LinkingAnalytics linkingAnalytics = (LinkingAnalytics) first;
                    GetAlexaExternalLinkUseCase getAlexaExternalLinkUseCase = (GetAlexaExternalLinkUseCase) second;
                    IMessageBus iMessageBus = (IMessageBus) third;
                    IResourceProvider iResourceProvider = (IResourceProvider) fourth;
                    LinkingRepository linkingRepository = (LinkingRepository) fifth;
                    FeatureFlagProvider featureFlagProvider = (FeatureFlagProvider) sixth;
                    MviCore mviCore = (MviCore) p1;
                    CoroutineScope coroutineScope = (CoroutineScope) p2;
                    // getClass on both arguments throws NullPointerException on null before
                    // anything is registered.
                    mviCore.getClass();
                    coroutineScope.getClass();
                    // Five resolver and processor pairs follow, with registrar kinds 19 to 23,
                    // each registered just before its processor. Processors are appended to the
                    // core's list, so their list order is the order of these calls.
                    mviCore.registerIntentResolvers(new IntentResolverRegistrar2(mviCore, (byte) 19));
                    // The first two processors wrap DispatchingFunction2 kinds 1 and 2. The last
                    // three wrap handlers built from the captured analytics, Alexa link use case,
                    // message bus, resources, repository and feature flags.
                    mviCore.getProcessorStreamList().add(new LinkingViewModel$_init_$lambda$0$$inlined$applyRxProcessor$1(mviCore, new DispatchingFunction2((byte) 1)));
                    mviCore.registerIntentResolvers(new IntentResolverRegistrar2(mviCore, (byte) 20));
                    mviCore.getProcessorStreamList().add(new LinkingViewModel$_init_$lambda$0$$inlined$applyRxProcessor$2(mviCore, new DispatchingFunction2((byte) 2)));
                    mviCore.registerIntentResolvers(new IntentResolverRegistrar2(mviCore, (byte) 21));
                    mviCore.getProcessorStreamList().add(new LinkingViewModel$_init_$lambda$0$$inlined$applyRxProcessor$3(mviCore, new LinkButtonClickedFunction(linkingAnalytics, mviCore, getAlexaExternalLinkUseCase, iMessageBus, iResourceProvider)));
                    mviCore.registerIntentResolvers(new IntentResolverRegistrar2(mviCore, (byte) 22));
                    mviCore.getProcessorStreamList().add(new LinkingViewModel$_init_$lambda$0$$inlined$applyRxProcessor$4(mviCore, new LinkIncentivePageFunction(linkingRepository, iResourceProvider)));
                    mviCore.registerIntentResolvers(new IntentResolverRegistrar2(mviCore, (byte) 23));
                    mviCore.getProcessorStreamList().add(new LinkingViewModel$_init_$lambda$0$$inlined$applyRxProcessor$5(mviCore, new LoadLinkedDevicesPageFunction(featureFlagProvider, linkingRepository, iResourceProvider)));
                    return Unit.a;
                }
            case 3:
                {
                    AppBrand appBrand = (AppBrand) first;
                    com.global.guacamole.mvi.MviCore mviCore2 = (com.global.guacamole.mvi.MviCore) second;
                    StationsModel stationsModel = (StationsModel) third;
                    SchedulerProvider schedulerProvider = (SchedulerProvider) fourth;
                    PushOptinInteractor pushOptinInteractor = (PushOptinInteractor) fifth;
                    NotificationsAnalytics notificationsAnalytics = (NotificationsAnalytics) sixth;
                    // The action and state are only null-checked, so the returned stream depends
                    // solely on the captured brand and dependencies.
                    PushOptInMainAction.NotifyMeAction action = (PushOptInMainAction.NotifyMeAction) p1;
                    PushOptInMainState state = (PushOptInMainState) p2;
                    action.getClass();
                    state.getClass();
                    // Only an AppBrand.Branded value triggers a brand lookup. Any other brand gets
                    // a stream holding a single dummy reducer.
                    if (appBrand instanceof AppBrand.Branded) {
                        // The Rx3 brand lookup for the brand id is converted to an Rx2 Single so
                        // it can chain with the Rx2 Observable operators below.
                        Single brandSingle = Rx3ExtensionsKt.toRx2Single(PushOptInMainPresenterKt._access$getBrandSingle(stationsModel, ((AppBrand.Branded) appBrand).getBrandId()));
                        // Each brand value is turned into an Observable through
                        // BrandOptInFunction, which holds the interactor, analytics, brand and
                        // core, wrapped in PlaylistStatusMapper kind 12.
                        Observable observableFlatMapObservable = brandSingle.flatMapObservable(new PlaylistStatusMapper(new BrandOptInFunction(pushOptinInteractor, notificationsAnalytics, appBrand, mviCore2), (byte) 12));
                        // The work is subscribed on the background scheduler and results are
                        // observed on the main scheduler, both converted from the Rx3 scheduler
                        // provider.
                        Observable observableSubscribeOn = observableFlatMapObservable.subscribeOn(Rx3ExtensionsKt.toRx2Scheduler(schedulerProvider.getBackground()));
                        Observable observableObserveOn = observableSubscribeOn.observeOn(Rx3ExtensionsKt.toRx2Scheduler(schedulerProvider.getMain()));
                        observableObserveOn.getClass();
                        return observableObserveOn;
                    }
                    // Emits exactly one dummy reducer, then wraps it with publish twice, once for
                    // each addSideEffect hook, with the first hook applied before the second.
                    Observable observableJust = Observable.just(PushOptInMainReducer.Companion.dummyReducer());
                    observableJust.getClass();
                    PushOptInMainPresenter$_init_$lambda$0$4$$inlined$addSideEffect$1 pushOptInMainPresenter$_init_$lambda$0$4$$inlined$addSideEffect$1 = new PushOptInMainPresenter$_init_$lambda$0$4$$inlined$addSideEffect$1();
                    Observable observablePublish = observableJust.publish(new MviKt$4(pushOptInMainPresenter$_init_$lambda$0$4$$inlined$addSideEffect$1));
                    observablePublish.getClass();
                    PushOptInMainPresenter$_init_$lambda$0$4$$inlined$addSideEffect$2 pushOptInMainPresenter$_init_$lambda$0$4$$inlined$addSideEffect$2 = new PushOptInMainPresenter$_init_$lambda$0$4$$inlined$addSideEffect$2();
                    Observable observablePublish2 = observablePublish.publish(new MviKt$4(pushOptInMainPresenter$_init_$lambda$0$4$$inlined$addSideEffect$2));
                    observablePublish2.getClass();
                    return observablePublish2;
                }
            case 4:
                {
                    String str = (String) third;
                    AnnotatedString annotatedString = (AnnotatedString) fourth;
                    String str2 = (String) fifth;
                    Function0 function04 = (Function0) first;
                    Function0 function05 = (Function0) second;
                    Function1 function12 = (Function1) sixth;
                    Composer composer2 = (Composer) p1;
                    int changed = (Integer) p2;
                    // Same low-two-bits check as case 0: when changed & 3 equals 2, the dialog is
                    // not drawn and the else branch runs.
                    if (composer2.q(changed & 1, (changed & 3) != 2)) {
                        ComposerScope composerScope2 = androidx.compose.runtime.a_2.a;
                        // Passes 0 for both trailing int arguments instead of forwarding changed.
                        ResultDialogKt.ResultDialogContent(str, annotatedString, str2, function04, function05, function12, composer2, 0, 0);
                    } else {
                        composer2.D();
                    }
                    return Unit.a;
                }
            default:
                {
                    // Any kind outside 0 to 4 lands here. After null-checking the core and scope,
                    // it registers one resolver, IntentRegistrar kind 11. It then appends two
                    // processors: first brand-data observation built from the five data
                    // dependencies, then schedule opening built from the actions handler and the
                    // block.
                    GetBrandDataUseCase getBrandDataUseCase = (GetBrandDataUseCase) first;
                    SchedulesAndCatchUpBlock schedulesAndCatchUpBlock = (SchedulesAndCatchUpBlock) second;
                    ArtworkRepository artworkRepository = (ArtworkRepository) third;
                    GetBrandStationConfigUseCase getBrandStationConfigUseCase = (GetBrandStationConfigUseCase) fourth;
                    GetBrandLiveShowMetadataUseCase getBrandLiveShowMetadataUseCase = (GetBrandLiveShowMetadataUseCase) fifth;
                    BlocksActionsHandler blocksActionsHandler = (BlocksActionsHandler) sixth;
                    MviCore mviCore3 = (MviCore) p1;
                    CoroutineScope coroutineScope2 = (CoroutineScope) p2;
                    mviCore3.getClass();
                    coroutineScope2.getClass();
                    mviCore3.registerIntentResolvers(new IntentRegistrar(mviCore3, (byte) 11));
                    mviCore3.getProcessorStreamList().add(new SchedulesAndCatchUpBlockViewModel$_init_$lambda$0$$inlined$applyRxProcessor$1(mviCore3, new ObserveBrandDataHandler(getBrandDataUseCase, schedulesAndCatchUpBlock, artworkRepository, getBrandStationConfigUseCase, getBrandLiveShowMetadataUseCase)));
                    mviCore3.getProcessorStreamList().add(new SchedulesAndCatchUpBlockViewModel$_init_$lambda$0$$inlined$applyRxProcessor$2(mviCore3, new OpenScheduleAndCatchupHandler(blocksActionsHandler, schedulesAndCatchUpBlock)));
                    return Unit.a;
                }
        }
    }
}
