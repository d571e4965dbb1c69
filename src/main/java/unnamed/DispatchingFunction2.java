/*
 * Implements Function2 as a switch over a byte kind fixed at construction, so one class stands in
 * for many unrelated two-argument callbacks. These include Compose drawing calls that return Unit,
 * reducer streams wrapped in Observable, predicates on download actions, saving a navigation
 * controller's bundle, dependency-injection factories for navigation types, and intrinsic
 * measurement calls. kind is final, so each instance takes the same branch on every invoke.
 * Arguments arrive as Object and each branch casts them to what it needs, so a kind paired with
 * the wrong argument types fails with ClassCastException.
 */
package unnamed;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.node.LayoutNode;
import androidx.navigation.NavController;

import com.global.action.api.ActionHandler2;
import com.global.analytics.api.AnalyticsLogger;
import com.global.choose_audience.ui.model.ManageAudiencesReducers;
import com.global.choose_audience.ui.view.ManageAudienceContentKt;
import com.global.corecontracts.configuration.GlobalConfigInteractor;
import com.global.downloads.ui.listing.presenters.MyDownloadsShowPresenter;
import com.global.downloads.ui.listing.views.MyDownloadsEpisodeActionClicked;
import com.global.feature_toggle.api.FeatureFlagProvider;
import com.global.guacamole.BuildConfiguration;
import com.global.guacamole.mvi.MviCore;
import com.global.guacamole.mvi.MviState;
import com.global.guacamole.navigation.INavigator;
import com.global.in_app_review.api.InAppReviewLauncher;
import com.global.layout.ui.IsAppBarLogoEnabledUseCase;
import com.global.logger.api.android_logger.Logger;
import com.global.navigation.api.Router;
import com.global.navigation.api.screens.ScreenFactory;
import com.global.navigation.deeplink.NavigationLinkMapper;
import com.global.navigation.deeplink.api.FindBottomNavItemUseCase;
import com.global.navigation.domain.ActivityIntentFactory;
import com.global.navigation.domain.INavigatorBehavior;
import com.global.navigation.impl.di.NavigationDiKt;
import com.global.navigation.impl.domain.AuthVerificationNavigation;
import com.global.navigation.impl.domain.GetBottomNavTabsUseCase;
import com.global.navigation.impl.domain.LinkSideEffectHandler;
import com.global.navigation.impl.domain.Nav3Navigator;
import com.global.navigation.impl.domain.Nav3ScreenRunner;
import com.global.navigation.impl.domain.Navigator;
import com.global.navigation.impl.domain.TelephonyIntentDispatcher;
import com.global.navigation.sequential.SequentialNavigation;
import com.global.navigation_legacy.api.LinkFragmentFactory;
import com.global.navigation_legacy.impl.behaviors.navigation.FragmentTransactionHandlerImpl;
import com.global.navigation_legacy.impl.behaviors.navigation.NavigatorBehavior;
import com.global.navigation_legacy.impl.di.NavigationLegacyDiKt;
import com.global.search.ui.components.LoadingMaskKt;
import com.global.settings.ui.linking.LinkedDevicesContentKt;
import com.global.settings.ui.linking.LinkingReducers;
import com.global.settings.ui.linking.LinkingViewModel$_init_$lambda$0$3$$inlined$addSideEffect$1;
import com.global.splash_screen.api.SplashOrchestrator;
import com.global.ui_components.compose.MetadataKt;
import com.global.user.models.SignInUserModel;
import com.global.webviews.ChromeTab;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Runs one of several two-argument lambdas, chosen by kind.
public final class DispatchingFunction2 implements Function2 {
   public final byte kind;

   /**
    * The int argument is not stored, so both constructors yield the same state for the same kind.
    */
   public DispatchingFunction2(byte kind, int marker) {
      this.kind = kind;
   }

