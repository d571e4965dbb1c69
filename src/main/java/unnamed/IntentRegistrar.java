/*
 * Registers intent resolvers on an MviCore, or turns a single action into a side effect, depending
 * on a byte fixed when the object is built. Each instance holds one core and one selector, and
 * invoke switches on the selector. Most branches cast the argument to MviCore.IntentsBuilder and
 * put one or more resolvers into the core's intent resolver map, then return Unit.INSTANCE. Each
 * resolver is keyed by the Kotlin class that ClassReflection.factory produces for an intent's Java
 * class, and each wraps a freshly built handler object carrying its own byte code. Branches 2, 3,
 * 14 and 15 instead take an action, post a side effect to the core and return a reducer.
 */
package unnamed;

import com.global.account_access.ui.registration.Reducers;
import com.global.account_access.ui.registration.RegistrationAction;
import com.global.account_access.ui.registration.RegistrationError;
import com.global.account_access.ui.registration.RegistrationIntent;
import com.global.account_access.ui.registration.RegistrationProgress;
import com.global.account_access.ui.registration.RegistrationRoute;
import com.global.account_access.ui.registration.RegistrationSideEffects;
import com.global.account_access.ui.registration.RegistrationSteps;
import com.global.account_access.ui.registration.RegistrationViewModel$_init_$lambda$2$2$$inlined$resolver$1;
import com.global.account_access.ui.registration.RegistrationViewModel$_init_$lambda$2$2$$inlined$resolver$10;
import com.global.account_access.ui.registration.RegistrationViewModel$_init_$lambda$2$2$$inlined$resolver$11;
import com.global.account_access.ui.registration.RegistrationViewModel$_init_$lambda$2$2$$inlined$resolver$12;
import com.global.account_access.ui.registration.RegistrationViewModel$_init_$lambda$2$2$$inlined$resolver$13;
import com.global.account_access.ui.registration.RegistrationViewModel$_init_$lambda$2$2$$inlined$resolver$14;
import com.global.account_access.ui.registration.RegistrationViewModel$_init_$lambda$2$2$$inlined$resolver$15;
import com.global.account_access.ui.registration.RegistrationViewModel$_init_$lambda$2$2$$inlined$resolver$16;
import com.global.account_access.ui.registration.RegistrationViewModel$_init_$lambda$2$2$$inlined$resolver$17;
import com.global.account_access.ui.registration.RegistrationViewModel$_init_$lambda$2$2$$inlined$resolver$2;
import com.global.account_access.ui.registration.RegistrationViewModel$_init_$lambda$2$2$$inlined$resolver$3;
import com.global.account_access.ui.registration.RegistrationViewModel$_init_$lambda$2$2$$inlined$resolver$4;
import com.global.account_access.ui.registration.RegistrationViewModel$_init_$lambda$2$2$$inlined$resolver$5;
import com.global.account_access.ui.registration.RegistrationViewModel$_init_$lambda$2$2$$inlined$resolver$6;
import com.global.account_access.ui.registration.RegistrationViewModel$_init_$lambda$2$2$$inlined$resolver$7;
import com.global.account_access.ui.registration.RegistrationViewModel$_init_$lambda$2$2$$inlined$resolver$8;
import com.global.account_access.ui.registration.RegistrationViewModel$_init_$lambda$2$2$$inlined$resolver$9;
import com.global.catchup.views.schedule.ScheduleIntent;
import com.global.catchup.views.schedule.ScheduleMviCoreFactory;
import com.global.catchup.views.schedule.ScheduleMviCoreFactory$create$lambda$0$0$$inlined$resolver$1;
import com.global.catchup.views.schedule.ScheduleMviCoreFactory$create$lambda$0$0$$inlined$resolver$2;
import com.global.catchup.views.schedule.ScheduleMviCoreFactory$create$lambda$0$2$$inlined$resolver$1;
import com.global.catchup.views.scheduleday.ScheduleDayIntent;
import com.global.catchup.views.scheduleday.ScheduleDayMviCoreFactory;
import com.global.catchup.views.scheduleday.ScheduleDayMviCoreFactory$create$lambda$0$0$$inlined$resolver$1;
import com.global.catchup.views.scheduleday.ScheduleDayMviCoreFactory$create$lambda$0$0$$inlined$resolver$2;
import com.global.catchup.views.scheduleday.ScheduleDayMviCoreFactory$create$lambda$0$3$$inlined$resolver$1;
import com.global.catchup.views.scheduleday.ScheduleDayMviCoreFactory$create$lambda$0$5$$inlined$resolver$1;
import com.global.catchup.views.scheduleday.ScheduleDayMviCoreFactory$create$lambda$0$7$$inlined$resolver$1;
import com.global.guacamole.mvi3.LceKt;
import com.global.guacamole.mvi3.MviCore;
import com.global.layout.views.page.PageIntent;
import com.global.layout.views.page.PageViewModel$_init_$lambda$0$7$$inlined$resolver$1;
import com.global.layout.views.page.PageViewModel$_init_$lambda$0$7$$inlined$resolver$2;
import com.global.layout.views.page.PageViewModel$_init_$lambda$0$7$$inlined$resolver$3;
import com.global.layout.views.page.PageViewModel$_init_$lambda$0$7$$inlined$resolver$4;
import com.global.layout.views.page.PageViewModel$_init_$lambda$0$7$$inlined$resolver$5;
import com.global.layout.views.page.PageViewModel$_init_$lambda$0$7$$inlined$resolver$6;
import com.global.layout.views.page.PageViewModel$_init_$lambda$0$7$$inlined$resolver$7;
import com.global.layout.views.page.PageViewModel$_init_$lambda$0$7$$inlined$resolver$8;
import com.global.layout.views.page.PageViewModel$_init_$lambda$0$7$$inlined$resolver$9;
import com.global.logger.api.android_logger.Logger;
import com.global.playlists.views.detail.PlaylistDetailIntent;
import com.global.playlists.views.detail.PlaylistDetailPresenter$_init_$lambda$0$0$$inlined$resolver$1;
import com.global.playlists.views.detail.PlaylistDetailPresenter$_init_$lambda$0$0$$inlined$resolver$2;
import com.global.playlists.views.detail.PlaylistDetailPresenter$_init_$lambda$0$0$$inlined$resolver$3;
import com.global.schedules_and_catch_up_block.ui.SchedulesAndCatchUpBlockIntents;
import com.global.schedules_and_catch_up_block.ui.SchedulesAndCatchUpBlockViewModel$_init_$lambda$0$0$$inlined$resolver$1;
import com.global.schedules_and_catch_up_block.ui.SchedulesAndCatchUpBlockViewModel$_init_$lambda$0$0$$inlined$resolver$2;
import com.global.search.ui.SearchAction;
import com.global.search.ui.SearchIntent;
import com.global.search.ui.SearchSideEffect;
import com.global.search.ui.SearchViewModel$_init_$lambda$0$1$$inlined$resolver$1;
import com.global.search.ui.SearchViewModel$_init_$lambda$0$1$$inlined$resolver$2;
import com.global.search.ui.SearchViewModel$_init_$lambda$0$1$$inlined$resolver$3;
import com.global.search.ui.SearchViewModel$_init_$lambda$0$1$$inlined$resolver$4;
import com.global.search.ui.SearchViewModel$_init_$lambda$0$1$$inlined$resolver$5;
import com.global.settings.ui.SettingsIntent;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$0$$inlined$resolver$1;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$19$$inlined$resolver$1;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$2$$inlined$resolver$1;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$2$$inlined$resolver$2;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$21$$inlined$resolver$1;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$23$$inlined$resolver$1;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$25$$inlined$resolver$1;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$27$$inlined$resolver$1;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$29$$inlined$resolver$1;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$31$$inlined$resolver$1;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$33$$inlined$resolver$1;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$35$$inlined$resolver$1;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$37$$inlined$resolver$1;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$39$$inlined$resolver$1;
import com.global.settings.ui.SettingsPresenter$_init_$lambda$0$41$$inlined$resolver$1;
import com.global.weather_settings.search.ui.presenter.SearchLocationIntent;
import com.global.weather_settings.search.ui.presenter.SearchLocationPresenter;
import com.global.weather_settings.search.ui.presenter.SearchLocationPresenter$_init_$lambda$0$1$$inlined$resolver$1;
import com.global.weather_settings.search.ui.presenter.SearchLocationPresenter$_init_$lambda$0$1$$inlined$resolver$2;
import com.global.weather_settings.search.ui.presenter.SearchLocationPresenter$_init_$lambda$0$1$$inlined$resolver$3;
import com.global.weather_settings.search.ui.presenter.SearchLocationPresenter$_init_$lambda$0$1$$inlined$resolver$4;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared function object: the selector picks which intent resolvers are registered
 * on the core, or which action is turned into a side effect.
 */
