/*
 * Builds one Kotlin Function1 whose behaviour is fixed at construction by a byte selector. Most
 * selector values treat the argument as an MviCore.IntentsBuilder and write entries into the
 * captured core's intent-resolver map. Each entry is keyed by an intent class and holds a resolver
 * object wrapping a freshly built handler. Case 6 and the default branch instead treat the
 * argument as a scroll-to-top action, post a scroll-to-top side effect on the core and return the
 * value of LceKt.identityComposeReducer(). The MviCore passed in is the only shared state. Some
 * intent families (account settings, episode, linking, overlay) are spread across consecutive
 * selector values, so a core holds their full set only after one invocation per value.
 */
package unnamed;

import com.global.account_access.ui.account_gate.AccountGateIntent;
import com.global.account_access.ui.account_gate.AccountGateViewModel$_init_$lambda$0$0$$inlined$resolver$1;
import com.global.account_access.ui.account_gate.AccountGateViewModel$_init_$lambda$0$0$$inlined$resolver$2;
import com.global.account_access.ui.account_gate.AccountGateViewModel$_init_$lambda$0$0$$inlined$resolver$3;
import com.global.account_access.ui.account_gate.AccountGateViewModel$_init_$lambda$0$0$$inlined$resolver$4;
import com.global.brandhub.ui.BrandHubAction;
import com.global.brandhub.ui.BrandHubIntent;
import com.global.brandhub.ui.BrandHubSideEffects;
import com.global.brandhub.ui.BrandHubViewModel$_init_$lambda$0$2$$inlined$resolver$1;
import com.global.brandhub.ui.BrandHubViewModel$_init_$lambda$0$2$$inlined$resolver$2;
import com.global.brandhub.ui.BrandHubViewModel$_init_$lambda$0$2$$inlined$resolver$3;
import com.global.brandhub.ui.BrandHubViewModel$_init_$lambda$0$2$$inlined$resolver$4;
import com.global.brandhub.ui.BrandHubViewModel$_init_$lambda$0$2$$inlined$resolver$5;
import com.global.catchup.views.episodedetail.EpisodeIntent;
import com.global.catchup.views.episodedetail.EpisodeMviCoreFactory;
import com.global.catchup.views.episodedetail.EpisodeMviCoreFactory$create$lambda$0$0$$inlined$resolver$1;
import com.global.catchup.views.episodedetail.EpisodeMviCoreFactory$create$lambda$0$0$$inlined$resolver$2;
import com.global.catchup.views.episodedetail.EpisodeMviCoreFactory$create$lambda$0$11$$inlined$resolver$1;
import com.global.catchup.views.episodedetail.EpisodeMviCoreFactory$create$lambda$0$13$$inlined$resolver$1;
import com.global.catchup.views.episodedetail.EpisodeMviCoreFactory$create$lambda$0$13$$inlined$resolver$2;
import com.global.catchup.views.episodedetail.EpisodeMviCoreFactory$create$lambda$0$15$$inlined$resolver$1;
import com.global.catchup.views.episodedetail.EpisodeMviCoreFactory$create$lambda$0$15$$inlined$resolver$2;
import com.global.catchup.views.episodedetail.EpisodeMviCoreFactory$create$lambda$0$20$$inlined$resolver$1;
import com.global.catchup.views.episodedetail.EpisodeMviCoreFactory$create$lambda$0$22$$inlined$resolver$1;
import com.global.catchup.views.episodedetail.EpisodeMviCoreFactory$create$lambda$0$24$$inlined$resolver$1;
import com.global.catchup.views.episodedetail.EpisodeMviCoreFactory$create$lambda$0$26$$inlined$resolver$1;
import com.global.catchup.views.episodedetail.EpisodeMviCoreFactory$create$lambda$0$26$$inlined$resolver$2;
import com.global.choose_audience.ui.model.ManageAudienceIntent;
import com.global.choose_audience.ui.model.ManageAudienceViewModel$_init_$lambda$0$0$$inlined$resolver$1;
import com.global.choose_audience.ui.model.ManageAudienceViewModel$_init_$lambda$0$0$$inlined$resolver$2;
import com.global.choose_audience.ui.model.ManageAudienceViewModel$_init_$lambda$0$0$$inlined$resolver$3;
import com.global.choose_audience.ui.model.ManageAudienceViewModel$_init_$lambda$0$0$$inlined$resolver$4;
import com.global.choose_audience.ui.model.ManageAudienceViewModel$_init_$lambda$0$0$$inlined$resolver$5;
import com.global.collapsed.impl.ui.presenter.CollapsedPlaybarViewModel$_init_$lambda$0$3$$inlined$resolver$1;
import com.global.collapsed.impl.ui.presenter.CollapsedPlaybarViewModel$_init_$lambda$0$3$$inlined$resolver$2;
import com.global.collapsed.impl.ui.presenter.CollapsedPlaybarViewModel$_init_$lambda$0$3$$inlined$resolver$3;
import com.global.collapsed.impl.ui.presenter.CollapsedPlaybarViewModel$_init_$lambda$0$3$$inlined$resolver$4;
import com.global.collapsed.impl.ui.presenter.CollapsedPlaybarViewModel$_init_$lambda$0$3$$inlined$resolver$5;
import com.global.collapsed.impl.ui.presenter.PlaybarIntent;
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuIntent;
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuMviCoreFactory$create$lambda$0$0$$inlined$resolver$1;
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuMviCoreFactory$create$lambda$0$0$$inlined$resolver$2;
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuMviCoreFactory$create$lambda$0$0$$inlined$resolver$3;
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuMviCoreFactory$create$lambda$0$0$$inlined$resolver$4;
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuMviCoreFactory$create$lambda$0$0$$inlined$resolver$5;
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuMviCoreFactory$create$lambda$0$0$$inlined$resolver$6;
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuMviCoreFactory$create$lambda$0$0$$inlined$resolver$7;
import com.global.favourite_brands.ui.FavouriteBrandsIntent;
import com.global.favourite_brands.ui.FavouriteBrandsMviCoreFactory;
import com.global.favourite_brands.ui.FavouriteBrandsMviCoreFactory$create$lambda$0$0$$inlined$resolver$1;
import com.global.favourite_brands.ui.FavouriteBrandsMviCoreFactory$create$lambda$0$0$$inlined$resolver$2;
import com.global.favourite_brands.ui.FavouriteBrandsMviCoreFactory$create$lambda$0$0$$inlined$resolver$3;
import com.global.favourite_brands.ui.FavouriteBrandsMviCoreFactory$create$lambda$0$0$$inlined$resolver$4;
import com.global.favourite_brands.ui.FavouriteBrandsMviCoreFactory$create$lambda$0$0$$inlined$resolver$5;
import com.global.favourite_brands.ui.FavouriteBrandsMviCoreFactory$create$lambda$0$0$$inlined$resolver$6;
import com.global.guacamole.mvi3.LceKt;
import com.global.guacamole.mvi3.MviCore;
import com.global.layout.views.page.PageAction;
import com.global.layout.views.page.PageSideEffects;
import com.global.on_air_block.ui.OnAirBlockIntents;
import com.global.on_air_block.ui.OnAirBlockViewModel$_init_$lambda$0$0$$inlined$resolver$1;
import com.global.on_air_block.ui.OnAirBlockViewModel$_init_$lambda$0$0$$inlined$resolver$2;
import com.global.playbar.expanded.ExpandedPlaybarIntent;
import com.global.playbar.expanded.ExpandedPlaybarPresenter;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$1$$inlined$resolver$1;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$1$$inlined$resolver$10;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$1$$inlined$resolver$11;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$1$$inlined$resolver$12;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$1$$inlined$resolver$13;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$1$$inlined$resolver$14;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$1$$inlined$resolver$15;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$1$$inlined$resolver$16;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$1$$inlined$resolver$2;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$1$$inlined$resolver$3;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$1$$inlined$resolver$4;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$1$$inlined$resolver$5;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$1$$inlined$resolver$6;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$1$$inlined$resolver$7;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$1$$inlined$resolver$8;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$1$$inlined$resolver$9;
import com.global.settings.ui.linking.LinkingIntent;
import com.global.settings.ui.linking.LinkingViewModel$_init_$lambda$0$0$$inlined$resolver$1;
import com.global.settings.ui.linking.LinkingViewModel$_init_$lambda$0$2$$inlined$resolver$1;
import com.global.settings.ui.linking.LinkingViewModel$_init_$lambda$0$4$$inlined$resolver$1;
import com.global.settings.ui.linking.LinkingViewModel$_init_$lambda$0$6$$inlined$resolver$1;
import com.global.settings.ui.linking.LinkingViewModel$_init_$lambda$0$8$$inlined$resolver$1;
import com.global.user.ui.settings.AccountSettingsPresenter$_init_$lambda$0$0$$inlined$resolver$1;
import com.global.user.ui.settings.AccountSettingsPresenter$_init_$lambda$0$2$$inlined$resolver$1;
import com.global.user.ui.settings.AccountSettingsPresenter$_init_$lambda$0$4$$inlined$resolver$1;
import com.global.user.ui.settings.AccountSettingsPresenter$_init_$lambda$0$6$$inlined$resolver$1;
import com.global.user.ui.settings.InitialIntent;
import com.global.user.ui.settings.OnManageSubscriptionClicked;
import com.global.user.ui.settings.SignInClicked;
import com.global.user.ui.settings.ViewProfileClicked;
import com.global.videos.ui.OverlayIntent;
import com.global.videos.ui.OverlayViewModel$_init_$lambda$0$0$$inlined$resolver$1;
import com.global.videos.ui.OverlayViewModel$_init_$lambda$0$2$$inlined$resolver$1;
import com.global.videos.ui.OverlayViewModel$_init_$lambda$0$4$$inlined$resolver$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Shared lambda body: caseIndex selects which intent resolvers to register on the core,
// or which scroll-to-top side effect to post.
public final class IntentResolverRegistrar2 implements Function1 {
    /**
     * Chooses the branch of invoke and never changes after construction. Values 0 through 28 have
     * explicit cases. Every other byte value, including all negatives and 29 through 127, runs the
     * default page scroll-to-top branch. That branch throws ClassCastException unless the argument
     * is a PageAction.ScrollToTopAction.
     */
    public final byte caseIndex;
    /**
     * The core that receives every resolver entry and every side effect from this object. It is
     * the same reference the constructor received, so whoever built this object sees each
     * registration made here through that core.
     */
    public final MviCore core;