   public DispatchingFunction2(byte kind) {
      this.kind = kind;
   }

   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      // Fetched before the switch for every kind, though only kinds 1 and 2 use it.
      LinkingReducers reducers = LinkingReducers.INSTANCE;
      switch(kind) {
      case 0:
         // The drawing branches use only first as the Composer and ignore second, always returning
         // Unit.
         LinkedDevicesContentKt.Divider((Composer)first, ComposeUtils.updateChangedFlags(1));
         return Unit.INSTANCE;
      case 1:
         return Observable.just(reducers.loadingReducer());
      case 2: {
         Observable observable = Observable.just(reducers.emptyReducer());
         // Unlike kind 1, the single reducer emission is wrapped by publish with the side-effect
         // selector, so the result is the selector's Observable rather than a plain just.
         return observable.publish(new LinkingViewModel$_init_$lambda$0$3$$inlined$addSideEffect$1());
      }
      case 3:
         LoadingMaskKt.LoadingSurface((Composer)first, ComposeUtils.updateChangedFlags(7));
         return Unit.INSTANCE;
      case 4: {
         LayoutNode node = (LayoutNode)first;
         ((androidx.compose.ui.layout.r)second).a = new NodeMeasurePolicy(node, (byte)1);
         return Unit.INSTANCE;
      }
      case 5:
         ManageAudienceContentKt.DrawDivider((Composer)first, ComposeUtils.updateChangedFlags(1));
         return Unit.INSTANCE;
      case 6:
         return Observable.just(ManageAudiencesReducers.INSTANCE.snackbarShownReducer());
      case 7:
         MetadataKt.renderBulletSeparator((Composer)first, ComposeUtils.updateChangedFlags(1));
         return Unit.INSTANCE;
      case 8:
         return ((androidx.compose.material.u)second).c_3.g.getValue();
      case 9: {
         MviState state = (MviState)first;
         Function1 reducer = (Function1)second;
         Logger logger = MviCore.LOGGER;
         // Returns whatever the reducer produces for the given state; LOGGER is read but takes no
         // part in the result.
         return reducer.invoke(state);
      }
      case 10: {
         MyDownloadsEpisodeActionClicked clicked = (MyDownloadsEpisodeActionClicked)first;
         int stable = MyDownloadsShowPresenter.$stable;
         // Kinds 10 and 11 are exact complements: SHOW_DELETE_DIALOG gives true here and false in
         // kind 11, and every other value gives the reverse. The boolean is autoboxed to Boolean
         // for the Object return.
         return clicked == MyDownloadsEpisodeActionClicked.SHOW_DELETE_DIALOG;
      }
      case 11: {
         MyDownloadsEpisodeActionClicked clicked = (MyDownloadsEpisodeActionClicked)first;
         int stable = MyDownloadsShowPresenter.$stable;
         return clicked != MyDownloadsEpisodeActionClicked.SHOW_DELETE_DIALOG;
      }
      case 12: {
         // Saves the controller state, adding the deep-link-handled flag when it is set.
         NavController controller = (HostNavController)second;
         BaseBundle bundle = controller.b_4.B();
         // When the flag is false the bundle from B() is returned unchanged, which may be null.
         if (controller.e) {
            // A bundle is built only when the flag must be written and there is nothing to write
            // it into.
            if (bundle == null) {
               Map map = kotlin.collections.b.c();
               Pair[] pairs;
               // An empty map gives a zero-length Pair array, so bundleOf receives no pairs.
               if (map.isEmpty()) {
                  pairs = new Pair[0];
               } else {
                  ArrayList list = new ArrayList<>(map.size());
                  // Each map entry is passed to PairLists.addPair with its String key and value,
                  // collecting into list, which is sized to the map up front.
                  for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
                     PairLists.addPair((String)entry.getKey(), entry.getValue(), list);
                  }
                  pairs = (Pair[])list.toArray(new Pair[0]);
               }
               // Arrays.copyOf with the full length hands bundleOf a copy of the pairs as its
               // varargs array.
               bundle = BundleUtils.bundleOf(Arrays.copyOf(pairs, pairs.length));
            }
            bundle.putBoolean("android-support-nav:controller:deepLinkHandled", controller.e);
         }
         return bundle;
      }
      case 13: {
         // Kinds 13 to 17 are factories: first is a DependencyScope and second is ignored, and
         // each branch returns a fresh instance whose dependencies are requested from the scope.
         // The navigationModule read does not affect the result.
         DependencyScope scope = (DependencyScope)first;
         DiModule module = NavigationDiKt.navigationModule;
         // Needs only the Android context obtained from the scope.
         return new TelephonyIntentDispatcher(ScopeExtensions.androidContext(scope));
      }
      case 14: {
         DependencyScope scope = (DependencyScope)first;
         DiModule module = NavigationDiKt.navigationModule;
         KClassFactory classes = ClassReferences.factory;
         // Each dependency is requested with scope.get(null, kotlinClass, null), where the Kotlin
         // class comes from ClassReferences.factory.
         return new AuthVerificationNavigation((SignInUserModel)scope.get(null,
               classes.getOrCreateKotlinClass(SignInUserModel.class), null),
               (FeatureFlagProvider)scope.get(null, classes.getOrCreateKotlinClass(FeatureFlagProvider.class), null));
      }
      case 15: {
         DependencyScope scope = (DependencyScope)first;
         DiModule module = NavigationDiKt.navigationModule;
         KClassFactory classes = ClassReferences.factory;
         return new LinkSideEffectHandler(ScopeExtensions.androidContext(scope),
               (ChromeTab)scope.get(null, classes.getOrCreateKotlinClass(ChromeTab.class), null),
               (TelephonyIntentDispatcher)scope.get(null, classes.getOrCreateKotlinClass(TelephonyIntentDispatcher.class), null),
               (InAppReviewLauncher)scope.get(null, classes.getOrCreateKotlinClass(InAppReviewLauncher.class), null),
               new ScopedFunction((byte)12, scope),
               (AnalyticsLogger)scope.get(null, classes.getOrCreateKotlinClass(AnalyticsLogger.class), null));
      }
      case 16: {
         DependencyScope scope = (DependencyScope)first;
         DiModule module = NavigationDiKt.navigationModule;
         KClassFactory classes = ClassReferences.factory;
         // Navigator and AnalyticsLogger are each requested twice: once for Nav3Navigator directly
         // and once inside SequentialNavigation, which receives its own Nav3ScreenRunner.
         // ScreenFactory is fetched with getAll, so every registered factory is passed as a
         // collection.
         return new Nav3Navigator(ScopeExtensions.androidContext(scope),
               (Router)scope.get(null, classes.getOrCreateKotlinClass(Router.class), null),
               (ActivityIntentFactory)scope.get(null, classes.getOrCreateKotlinClass(ActivityIntentFactory.class), null),
               (LinkSideEffectHandler)scope.get(null, classes.getOrCreateKotlinClass(LinkSideEffectHandler.class), null),
               (AuthVerificationNavigation)scope.get(null, classes.getOrCreateKotlinClass(AuthVerificationNavigation.class), null),
               (SignInUserModel)scope.get(null, classes.getOrCreateKotlinClass(SignInUserModel.class), null),
               (SplashOrchestrator)scope.get(null, classes.getOrCreateKotlinClass(SplashOrchestrator.class), null),
               (AnalyticsLogger)scope.get(null, classes.getOrCreateKotlinClass(AnalyticsLogger.class), null),
               scope.getAll(classes.getOrCreateKotlinClass(ScreenFactory.class)),
               (Navigator)scope.get(null, classes.getOrCreateKotlinClass(Navigator.class), null),
               (FindBottomNavItemUseCase)scope.get(null, classes.getOrCreateKotlinClass(FindBottomNavItemUseCase.class), null),
               (NavigationLinkMapper)scope.get(null, classes.getOrCreateKotlinClass(NavigationLinkMapper.class), null),
               new SequentialNavigation((ActionHandler2)scope.get(null, classes.getOrCreateKotlinClass(ActionHandler2.class), null),
                     new Nav3ScreenRunner((Navigator)scope.get(null, classes.getOrCreateKotlinClass(Navigator.class), null)),
                     (AnalyticsLogger)scope.get(null, classes.getOrCreateKotlinClass(AnalyticsLogger.class), null)),
               null, 8192, null);
      }
      case 17: {
         DependencyScope scope = (DependencyScope)first;
         DiModule module = NavigationDiKt.navigationModule;
         KClassFactory classes = ClassReferences.factory;
         // Built the same way as kind 16's dependencies, also taking all registered ScreenFactory
         // instances through getAll.
         return new GetBottomNavTabsUseCase((GlobalConfigInteractor)scope.get(null,
               classes.getOrCreateKotlinClass(GlobalConfigInteractor.class), null),
               (IsAppBarLogoEnabledUseCase)scope.get(null, classes.getOrCreateKotlinClass(IsAppBarLogoEnabledUseCase.class), null),
               scope.getAll(classes.getOrCreateKotlinClass(ScreenFactory.class)),
               (BuildConfiguration)scope.get(null, classes.getOrCreateKotlinClass(BuildConfiguration.class), null));
      }
      case 18: {
         BaseEnterTransition none = androidx.compose.animation.q.b_4;
         return androidx.compose.animation.d.d(none, androidx.compose.animation.r.b_4);
      }
      case 19: {
         DependencyScope scope = (DependencyScope)first;
         DiModule module = NavigationLegacyDiKt.navigationLegacyModule;
         // Kinds 19 and 20 both request NavigatorBehavior from the scope and differ only in the
         // interface they cast it to, INavigator here and INavigatorBehavior in kind 20.
         return (INavigator)scope.get(null, ClassReferences.factory.getOrCreateKotlinClass(NavigatorBehavior.class), null);
      }
      case 20: {
         DependencyScope scope = (DependencyScope)first;
         DiModule module = NavigationLegacyDiKt.navigationLegacyModule;
         return (INavigatorBehavior)scope.get(null, ClassReferences.factory.getOrCreateKotlinClass(NavigatorBehavior.class), null);
      }
      case 21: {
         DiModule module = NavigationLegacyDiKt.navigationLegacyModule;
         // Ignores both arguments and returns a new, empty AtomicReference on every call.
         return new AtomicReference<>();
      }
      case 22: {
         DependencyScope scope = (DependencyScope)first;
         InjectionParameters parameters = (InjectionParameters)second;
         DiModule module = NavigationLegacyDiKt.navigationLegacyModule;
         KClassFactory classes = ClassReferences.factory;
         // The reference comes from the injection parameters in second, taken at index 0 and
         // requested as AtomicReference, while LinkFragmentFactory comes from the scope.
         AtomicReference reference = (AtomicReference)parameters.elementAt(0, classes.getOrCreateKotlinClass(AtomicReference.class));
         return new FragmentTransactionHandlerImpl(reference,
               (LinkFragmentFactory)scope.get(null, classes.getOrCreateKotlinClass(LinkFragmentFactory.class), null));
      }
      case 23:
         // Kinds 23 to 28 and the default cast first to IntrinsicMeasurable and unbox second as an
         // Integer. Kinds 23 and 24 both call J, 25 and 26 both call X, 27 calls i, and 28 calls
         // V.
         return ((IntrinsicMeasurable)first).J(((Integer)second).intValue());
      case 24:
         return ((IntrinsicMeasurable)first).J(((Integer)second).intValue());
      case 25:
         return ((IntrinsicMeasurable)first).X(((Integer)second).intValue());
      case 26:
         return ((IntrinsicMeasurable)first).X(((Integer)second).intValue());
      case 27:
         return ((IntrinsicMeasurable)first).i(((Integer)second).intValue());
      case 28:
         return ((IntrinsicMeasurable)first).V(((Integer)second).intValue());
      default:
         // Any kind from 29 upward, and any negative byte, lands here and calls V, the same as
         // kind 28.
         return ((IntrinsicMeasurable)first).V(((Integer)second).intValue());
      }
   }
}