public final class IntentRegistrar implements Function1 {
   /**
    * Picks the branch that invoke runs and never changes after construction. Any value not named
    * by a case, including every negative byte and 29 to 127, falls to the default branch, which
    * registers the AlexaAccountLinking resolver.
    */
   public final byte selector;
   /**
    * Target of every branch: registering branches write into the map its getIntentResolverMap
    * returns, and action branches call its postSideEffect. It is held by reference, so several
    * registrars built on one core all write into that same core.
    */
   public final MviCore core;

   /**
    * Stores both arguments exactly as given, with no check. A null core is not caught here; it
    * fails with NullPointerException on the first method call invoke makes on it.
    */
   public IntentRegistrar(MviCore core, byte selector) {
      this.selector = selector;
      this.core = core;
   }

   /**
    * Runs the branch that the selector names. The expected input type depends on the branch: an
    * MviCore.IntentsBuilder for the registering branches, a RegistrationAction subtype for 2 and
    * 3, and a SearchAction subtype for 14 and 15. A wrong type throws ClassCastException at the
    * cast, and null input throws NullPointerException at the getClass call. Both happen before the
    * core is touched. The result is Unit.INSTANCE after registering, or a reducer after posting a
    * side effect.
    */
   @Override
   public final Object invoke(Object input) {
      // Both fields are read once into locals, and every branch below works on these copies.
      byte selector = this.selector;
      MviCore core = this.core;
      // Each case covers one screen's group of intents, part of a group, or one action. The byte
      // passed to each handler constructor is handed over unchanged and is not read anywhere in
      // this class.
      switch (selector) {
         // Page screen, with nine PageIntent classes. The first four are paired with
         // DefaultBlockResult handlers coded 26 to 29, and the last five with ErrorLogConsumer
         // handlers coded 0 to 4.
         case 0:
            {
               ((MviCore.IntentsBuilder) input).getClass();
               // Handlers are created anew on every call. Running this branch twice on one core
               // therefore puts new resolver objects under the same keys, and under Map.put only
               // the newest is kept.
               DefaultBlockResult loadPage = new DefaultBlockResult((byte) 26);
               // Every key is an intent class. Registering a class that is already present
               // replaces its earlier resolver instead of adding a second one.
               Map intentResolverMap = core.getIntentResolverMap();
               // One factory reference builds every key in this branch, so all keys here come from
               // ClassReflection.factory.
               ClassReflectionFactory factory = ClassReflection.factory;
               // The key is the Kotlin class made from PageIntent.LoadPageIntent, and the resolver
               // object wraps the handler created just above.
               intentResolverMap.put(
                  factory.kotlinClassOf(PageIntent.LoadPageIntent.class), new PageViewModel$_init_$lambda$0$7$$inlined$resolver$1(loadPage));
               DefaultBlockResult userClick = new DefaultBlockResult((byte) 27);
               core.getIntentResolverMap()
                  .put(factory.kotlinClassOf(PageIntent.UserClickIntent.class), new PageViewModel$_init_$lambda$0$7$$inlined$resolver$2(userClick));
               DefaultBlockResult unknownBlock = new DefaultBlockResult((byte) 28);
               core.getIntentResolverMap()
                  .put(factory.kotlinClassOf(PageIntent.UnknownBlock.class), new PageViewModel$_init_$lambda$0$7$$inlined$resolver$3(unknownBlock));
               DefaultBlockResult titleChanged = new DefaultBlockResult((byte) 29);
               core.getIntentResolverMap()
                  .put(factory.kotlinClassOf(PageIntent.OnTitleChangedIntent.class), new PageViewModel$_init_$lambda$0$7$$inlined$resolver$4(titleChanged));
               // The ErrorLogConsumer codes 0 to 4 go to a different class than the
               // DefaultBlockResult codes 26 to 29 above, so the two numbering runs do not
               // interact.
               ErrorLogConsumer carouselScroll = new ErrorLogConsumer((byte) 0);
               core.getIntentResolverMap()
                  .put(factory.kotlinClassOf(PageIntent.CarouselScrollEventIntent.class), new PageViewModel$_init_$lambda$0$7$$inlined$resolver$5(carouselScroll));
               ErrorLogConsumer lastVisible = new ErrorLogConsumer((byte) 1);
               core.getIntentResolverMap()
                  .put(factory.kotlinClassOf(PageIntent.OnLastVisibleItemIntent.class), new PageViewModel$_init_$lambda$0$7$$inlined$resolver$6(lastVisible));
               ErrorLogConsumer isAtTop = new ErrorLogConsumer((byte) 2);
               core.getIntentResolverMap()
                  .put(factory.kotlinClassOf(PageIntent.IsAtTopIntent.class), new PageViewModel$_init_$lambda$0$7$$inlined$resolver$7(isAtTop));
               ErrorLogConsumer scrollToTop = new ErrorLogConsumer((byte) 3);
               // PageIntent.ScrollToTopIntent is a different key from
               // SearchIntent.ScrollToTopIntent in branch 13, because the keys are whole classes
               // and not simple names.
               core.getIntentResolverMap()
                  .put(factory.kotlinClassOf(PageIntent.ScrollToTopIntent.class), new PageViewModel$_init_$lambda$0$7$$inlined$resolver$8(scrollToTop));
               ErrorLogConsumer navigateHome = new ErrorLogConsumer((byte) 4);
               core.getIntentResolverMap()
                  .put(
                     factory.kotlinClassOf(PageIntent.NavigateHomeIntent.class),
                     new PageViewModel$_init_$lambda$0$7$$inlined$resolver$9(navigateHome)
                  );
               // Unit.INSTANCE is the Kotlin no-value result that Function1 callers receive from a
               // registering branch.
               return Unit.INSTANCE;
            }
         // Playlist detail screen, with three PlaylistDetailIntent classes, each paired with an
         // ErrorLogConsumer coded 15, 16 or 17 in registration order.
         case 1:
            {
               ((MviCore.IntentsBuilder) input).getClass();
               // These codes reuse the ErrorLogConsumer class from branch 0 but with higher
               // values, so the same handler type serves both screens.
               ErrorLogConsumer initialDetail = new ErrorLogConsumer((byte) 15);
               Map intentResolverMap = core.getIntentResolverMap();
               ClassReflectionFactory factory = ClassReflection.factory;
               intentResolverMap.put(
                  factory.kotlinClassOf(PlaylistDetailIntent.InitialIntent.class),
                  new PlaylistDetailPresenter$_init_$lambda$0$0$$inlined$resolver$1(initialDetail)
               );
               ErrorLogConsumer playButton = new ErrorLogConsumer((byte) 16);
               core.getIntentResolverMap()
                  .put(
                     factory.kotlinClassOf(PlaylistDetailIntent.PlayButtonClicked.class),
                     new PlaylistDetailPresenter$_init_$lambda$0$0$$inlined$resolver$2(playButton)
                  );
               ErrorLogConsumer signInGate = new ErrorLogConsumer((byte) 17);
               core.getIntentResolverMap()
                  .put(
                     factory.kotlinClassOf(PlaylistDetailIntent.SignInGateOpened.class),
                     new PlaylistDetailPresenter$_init_$lambda$0$0$$inlined$resolver$3(signInGate)
                  );
               return Unit.INSTANCE;
            }
         // Registration action for a failed customer-support email. It reports the failure as a
         // side effect rather than as a state change.
         case 2:
            {
               // Casting first makes a wrong action type fail with ClassCastException before
               // anything is posted to the core.
               RegistrationAction.OnCustomerSupportEmailError e = (RegistrationAction.OnCustomerSupportEmailError) input;
               e.getClass();
               // The action's error text is wrapped first in
               // RegistrationError.CustomerSupportEmail and then in RegistrationSideEffects.Error.
               // The text is passed on as it is, with no empty or null check here.
               core.postSideEffect(new RegistrationSideEffects.Error(new RegistrationError.CustomerSupportEmail(e.getErrorText())));
               // The branch returns whatever Reducers.INSTANCE.emptyReducer() gives. The branch
               // itself changes no state; its only effect on the core is the posted side effect.
               return Reducers.INSTANCE.emptyReducer();
            }
         // Registration action that sends the flow back to the EMAIL route, with a progress value
         // taken from the shared step order.
         case 3:
            {
               // This is RegistrationAction.TryAnotherEmailClicked, a different class from the
               // RegistrationIntent.TryAnotherEmailClicked registered in branch 4.
               RegistrationAction.TryAnotherEmailClicked clicked = (RegistrationAction.TryAnotherEmailClicked) input;
               clicked.getClass();
               RegistrationSteps.Companion companion = RegistrationSteps.Companion;
               // The step order from the companion supplies both the position of EMAIL and,
               // through a second getStepOrder call below, the total step count.
               List<RegistrationRoute> stepOrder = companion.getStepOrder();
               RegistrationRoute emailRoute = RegistrationRoute.EMAIL;
               // Zero-based position of EMAIL in the step order. Per List.indexOf it is -1 when
               // the list lacks EMAIL, and that -1 is then what RegistrationProgress receives. For
               // example, with an order of A, EMAIL, B, the index is 1 and the size is 3, giving
               // RegistrationProgress(1, 3).
               int indexOf = stepOrder.indexOf(emailRoute);
               // The Navigate effect carries the route, the progress, and the action's
               // needClearBackStack flag, which is copied through unchanged.
               core.postSideEffect(
                  new RegistrationSideEffects.Navigate(
                     emailRoute, new RegistrationProgress(indexOf, companion.getStepOrder().size()), clicked.getNeedClearBackStack()
                  )
               );
               // Same reducer as the error branch, so navigation is carried only by the side
               // effect posted above.
               return Reducers.INSTANCE.emptyReducer();
            }
         // Registration screen, with seventeen RegistrationIntent classes, each paired with a
         // RegistrationHandlers instance. The codes run 4, then 12 to 20, then 5 to 11, so they do
         // not follow registration order; match a handler to its intent by the class in the same
         // put, not by position.
         case 4:
            {
               ((MviCore.IntentsBuilder) input).getClass();
               // Code 4 goes with InitialIntent, while the next handler jumps to 12.
               RegistrationHandlers initial = new RegistrationHandlers((byte) 4);
               Map intentResolverMap = core.getIntentResolverMap();
               ClassReflectionFactory factory = ClassReflection.factory;
               intentResolverMap.put(
                  factory.kotlinClassOf(RegistrationIntent.InitialIntent.class),
                  new RegistrationViewModel$_init_$lambda$2$2$$inlined$resolver$1(initial)
               );
               // Resolver class suffixes rise by one per intent, from 1 to 17, whatever code the
               // handler carries.
               RegistrationHandlers startListening = new RegistrationHandlers((byte) 12);
               core.getIntentResolverMap()
                  .put(
                     factory.kotlinClassOf(RegistrationIntent.StartListeningClicked.class),
                     new RegistrationViewModel$_init_$lambda$2$2$$inlined$resolver$2(startListening)
                  );
               RegistrationHandlers loading = new RegistrationHandlers((byte) 13);
               core.getIntentResolverMap()
                  .put(
                     factory.kotlinClassOf(RegistrationIntent.Loading.class),
                     new RegistrationViewModel$_init_$lambda$2$2$$inlined$resolver$3(loading)
                  );
               RegistrationHandlers fieldTextChanged = new RegistrationHandlers((byte) 14);
               core.getIntentResolverMap()
                  .put(
                     factory.kotlinClassOf(RegistrationIntent.OnFieldTextChanged.class),
                     new RegistrationViewModel$_init_$lambda$2$2$$inlined$resolver$4(fieldTextChanged)
                  );
               RegistrationHandlers emailNext = new RegistrationHandlers((byte) 15);
               core.getIntentResolverMap()
                  .put(
                     factory.kotlinClassOf(RegistrationIntent.EmailNextClicked.class),
                     new RegistrationViewModel$_init_$lambda$2$2$$inlined$resolver$5(emailNext)
                  );
               RegistrationHandlers nameNext = new RegistrationHandlers((byte) 16);
               core.getIntentResolverMap()
                  .put(
                     factory.kotlinClassOf(RegistrationIntent.NameNextClicked.class),
                     new RegistrationViewModel$_init_$lambda$2$2$$inlined$resolver$6(nameNext)
                  );
               RegistrationHandlers genderNext = new RegistrationHandlers((byte) 17);
               core.getIntentResolverMap()
                  .put(
                     factory.kotlinClassOf(RegistrationIntent.GenderNextClicked.class),
                     new RegistrationViewModel$_init_$lambda$2$2$$inlined$resolver$7(genderNext)
                  );
               RegistrationHandlers forgotPassword = new RegistrationHandlers((byte) 18);
               core.getIntentResolverMap()
                  .put(
                     factory.kotlinClassOf(RegistrationIntent.OnForgotPasswordClicked.class),
                     new RegistrationViewModel$_init_$lambda$2$2$$inlined$resolver$8(forgotPassword)
                  );
               RegistrationHandlers signIn = new RegistrationHandlers((byte) 19);
               core.getIntentResolverMap()
                  .put(
                     factory.kotlinClassOf(RegistrationIntent.OnSignInClicked.class),
                     new RegistrationViewModel$_init_$lambda$2$2$$inlined$resolver$9(signIn)
                  );
               RegistrationHandlers tryAnotherEmail = new RegistrationHandlers((byte) 20);
               core.getIntentResolverMap()
                  .put(
                     factory.kotlinClassOf(RegistrationIntent.TryAnotherEmailClicked.class),
                     new RegistrationViewModel$_init_$lambda$2$2$$inlined$resolver$10(tryAnotherEmail)
                  );
               // Here the handler code drops back to 5 while the resolver suffix continues at 11.
               // Codes 5 to 11 then cover the remaining seven intents in order.
               RegistrationHandlers passwordNext = new RegistrationHandlers((byte) 5);
               core.getIntentResolverMap()
                  .put(
                     factory.kotlinClassOf(RegistrationIntent.PasswordNextClicked.class),
                     new RegistrationViewModel$_init_$lambda$2$2$$inlined$resolver$11(passwordNext)
                  );
               // This intent is RegistrationIntent.OnCustomerSupportEmailError, separate from the
               // RegistrationAction class of the same simple name handled by branch 2.
               RegistrationHandlers customerSupportEmailError = new RegistrationHandlers((byte) 6);
               core.getIntentResolverMap()
                  .put(
                     factory.kotlinClassOf(RegistrationIntent.OnCustomerSupportEmailError.class),
                     new RegistrationViewModel$_init_$lambda$2$2$$inlined$resolver$12(customerSupportEmailError)
                  );
               RegistrationHandlers dateOfBirthNext = new RegistrationHandlers((byte) 7);
               core.getIntentResolverMap()
                  .put(
                     factory.kotlinClassOf(RegistrationIntent.DateOfBirthNextClicked.class),
                     new RegistrationViewModel$_init_$lambda$2$2$$inlined$resolver$13(dateOfBirthNext)
                  );
               RegistrationHandlers countryNext = new RegistrationHandlers((byte) 8);
               core.getIntentResolverMap()
                  .put(
                     factory.kotlinClassOf(RegistrationIntent.CountryNextClicked.class),
                     new RegistrationViewModel$_init_$lambda$2$2$$inlined$resolver$14(countryNext)
                  );
               RegistrationHandlers postcodeNext = new RegistrationHandlers((byte) 9);
               core.getIntentResolverMap()
                  .put(
                     factory.kotlinClassOf(RegistrationIntent.PostcodeNextClicked.class),
                     new RegistrationViewModel$_init_$lambda$2$2$$inlined$resolver$15(postcodeNext)
                  );
               RegistrationHandlers createAccount = new RegistrationHandlers((byte) 10);
               core.getIntentResolverMap()
                  .put(
                     factory.kotlinClassOf(RegistrationIntent.CreateAccountClicked.class),
                     new RegistrationViewModel$_init_$lambda$2$2$$inlined$resolver$16(createAccount)
                  );
               // Last registration intent, coded 11, which completes the runs 4, 12 to 20 and 5 to
               // 11 with no value repeated.
               RegistrationHandlers formFieldTracking = new RegistrationHandlers((byte) 11);
               core.getIntentResolverMap()
                  .put(
                     factory.kotlinClassOf(RegistrationIntent.OnFormFieldTrackingIntent.class),
                     new RegistrationViewModel$_init_$lambda$2$2$$inlined$resolver$17(formFieldTracking)
                  );
               return Unit.INSTANCE;
            }
         // Schedule-day screen, registering InitialIntent and PullToRefreshIntent with
         // ScheduleHandlers coded 15 and 16.
         case 5:
            {
               MviCore.IntentsBuilder builder = (MviCore.IntentsBuilder) input;
               Logger logger = ScheduleDayMviCoreFactory.logger;
               builder.getClass();
               // Branch 6 registers the same ScheduleDayIntent.InitialIntent key with code 14 and
               // a different resolver class. If both branches run against one core's map,
               // whichever runs last owns that key.
               ScheduleHandlers initial = new ScheduleHandlers((byte) 15);
               Map intentResolverMap = core.getIntentResolverMap();
               ClassReflectionFactory factory = ClassReflection.factory;
               intentResolverMap.put(
                  factory.kotlinClassOf(ScheduleDayIntent.InitialIntent.class),
                  new ScheduleDayMviCoreFactory$create$lambda$0$0$$inlined$resolver$1(initial)
               );
               // The pull-to-refresh handler gets code 16, one above the initial handler in this
               // branch.
               ScheduleHandlers pullToRefresh = new ScheduleHandlers((byte) 16);
               core.getIntentResolverMap()
                  .put(
                     factory.kotlinClassOf(ScheduleDayIntent.PullToRefreshIntent.class),
                     new ScheduleDayMviCoreFactory$create$lambda$0$0$$inlined$resolver$2(pullToRefresh)
                  );
               return Unit.INSTANCE;
            }
         // Schedule-day variant that registers only InitialIntent, with ScheduleHandlers code 14.
         case 6:
            {
               MviCore.IntentsBuilder builder = (MviCore.IntentsBuilder) input;
               Logger logger = ScheduleDayMviCoreFactory.logger;
               builder.getClass();
               ScheduleHandlers initial = new ScheduleHandlers((byte) 14);
               core.getIntentResolverMap()
                  .put(ClassReflection.factory.kotlinClassOf(ScheduleDayIntent.InitialIntent.class), new ScheduleDayMviCoreFactory$create$lambda$0$3$$inlined$resolver$1(initial));
               return Unit.INSTANCE;
            }
         // Registers only ScheduleDayIntent.EpisodeClicked, with code 18. A screen needing every
         // schedule-day intent needs a registrar for each of branches 5 to 8.
         case 7:
            {
               MviCore.IntentsBuilder builder = (MviCore.IntentsBuilder) input;
               Logger logger = ScheduleDayMviCoreFactory.logger;
               builder.getClass();
               ScheduleHandlers episodeClicked = new ScheduleHandlers((byte) 18);
               core.getIntentResolverMap().put(
                  ClassReflection.factory.kotlinClassOf(ScheduleDayIntent.EpisodeClicked.class),
                  new ScheduleDayMviCoreFactory$create$lambda$0$5$$inlined$resolver$1(episodeClicked)
               );
               return Unit.INSTANCE;
            }
         // Registers only ScheduleDayIntent.ListenLiveClicked, with code 17.
         case 8:
            {
               MviCore.IntentsBuilder builder = (MviCore.IntentsBuilder) input;
               Logger logger = ScheduleDayMviCoreFactory.logger;
               builder.getClass();
               ScheduleHandlers listenLive = new ScheduleHandlers((byte) 17);
               core.getIntentResolverMap().put(
                  ClassReflection.factory.kotlinClassOf(ScheduleDayIntent.ListenLiveClicked.class),
                  new ScheduleDayMviCoreFactory$create$lambda$0$7$$inlined$resolver$1(listenLive)
               );
               return Unit.INSTANCE;
            }
         // Schedule screen, keyed by ScheduleIntent classes. These keys are separate from the
         // ScheduleDayIntent ones above even where the simple names, such as InitialIntent and
         // PullToRefreshIntent, are the same.
         case 9:
            {
               MviCore.IntentsBuilder builder = (MviCore.IntentsBuilder) input;
               Logger logger = ScheduleMviCoreFactory.logger;
               builder.getClass();
               // Codes 24 and 25 go to the same ScheduleHandlers class that the schedule-day
               // branches use with 14 to 18.
               ScheduleHandlers initial = new ScheduleHandlers((byte) 24);
               Map intentResolverMap = core.getIntentResolverMap();
               ClassReflectionFactory factory = ClassReflection.factory;
               intentResolverMap.put(
                  factory.kotlinClassOf(ScheduleIntent.InitialIntent.class), new ScheduleMviCoreFactory$create$lambda$0$0$$inlined$resolver$1(initial)
               );
               ScheduleHandlers pullToRefresh = new ScheduleHandlers((byte) 25);
               core.getIntentResolverMap()
                  .put(
                     factory.kotlinClassOf(ScheduleIntent.PullToRefreshIntent.class),
                     new ScheduleMviCoreFactory$create$lambda$0$0$$inlined$resolver$2(pullToRefresh)
                  );
               return Unit.INSTANCE;
            }
         // Registers only ScheduleIntent.DateClicked, with ScheduleHandlers code 23.
         case 10:
            {
               MviCore.IntentsBuilder builder = (MviCore.IntentsBuilder) input;
               Logger logger = ScheduleMviCoreFactory.logger;
               builder.getClass();
               ScheduleHandlers dateClicked = new ScheduleHandlers((byte) 23);
               core.getIntentResolverMap()
                  .put(ClassReflection.factory.kotlinClassOf(ScheduleIntent.DateClicked.class), new ScheduleMviCoreFactory$create$lambda$0$2$$inlined$resolver$1(dateClicked));
               return Unit.INSTANCE;
            }
         // Schedules-and-catch-up block, with two intents handled by two different handler types:
         // ScheduleHandlers code 29, then SearchHandlers code 0.
         case 11:
            {
               ((MviCore.IntentsBuilder) input).getClass();
               ScheduleHandlers observeBrandData = new ScheduleHandlers((byte) 29);
               Map intentResolverMap = core.getIntentResolverMap();
               ClassReflectionFactory factory = ClassReflection.factory;
               intentResolverMap.put(
                  factory.kotlinClassOf(SchedulesAndCatchUpBlockIntents.ObserveBrandDataIntent.class),
                  new SchedulesAndCatchUpBlockViewModel$_init_$lambda$0$0$$inlined$resolver$1(observeBrandData)
               );
               // The second intent uses SearchHandlers and not ScheduleHandlers, so its code 0
               // belongs to that class's numbering.
               SearchHandlers openScheduleAndCatchup = new SearchHandlers((byte) 0);
               core.getIntentResolverMap()
                  .put(
                     factory.kotlinClassOf(SchedulesAndCatchUpBlockIntents.OpenScheduleAndCatchupIntent.class),
                     new SchedulesAndCatchUpBlockViewModel$_init_$lambda$0$0$$inlined$resolver$2(
                        openScheduleAndCatchup
                     )
                  );
               return Unit.INSTANCE;
            }
         // Location search screen, with four SearchLocationIntent classes paired with
         // SearchHandlers coded 7 to 10 in registration order.
         case 12:
            {
               MviCore.IntentsBuilder builder = (MviCore.IntentsBuilder) input;
               Logger logger = SearchLocationPresenter.logger;
               builder.getClass();
               SearchHandlers initial = new SearchHandlers((byte) 7);
               Map intentResolverMap = core.getIntentResolverMap();
               ClassReflectionFactory factory = ClassReflection.factory;
               intentResolverMap.put(
                  factory.kotlinClassOf(SearchLocationIntent.Initial.class), new SearchLocationPresenter$_init_$lambda$0$1$$inlined$resolver$1(initial)
               );
               // Each of the four resolvers wraps its own handler, and the resolver suffix rises
               // from 1 to 4 alongside the codes.
               SearchHandlers onBackPressed = new SearchHandlers((byte) 8);
               core.getIntentResolverMap()
                  .put(
                     factory.kotlinClassOf(SearchLocationIntent.OnBackPressed.class),
                     new SearchLocationPresenter$_init_$lambda$0$1$$inlined$resolver$2(onBackPressed)
                  );
               SearchHandlers onQueryChanged = new SearchHandlers((byte) 9);
               core.getIntentResolverMap()
                  .put(
                     factory.kotlinClassOf(SearchLocationIntent.OnQueryChanged.class),
                     new SearchLocationPresenter$_init_$lambda$0$1$$inlined$resolver$3(onQueryChanged)
                  );
               SearchHandlers onLocationClicked = new SearchHandlers((byte) 10);
               core.getIntentResolverMap()
                  .put(
                     factory.kotlinClassOf(SearchLocationIntent.OnLocationClicked.class),
                     new SearchLocationPresenter$_init_$lambda$0$1$$inlined$resolver$4(onLocationClicked)
                  );
               return Unit.INSTANCE;
            }
         // Search screen, with five SearchIntent classes. The codes are 15, 16 and 17, then 13 and
         // 14, so the last two registered sit below the first three.
         case 13:
            {
               ((MviCore.IntentsBuilder) input).getClass();
               SearchHandlers initial = new SearchHandlers((byte) 15);
               Map intentResolverMap = core.getIntentResolverMap();
               ClassReflectionFactory factory = ClassReflection.factory;
               intentResolverMap.put(
                  factory.kotlinClassOf(SearchIntent.Initial.class), new SearchViewModel$_init_$lambda$0$1$$inlined$resolver$1(initial)
               );
               SearchHandlers queryChanged = new SearchHandlers((byte) 16);
               core.getIntentResolverMap()
                  .put(
                     factory.kotlinClassOf(SearchIntent.OnQueryChanged.class),
                     new SearchViewModel$_init_$lambda$0$1$$inlined$resolver$2(queryChanged)
                  );
               SearchHandlers filterSelected = new SearchHandlers((byte) 17);
               core.getIntentResolverMap()
                  .put(
                     factory.kotlinClassOf(SearchIntent.OnFilterSelected.class),
                     new SearchViewModel$_init_$lambda$0$1$$inlined$resolver$3(filterSelected)
                  );
               // SearchIntent.ScrollToTopIntent is registered here, while the matching action is
               // turned into a side effect by branch 15.
               SearchHandlers scrollToTop = new SearchHandlers((byte) 13);
               core.getIntentResolverMap()
                  .put(
                     factory.kotlinClassOf(SearchIntent.ScrollToTopIntent.class),
                     new SearchViewModel$_init_$lambda$0$1$$inlined$resolver$4(scrollToTop)
                  );
               SearchHandlers searchItemClicked = new SearchHandlers((byte) 14);
               core.getIntentResolverMap()
                  .put(
                     factory.kotlinClassOf(SearchIntent.OnSearchItemClicked.class),
                     new SearchViewModel$_init_$lambda$0$1$$inlined$resolver$5(searchItemClicked)
                  );
               return Unit.INSTANCE;
            }
         // Search action: a clicked item becomes a Navigate side effect that carries that item's
         // link.
         case 14:
            {
               SearchAction.OnSearchItemClicked clicked = (SearchAction.OnSearchItemClicked) input;
               clicked.getClass();
               // The link is read through getSearchItem. If that returns null, a
               // NullPointerException is thrown before anything is posted.
               core.postSideEffect(new SearchSideEffect.Navigate(clicked.getSearchItem().getLink()));
               // Search actions return LceKt.identityComposeReducer(), while the registration
               // actions above return Reducers' empty reducer.
               return LceKt.identityComposeReducer();
            }
         // Scroll-to-top action. Only its type and non-null value are checked, and none of its
         // fields are read.
         case 15:
            {
               ((SearchAction.ScrollToTopAction) input).getClass();
               // The same ScrollToTopSideEffect.instance object is posted on every call, never a
               // new one.
               core.postSideEffect(SearchSideEffect.ScrollToTopSideEffect.instance);
               return LceKt.identityComposeReducer();
            }
         // Settings branches 16 to 28 and the default each register one or two SettingsIntent
         // classes with a NoArgSettingReducer. Each invoke runs a single branch, so registering
         // every settings intent needs one registrar per selector.
         case 16:
            {
               ((MviCore.IntentsBuilder) input).getClass();
               // NoArgSettingReducer codes are separate from the same numbers used with other
               // handler types above; for example, 17 here is unrelated to ScheduleHandlers code
               // 17.
               NoArgSettingReducer policyLink = new NoArgSettingReducer((byte) 17);
               core.getIntentResolverMap().put(
                  ClassReflection.factory.kotlinClassOf(SettingsIntent.PolicyLinkClicked.class),
                  new SettingsPresenter$_init_$lambda$0$19$$inlined$resolver$1(policyLink)
               );
               return Unit.INSTANCE;
            }
         case 17:
            {
               ((MviCore.IntentsBuilder) input).getClass();
               // Sleep timer uses code 11, in the same NoArgSettingReducer numbering as every
               // other settings branch.
               NoArgSettingReducer sleepTimer = new NoArgSettingReducer((byte) 11);
               core.getIntentResolverMap().put(
                  ClassReflection.factory.kotlinClassOf(SettingsIntent.SleepTimerClicked.class),
                  new SettingsPresenter$_init_$lambda$0$21$$inlined$resolver$1(sleepTimer)
               );
               return Unit.INSTANCE;
            }
         case 18:
            {
               ((MviCore.IntentsBuilder) input).getClass();
               NoArgSettingReducer provideFeedback = new NoArgSettingReducer((byte) 1);
               core.getIntentResolverMap().put(
                  ClassReflection.factory.kotlinClassOf(SettingsIntent.ProvideFeedback.class),
                  new SettingsPresenter$_init_$lambda$0$23$$inlined$resolver$1(provideFeedback)
               );
               return Unit.INSTANCE;
            }
         case 19:
            {
               ((MviCore.IntentsBuilder) input).getClass();
               NoArgSettingReducer thirdPartyLicenses = new NoArgSettingReducer((byte) 8);
               core.getIntentResolverMap().put(
                  ClassReflection.factory.kotlinClassOf(SettingsIntent.ThirdPartyLicensesClicked.class),
                  new SettingsPresenter$_init_$lambda$0$25$$inlined$resolver$1(thirdPartyLicenses)
               );
               return Unit.INSTANCE;
            }
         case 20:
            {
               ((MviCore.IntentsBuilder) input).getClass();
               // The settings InitialIntent is registered by its own branch, 20, rather than
               // together with the other settings intents.
               NoArgSettingReducer initial = new NoArgSettingReducer((byte) 13);
               core.getIntentResolverMap()
                  .put(ClassReflection.factory.kotlinClassOf(SettingsIntent.InitialIntent.class), new SettingsPresenter$_init_$lambda$0$0$$inlined$resolver$1(initial));
               return Unit.INSTANCE;
            }
         case 21:
            {
               ((MviCore.IntentsBuilder) input).getClass();
               NoArgSettingReducer paywall = new NoArgSettingReducer((byte) 15);
               core.getIntentResolverMap().put(ClassReflection.factory.kotlinClassOf(SettingsIntent.PaywallClicked.class), new SettingsPresenter$_init_$lambda$0$27$$inlined$resolver$1(paywall));
               return Unit.INSTANCE;
            }
         case 22:
            {
               ((MviCore.IntentsBuilder) input).getClass();
               NoArgSettingReducer userConsent = new NoArgSettingReducer((byte) 2);
               core.getIntentResolverMap()
                  .put(ClassReflection.factory.kotlinClassOf(SettingsIntent.UserConsentClicked.class), new SettingsPresenter$_init_$lambda$0$29$$inlined$resolver$1(userConsent));
               return Unit.INSTANCE;
            }
         // Branch 23 is the only settings branch that registers two intents,
         // ManageContentViewReady and GeneralSettingsViewReady, coded 5 and 6.
         case 23:
            {
               ((MviCore.IntentsBuilder) input).getClass();
               NoArgSettingReducer manageContent = new NoArgSettingReducer((byte) 5);
               Map intentResolverMap = core.getIntentResolverMap();
               ClassReflectionFactory factory = ClassReflection.factory;
               intentResolverMap.put(
                  factory.kotlinClassOf(SettingsIntent.ManageContentViewReady.class),
                  new SettingsPresenter$_init_$lambda$0$2$$inlined$resolver$1(manageContent)
               );
               // The factory local from the first put is reused for this second key.
               NoArgSettingReducer generalSettings = new NoArgSettingReducer((byte) 6);
               core.getIntentResolverMap()
                  .put(
                     factory.kotlinClassOf(SettingsIntent.GeneralSettingsViewReady.class),
                     new SettingsPresenter$_init_$lambda$0$2$$inlined$resolver$2(generalSettings)
                  );
               return Unit.INSTANCE;
            }
         case 24:
            {
               ((MviCore.IntentsBuilder) input).getClass();
               NoArgSettingReducer manageNotifications = new NoArgSettingReducer((byte) 16);
               core.getIntentResolverMap().put(
                  ClassReflection.factory.kotlinClassOf(SettingsIntent.ManageNotificationsClicked.class),
                  new SettingsPresenter$_init_$lambda$0$31$$inlined$resolver$1(manageNotifications)
               );
               return Unit.INSTANCE;
            }
         case 25:
            {
               ((MviCore.IntentsBuilder) input).getClass();
               NoArgSettingReducer topicSelection = new NoArgSettingReducer((byte) 21);
               core.getIntentResolverMap().put(
                  ClassReflection.factory.kotlinClassOf(SettingsIntent.TopicSelectionClicked.class),
                  new SettingsPresenter$_init_$lambda$0$33$$inlined$resolver$1(topicSelection)
               );
               return Unit.INSTANCE;
            }
         case 26:
            {
               ((MviCore.IntentsBuilder) input).getClass();
               NoArgSettingReducer manageAudience = new NoArgSettingReducer((byte) 20);
               core.getIntentResolverMap()
                  .put(ClassReflection.factory.kotlinClassOf(SettingsIntent.ManageAudienceClicked.class), new SettingsPresenter$_init_$lambda$0$35$$inlined$resolver$1(manageAudience));
               return Unit.INSTANCE;
            }
         case 27:
            {
               ((MviCore.IntentsBuilder) input).getClass();
               NoArgSettingReducer darkMode = new NoArgSettingReducer((byte) 9);
               core.getIntentResolverMap().put(
                  ClassReflection.factory.kotlinClassOf(SettingsIntent.DarkModeClicked.class), new SettingsPresenter$_init_$lambda$0$37$$inlined$resolver$1(darkMode)
               );
               return Unit.INSTANCE;
            }
         case 28:
            {
               ((MviCore.IntentsBuilder) input).getClass();
               NoArgSettingReducer debugUserConsent = new NoArgSettingReducer((byte) 10);
               core.getIntentResolverMap().put(
                  ClassReflection.factory.kotlinClassOf(SettingsIntent.DebugUserConsentClicked.class),
                  new SettingsPresenter$_init_$lambda$0$39$$inlined$resolver$1(debugUserConsent)
               );
               return Unit.INSTANCE;
            }
         // Catches every selector not listed above and registers AlexaAccountLinking, so a
         // selector with no case of its own still registers this intent instead of throwing.
         default:
            ((MviCore.IntentsBuilder) input).getClass();
            // Code 12 is the only NoArgSettingReducer code not used by one of the numbered
            // settings branches.
            NoArgSettingReducer alexaAccountLinking = new NoArgSettingReducer((byte) 12);
            core.getIntentResolverMap()
               .put(ClassReflection.factory.kotlinClassOf(SettingsIntent.AlexaAccountLinking.class), new SettingsPresenter$_init_$lambda$0$41$$inlined$resolver$1(alexaAccountLinking));
            return Unit.INSTANCE;
      }
   }
}