    /**
     * Parameters come core first, selector second, while the fields are assigned in the opposite
     * order. For example, new IntentResolverRegistrar2(core, (byte) 10) yields a function that
     * registers the two autodownloads dialog resolvers on core.
     */
    public IntentResolverRegistrar2(MviCore mviCore, byte b) {
        this.caseIndex = b;
        this.core = mviCore;
    }

    /**
     * Runs the branch chosen by caseIndex against the single argument. Registration branches
     * return Unit.INSTANCE, the value a Unit-returning Kotlin lambda yields. The two scroll-to-top
     * branches return the result of LceKt.identityComposeReducer(), which is why the return type
     * stays Object.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Read once into a local so every branch works on the reference captured at construction.
        MviCore mviCore = this.core;
        // Java widens the byte to int for the switch, so a negative selector such as (byte) -1
        // matches no case label and goes to default.
        switch (this.caseIndex) {
            case 0:
                // The argument must be an MviCore.IntentsBuilder. Any other type throws
                // ClassCastException here, before any entry is written, so the map is left as it
                // was.
                MviCore.IntentsBuilder intentConfig = (MviCore.IntentsBuilder) obj;
                // Calling getClass() on the cast value acts as a null check: a null builder throws
                // NullPointerException at this point, again before any put. All entries are then
                // written into the core's map directly rather than through the builder.
                intentConfig.getClass();
                // The key is whatever ReflectionAccess.factory.kotlinClassOf returns for the
                // intent's Java class, so a lookup in this map needs that same class key. The
                // value is a resolver wrapping a new handler; the handler bytes here are 3, 4, 5
                // and 6, one per account gate intent.
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(AccountGateIntent.LoadPageIntent.class), new AccountGateViewModel$_init_$lambda$0$0$$inlined$resolver$1(new AccountIntentHandlers((byte) 3)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(AccountGateIntent.OnMaybeLaterClickIntent.class), new AccountGateViewModel$_init_$lambda$0$0$$inlined$resolver$2(new AccountIntentHandlers((byte) 4)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(AccountGateIntent.OnSignInClickIntent.class), new AccountGateViewModel$_init_$lambda$0$0$$inlined$resolver$3(new AccountIntentHandlers((byte) 5)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(AccountGateIntent.OnCreateAccountClickIntent.class), new AccountGateViewModel$_init_$lambda$0$0$$inlined$resolver$4(new AccountIntentHandlers((byte) 6)));
                // Returning Unit.INSTANCE tells the Kotlin caller the configuration block
                // finished; nothing derived from the builder is returned.
                return Unit.INSTANCE;
            case 1:
                MviCore.IntentsBuilder intentConfig2 = (MviCore.IntentsBuilder) obj;
                intentConfig2.getClass();
                // Cases 1 through 4 each add one account settings entry: InitialIntent,
                // SignInClicked, ViewProfileClicked, OnManageSubscriptionClicked. A core gets all
                // four only if instances with indices 1, 2, 3 and 4 are each invoked on it. The
                // handler bytes run 10, 9, 7, 8 and do not follow case order.
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(InitialIntent.class), new AccountSettingsPresenter$_init_$lambda$0$0$$inlined$resolver$1(new AccountIntentHandlers((byte) 10)));
                return Unit.INSTANCE;
            case 2:
                MviCore.IntentsBuilder intentConfig3 = (MviCore.IntentsBuilder) obj;
                intentConfig3.getClass();
                // Index 2 registers only the sign-in click, with handler byte 9.
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(SignInClicked.class), new AccountSettingsPresenter$_init_$lambda$0$2$$inlined$resolver$1(new AccountIntentHandlers((byte) 9)));
                return Unit.INSTANCE;
            case 3:
                MviCore.IntentsBuilder intentConfig4 = (MviCore.IntentsBuilder) obj;
                intentConfig4.getClass();
                // Index 3 registers only the view-profile click, with handler byte 7.
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(ViewProfileClicked.class), new AccountSettingsPresenter$_init_$lambda$0$4$$inlined$resolver$1(new AccountIntentHandlers((byte) 7)));
                return Unit.INSTANCE;
            case 4:
                MviCore.IntentsBuilder intentConfig5 = (MviCore.IntentsBuilder) obj;
                intentConfig5.getClass();
                // Index 4 registers only the manage-subscription click, with handler byte 8. This
                // completes the four account settings entries started at index 1.
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(OnManageSubscriptionClicked.class), new AccountSettingsPresenter$_init_$lambda$0$6$$inlined$resolver$1(new AccountIntentHandlers((byte) 8)));
                return Unit.INSTANCE;
            case 5:
                MviCore.IntentsBuilder intentConfig6 = (MviCore.IntentsBuilder) obj;
                intentConfig6.getClass();
                // Brand hub registration mixes two handler classes. The load and station-selector
                // intents use BrandHubLoadHandlers with bytes 1 and 2. The refresh, scroll-to-top
                // and deep-link intents use BrandHubNavigationHandlers with 26, 27 and 28. Moving
                // an intent between the two groups means changing both the class and the byte.
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(BrandHubIntent.LoadPageIntent.class), new BrandHubViewModel$_init_$lambda$0$2$$inlined$resolver$1(new BrandHubLoadHandlers((byte) 1)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(BrandHubIntent.ShowStationsSelectorIntent.class), new BrandHubViewModel$_init_$lambda$0$2$$inlined$resolver$2(new BrandHubLoadHandlers((byte) 2)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(BrandHubIntent.RefreshBrandPagesIntent.class), new BrandHubViewModel$_init_$lambda$0$2$$inlined$resolver$3(new BrandHubNavigationHandlers((byte) 26)));
                // This registers the resolver for the scroll-to-top intent. The side effect that
                // the matching ScrollToTopAction produces is posted separately by case 6 of this
                // same class.
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(BrandHubIntent.ScrollToTopIntent.class), new BrandHubViewModel$_init_$lambda$0$2$$inlined$resolver$4(new BrandHubNavigationHandlers((byte) 27)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(BrandHubIntent.DeepLinkIntent.class), new BrandHubViewModel$_init_$lambda$0$2$$inlined$resolver$5(new BrandHubNavigationHandlers((byte) 28)));
                return Unit.INSTANCE;
            case 6:
                // Case 6 uses the same Function1 shape for a different input: here the argument
                // must be a BrandHubAction.ScrollToTopAction. Passing a builder with index 6
                // therefore throws ClassCastException.
                BrandHubAction.ScrollToTopAction scrollAction = (BrandHubAction.ScrollToTopAction) obj;
                // A null action throws NullPointerException here, before any side effect is
                // posted. No field of the action is read afterwards.
                scrollAction.getClass();
                // Posts the single shared BrandHubSideEffects.ScrollToTopSideEffect instance. The
                // same object is posted on every call, so the side effect carries no per-call
                // data.
                mviCore.postSideEffect(BrandHubSideEffects.ScrollToTopSideEffect.instance);
                // Unlike the registration branches, this returns the result of
                // LceKt.identityComposeReducer() to whoever invoked this action lambda.
                return LceKt.identityComposeReducer();
            case 7:
                MviCore.IntentsBuilder intentConfig7 = (MviCore.IntentsBuilder) obj;
                intentConfig7.getClass();
                // Collapsed playbar registration splits across two handler classes. ObserveState
                // and OnPlaybarClicked use CollapsedPlaybarStateHandlers with bytes 0 and 1. The
                // back-to-live, skip and playback buttons use CollapsedPlaybarControlHandlers with
                // 27, 28 and 29.
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(PlaybarIntent.ObserveState.class), new CollapsedPlaybarViewModel$_init_$lambda$0$3$$inlined$resolver$1(new CollapsedPlaybarStateHandlers((byte) 0)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(PlaybarIntent.OnPlaybarClicked.class), new CollapsedPlaybarViewModel$_init_$lambda$0$3$$inlined$resolver$2(new CollapsedPlaybarStateHandlers((byte) 1)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(PlaybarIntent.OnBackToLiveClicked.class), new CollapsedPlaybarViewModel$_init_$lambda$0$3$$inlined$resolver$3(new CollapsedPlaybarControlHandlers((byte) 27)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(PlaybarIntent.OnSkipClicked.class), new CollapsedPlaybarViewModel$_init_$lambda$0$3$$inlined$resolver$4(new CollapsedPlaybarControlHandlers((byte) 28)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(PlaybarIntent.OnPlaybackClicked.class), new CollapsedPlaybarViewModel$_init_$lambda$0$3$$inlined$resolver$5(new CollapsedPlaybarControlHandlers((byte) 29)));
                return Unit.INSTANCE;
            case 8:
                MviCore.IntentsBuilder intentConfig8 = (MviCore.IntentsBuilder) obj;
                int stability = EpisodeMviCoreFactory.STABILITY;
                intentConfig8.getClass();
                // Episode cases 8 through 15 each register one or two EpisodeIntent resolvers. The
                // mapping is: 8 remove from library (24), 9 sign-in displayed (28), 10
                // autodownloads accept and cancel (26, 27), 11 initial and pull-to-refresh (17,
                // 18), 12 play (19), 13 delete and cancel (22, 23), 14 download and retry (20,
                // 21), 15 add to library (25).
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(EpisodeIntent.RemoveFromLibraryClicked.class), new EpisodeMviCoreFactory$create$lambda$0$22$$inlined$resolver$1(new EpisodeIntentHandlers((byte) 24)));
                return Unit.INSTANCE;
            case 9:
                MviCore.IntentsBuilder intentConfig9 = (MviCore.IntentsBuilder) obj;
                int stability2 = EpisodeMviCoreFactory.STABILITY;
                intentConfig9.getClass();
                // Trace for index 9: the argument passes the cast and null check, one entry keyed
                // by EpisodeIntent.SignInDisplayed is written with an EpisodeIntentHandlers built
                // from byte 28, and Unit.INSTANCE is returned.
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(EpisodeIntent.SignInDisplayed.class), new EpisodeMviCoreFactory$create$lambda$0$24$$inlined$resolver$1(new EpisodeIntentHandlers((byte) 28)));
                return Unit.INSTANCE;
            case 10:
                MviCore.IntentsBuilder intentConfig10 = (MviCore.IntentsBuilder) obj;
                int stability3 = EpisodeMviCoreFactory.STABILITY;
                intentConfig10.getClass();
                // Both autodownloads dialog outcomes are registered in one invocation, so calling
                // index 10 once gives accept and cancel a resolver each.
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(EpisodeIntent.AutodownloadsDialogAccepted.class), new EpisodeMviCoreFactory$create$lambda$0$26$$inlined$resolver$1(new EpisodeIntentHandlers((byte) 26)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(EpisodeIntent.AutodownloadsDialogCanceled.class), new EpisodeMviCoreFactory$create$lambda$0$26$$inlined$resolver$2(new EpisodeIntentHandlers((byte) 27)));
                return Unit.INSTANCE;
            case 11:
                MviCore.IntentsBuilder intentConfig11 = (MviCore.IntentsBuilder) obj;
                int stability4 = EpisodeMviCoreFactory.STABILITY;
                intentConfig11.getClass();
                // The initial load and pull-to-refresh intents share this invocation and the $0$0
                // resolver pair, with handler bytes 17 and 18.
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(EpisodeIntent.InitialIntent.class), new EpisodeMviCoreFactory$create$lambda$0$0$$inlined$resolver$1(new EpisodeIntentHandlers((byte) 17)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(EpisodeIntent.PullToRefreshIntent.class), new EpisodeMviCoreFactory$create$lambda$0$0$$inlined$resolver$2(new EpisodeIntentHandlers((byte) 18)));
                return Unit.INSTANCE;
            case 12:
                MviCore.IntentsBuilder intentConfig12 = (MviCore.IntentsBuilder) obj;
                int stability5 = EpisodeMviCoreFactory.STABILITY;
                intentConfig12.getClass();
                // Only PlayClicked is registered here, so episode playback intents have a resolver
                // only once index 12 has run on the core.
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(EpisodeIntent.PlayClicked.class), new EpisodeMviCoreFactory$create$lambda$0$11$$inlined$resolver$1(new EpisodeIntentHandlers((byte) 19)));
                return Unit.INSTANCE;
            case 13:
                MviCore.IntentsBuilder intentConfig13 = (MviCore.IntentsBuilder) obj;
                int stability6 = EpisodeMviCoreFactory.STABILITY;
                intentConfig13.getClass();
                // Delete and cancel come from the same invocation, with the two $0$13 resolvers
                // wrapping handler bytes 22 and 23.
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(EpisodeIntent.DeleteClicked.class), new EpisodeMviCoreFactory$create$lambda$0$13$$inlined$resolver$1(new EpisodeIntentHandlers((byte) 22)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(EpisodeIntent.CancelClicked.class), new EpisodeMviCoreFactory$create$lambda$0$13$$inlined$resolver$2(new EpisodeIntentHandlers((byte) 23)));
                return Unit.INSTANCE;
            case 14:
                MviCore.IntentsBuilder intentConfig14 = (MviCore.IntentsBuilder) obj;
                int stability7 = EpisodeMviCoreFactory.STABILITY;
                intentConfig14.getClass();
                // Download and retry are registered together, with handler bytes 20 and 21.
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(EpisodeIntent.DownloadClicked.class), new EpisodeMviCoreFactory$create$lambda$0$15$$inlined$resolver$1(new EpisodeIntentHandlers((byte) 20)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(EpisodeIntent.RetryClicked.class), new EpisodeMviCoreFactory$create$lambda$0$15$$inlined$resolver$2(new EpisodeIntentHandlers((byte) 21)));
                return Unit.INSTANCE;
            case 15:
                MviCore.IntentsBuilder intentConfig15 = (MviCore.IntentsBuilder) obj;
                int stability8 = EpisodeMviCoreFactory.STABILITY;
                intentConfig15.getClass();
                // Add to library (byte 25) is registered in case 15, while remove from library
                // (byte 24) is registered in case 8. The two library actions therefore depend on
                // separate invocations.
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(EpisodeIntent.AddToLibraryClicked.class), new EpisodeMviCoreFactory$create$lambda$0$20$$inlined$resolver$1(new EpisodeIntentHandlers((byte) 25)));
                return Unit.INSTANCE;
            case 16:
                MviCore.IntentsBuilder intentConfig16 = (MviCore.IntentsBuilder) obj;
                int defaultValue = ExpandedPlaybarPresenter.DEFAULT_VALUE;
                intentConfig16.getClass();
                // The expanded playbar registers all sixteen of its intents in one invocation.
                // Resolver suffixes 1 through 16 follow the put order, but handler bytes run 13,
                // then 20 to 28, then 14 to 19. An entry's byte cannot be inferred from its
                // position.
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(ExpandedPlaybarIntent.InitialIntent.class), new ExpandedPlaybarPresenter$_init_$lambda$0$1$$inlined$resolver$1(new ExpandedPlaybarIntentHandlers((byte) 13)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(ExpandedPlaybarIntent.CollapseButtonClicked.class), new ExpandedPlaybarPresenter$_init_$lambda$0$1$$inlined$resolver$2(new ExpandedPlaybarIntentHandlers((byte) 20)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(ExpandedPlaybarIntent.PlayClicked.class), new ExpandedPlaybarPresenter$_init_$lambda$0$1$$inlined$resolver$3(new ExpandedPlaybarIntentHandlers((byte) 21)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(ExpandedPlaybarIntent.SeekForwardClicked.class), new ExpandedPlaybarPresenter$_init_$lambda$0$1$$inlined$resolver$4(new ExpandedPlaybarIntentHandlers((byte) 22)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(ExpandedPlaybarIntent.SeekBackwardClicked.class), new ExpandedPlaybarPresenter$_init_$lambda$0$1$$inlined$resolver$5(new ExpandedPlaybarIntentHandlers((byte) 23)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(ExpandedPlaybarIntent.SleepTimerClicked.class), new ExpandedPlaybarPresenter$_init_$lambda$0$1$$inlined$resolver$6(new ExpandedPlaybarIntentHandlers((byte) 24)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(ExpandedPlaybarIntent.HDButtonClicked.class), new ExpandedPlaybarPresenter$_init_$lambda$0$1$$inlined$resolver$7(new ExpandedPlaybarIntentHandlers((byte) 25)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(ExpandedPlaybarIntent.SliderChanged.class), new ExpandedPlaybarPresenter$_init_$lambda$0$1$$inlined$resolver$8(new ExpandedPlaybarIntentHandlers((byte) 26)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(ExpandedPlaybarIntent.SliderComplete.class), new ExpandedPlaybarPresenter$_init_$lambda$0$1$$inlined$resolver$9(new ExpandedPlaybarIntentHandlers((byte) 27)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(ExpandedPlaybarIntent.SkipTrackClicked.class), new ExpandedPlaybarPresenter$_init_$lambda$0$1$$inlined$resolver$10(new ExpandedPlaybarIntentHandlers((byte) 28)));
                // ActionButtonClicked through BackToLiveClicked take bytes 14 to 19, the values
                // skipped after InitialIntent's 13.
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(ExpandedPlaybarIntent.ActionButtonClicked.class), new ExpandedPlaybarPresenter$_init_$lambda$0$1$$inlined$resolver$11(new ExpandedPlaybarIntentHandlers((byte) 14)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(ExpandedPlaybarIntent.SignInGateOpened.class), new ExpandedPlaybarPresenter$_init_$lambda$0$1$$inlined$resolver$12(new ExpandedPlaybarIntentHandlers((byte) 15)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(ExpandedPlaybarIntent.CastButtonClicked.class), new ExpandedPlaybarPresenter$_init_$lambda$0$1$$inlined$resolver$13(new ExpandedPlaybarIntentHandlers((byte) 16)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(ExpandedPlaybarIntent.LiveRestartClicked.class), new ExpandedPlaybarPresenter$_init_$lambda$0$1$$inlined$resolver$14(new ExpandedPlaybarIntentHandlers((byte) 17)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(ExpandedPlaybarIntent.PlaybackSpeedSelected.class), new ExpandedPlaybarPresenter$_init_$lambda$0$1$$inlined$resolver$15(new ExpandedPlaybarIntentHandlers((byte) 18)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(ExpandedPlaybarIntent.BackToLiveClicked.class), new ExpandedPlaybarPresenter$_init_$lambda$0$1$$inlined$resolver$16(new ExpandedPlaybarIntentHandlers((byte) 19)));
                return Unit.INSTANCE;
            case 17:
                MviCore.IntentsBuilder intentConfig17 = (MviCore.IntentsBuilder) obj;
                int defaultIndex = FavouriteBrandsMviCoreFactory.DEFAULT_INDEX;
                intentConfig17.getClass();
                // All six favourite brands intents use FavouriteBrandsAndFlagsHandlers, with bytes
                // 16, 17, then 9 to 12. Case 18 uses the same class under bytes 27 to 29, so each
                // byte has to stay distinct across both groups.
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(FavouriteBrandsIntent.LoadPageIntent.class), new FavouriteBrandsMviCoreFactory$create$lambda$0$0$$inlined$resolver$1(new FavouriteBrandsAndFlagsHandlers((byte) 16)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(FavouriteBrandsIntent.SelectBrandIntent.class), new FavouriteBrandsMviCoreFactory$create$lambda$0$0$$inlined$resolver$2(new FavouriteBrandsAndFlagsHandlers((byte) 17)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(FavouriteBrandsIntent.DeselectBrandIntent.class), new FavouriteBrandsMviCoreFactory$create$lambda$0$0$$inlined$resolver$3(new FavouriteBrandsAndFlagsHandlers((byte) 9)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(FavouriteBrandsIntent.NextIntent.class), new FavouriteBrandsMviCoreFactory$create$lambda$0$0$$inlined$resolver$4(new FavouriteBrandsAndFlagsHandlers((byte) 10)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(FavouriteBrandsIntent.CancelIntent.class), new FavouriteBrandsMviCoreFactory$create$lambda$0$0$$inlined$resolver$5(new FavouriteBrandsAndFlagsHandlers((byte) 11)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(FavouriteBrandsIntent.SnackbarShownIntent.class), new FavouriteBrandsMviCoreFactory$create$lambda$0$0$$inlined$resolver$6(new FavouriteBrandsAndFlagsHandlers((byte) 12)));
                return Unit.INSTANCE;
            case 18:
                MviCore.IntentsBuilder intentConfig18 = (MviCore.IntentsBuilder) obj;
                intentConfig18.getClass();
                // Feature flags registration interleaves two handler classes. LoadPage, Search,
                // Reset and ApplyChanges use FeatureFlagsIntentHandlers with 3, 0, 1 and 2.
                // Toggle, ChangeSource and OnBackPressed use FavouriteBrandsAndFlagsHandlers with
                // 27, 28 and 29.
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(FeatureFlagsMenuIntent.LoadPageIntent.class), new FeatureFlagsMenuMviCoreFactory$create$lambda$0$0$$inlined$resolver$1(new FeatureFlagsIntentHandlers((byte) 3)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(FeatureFlagsMenuIntent.ToggleFeatureIntent.class), new FeatureFlagsMenuMviCoreFactory$create$lambda$0$0$$inlined$resolver$2(new FavouriteBrandsAndFlagsHandlers((byte) 27)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(FeatureFlagsMenuIntent.ChangeSourceIntent.class), new FeatureFlagsMenuMviCoreFactory$create$lambda$0$0$$inlined$resolver$3(new FavouriteBrandsAndFlagsHandlers((byte) 28)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(FeatureFlagsMenuIntent.OnBackPressedIntent.class), new FeatureFlagsMenuMviCoreFactory$create$lambda$0$0$$inlined$resolver$4(new FavouriteBrandsAndFlagsHandlers((byte) 29)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(FeatureFlagsMenuIntent.SearchIntent.class), new FeatureFlagsMenuMviCoreFactory$create$lambda$0$0$$inlined$resolver$5(new FeatureFlagsIntentHandlers((byte) 0)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(FeatureFlagsMenuIntent.ResetIntent.class), new FeatureFlagsMenuMviCoreFactory$create$lambda$0$0$$inlined$resolver$6(new FeatureFlagsIntentHandlers((byte) 1)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(FeatureFlagsMenuIntent.ApplyChangesIntent.class), new FeatureFlagsMenuMviCoreFactory$create$lambda$0$0$$inlined$resolver$7(new FeatureFlagsIntentHandlers((byte) 2)));
                return Unit.INSTANCE;
            case 19:
                MviCore.IntentsBuilder intentConfig19 = (MviCore.IntentsBuilder) obj;
                intentConfig19.getClass();
                // Linking cases 19 through 23 add one entry each: initial (18), back pressed (17),
                // link button (19), incentive page (15) and linked devices page (16). A linking
                // core has all five only after invocations with indices 19 to 23.
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(LinkingIntent.InitialIntent.class), new LinkingViewModel$_init_$lambda$0$0$$inlined$resolver$1(new LinkingIntentHandlers((byte) 18)));
                return Unit.INSTANCE;
            case 20:
                MviCore.IntentsBuilder intentConfig20 = (MviCore.IntentsBuilder) obj;
                intentConfig20.getClass();
                // Index 20 registers back-press handling alone, so back presses have a resolver
                // only if this index ran on the core.
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(LinkingIntent.BackPressedIntent.class), new LinkingViewModel$_init_$lambda$0$2$$inlined$resolver$1(new LinkingIntentHandlers((byte) 17)));
                return Unit.INSTANCE;
            case 21:
                MviCore.IntentsBuilder intentConfig21 = (MviCore.IntentsBuilder) obj;
                intentConfig21.getClass();
                // Index 21 registers the link button click, with handler byte 19.
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(LinkingIntent.LinkButtonClickedIntent.class), new LinkingViewModel$_init_$lambda$0$4$$inlined$resolver$1(new LinkingIntentHandlers((byte) 19)));
                return Unit.INSTANCE;
            case 22:
                MviCore.IntentsBuilder intentConfig22 = (MviCore.IntentsBuilder) obj;
                intentConfig22.getClass();
                // Index 22 registers the incentive page load, with handler byte 15.
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(LinkingIntent.LoadIncentivePageIntent.class), new LinkingViewModel$_init_$lambda$0$6$$inlined$resolver$1(new LinkingIntentHandlers((byte) 15)));
                return Unit.INSTANCE;
            case 23:
                MviCore.IntentsBuilder intentConfig23 = (MviCore.IntentsBuilder) obj;
                intentConfig23.getClass();
                // Index 23 registers the linked devices page load, with handler byte 16.
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(LinkingIntent.LoadLinkedDevicesPageIntent.class), new LinkingViewModel$_init_$lambda$0$8$$inlined$resolver$1(new LinkingIntentHandlers((byte) 16)));
                return Unit.INSTANCE;
            case 24:
                MviCore.IntentsBuilder intentConfig24 = (MviCore.IntentsBuilder) obj;
                intentConfig24.getClass();
                // Manage audience registers five intents in one call. Initial and close use bytes
                // 28 and 29; snackbar shown, manage-audience click and audience click use 25, 26
                // and 27.
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(ManageAudienceIntent.InitialIntent.class), new ManageAudienceViewModel$_init_$lambda$0$0$$inlined$resolver$1(new ManageAudienceIntentHandlers((byte) 28)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(ManageAudienceIntent.CloseIntent.class), new ManageAudienceViewModel$_init_$lambda$0$0$$inlined$resolver$2(new ManageAudienceIntentHandlers((byte) 29)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(ManageAudienceIntent.SnackbarShownIntent.class), new ManageAudienceViewModel$_init_$lambda$0$0$$inlined$resolver$3(new ManageAudienceIntentHandlers((byte) 25)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(ManageAudienceIntent.OnManageAudienceClick.class), new ManageAudienceViewModel$_init_$lambda$0$0$$inlined$resolver$4(new ManageAudienceIntentHandlers((byte) 26)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(ManageAudienceIntent.OnAudienceClick.class), new ManageAudienceViewModel$_init_$lambda$0$0$$inlined$resolver$5(new ManageAudienceIntentHandlers((byte) 27)));
                return Unit.INSTANCE;
            case 25:
                MviCore.IntentsBuilder intentConfig25 = (MviCore.IntentsBuilder) obj;
                intentConfig25.getClass();
                // The on-air block needs only two entries, observing brand data (26) and playing a
                // station (27), both set by index 25.
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(OnAirBlockIntents.ObserveBrandDataIntent.class), new OnAirBlockViewModel$_init_$lambda$0$0$$inlined$resolver$1(new OnAirBlockIntentHandlers((byte) 26)));
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(OnAirBlockIntents.PlayStationIntent.class), new OnAirBlockViewModel$_init_$lambda$0$0$$inlined$resolver$2(new OnAirBlockIntentHandlers((byte) 27)));
                return Unit.INSTANCE;
            case 26:
                MviCore.IntentsBuilder intentConfig26 = (MviCore.IntentsBuilder) obj;
                intentConfig26.getClass();
                // Overlay cases 26, 27 and 28 each add a single entry, with handler bytes 6, 4 and
                // 5 respectively.
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(OverlayIntent.InitialIntent.class), new OverlayViewModel$_init_$lambda$0$0$$inlined$resolver$1(new OverlayIntentHandlers((byte) 6)));
                return Unit.INSTANCE;
            case 27:
                MviCore.IntentsBuilder intentConfig27 = (MviCore.IntentsBuilder) obj;
                intentConfig27.getClass();
                // Index 27 registers the countdown-timer start on its own, separate from the
                // initial overlay intent set by index 26.
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(OverlayIntent.StartCountDownTimerIntent.class), new OverlayViewModel$_init_$lambda$0$2$$inlined$resolver$1(new OverlayIntentHandlers((byte) 4)));
                return Unit.INSTANCE;
            case 28:
                MviCore.IntentsBuilder intentConfig28 = (MviCore.IntentsBuilder) obj;
                intentConfig28.getClass();
                // Index 28 registers user-interaction handling, completing the three overlay
                // entries.
                mviCore.getIntentResolverMap().put(ReflectionAccess.factory.kotlinClassOf(OverlayIntent.HandleUserInteractionIntent.class), new OverlayViewModel$_init_$lambda$0$4$$inlined$resolver$1(new OverlayIntentHandlers((byte) 5)));
                return Unit.INSTANCE;
            // Every selector not listed above ends up here, for example (byte) 29 or (byte) -1,
            // and is handled as the page scroll-to-top action.
            default:
                // A builder passed with an unlisted index throws ClassCastException here, because
                // only a PageAction.ScrollToTopAction is accepted.
                PageAction.ScrollToTopAction pageScrollAction = (PageAction.ScrollToTopAction) obj;
                // A null action throws NullPointerException before the side effect is posted.
                pageScrollAction.getClass();
                // Posts the page-level shared ScrollToTopSideEffect instance, a different type
                // from the brand hub one posted in case 6.
                mviCore.postSideEffect(PageSideEffects.ScrollToTopSideEffect.instance);
                // Returns the identity reducer result, as case 6 does, so both scroll branches
                // give their caller that value instead of Unit.
                return LceKt.identityComposeReducer();
        }
    }
}
