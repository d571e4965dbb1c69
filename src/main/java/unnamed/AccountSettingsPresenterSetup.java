/*
 * Builds one Function1 whose behaviour depends on the mode byte. Mode 0 wires the account settings
 * screen into an MviCore, mode 1 wires the sign-out widget, and any other mode handles a
 * SignOutAction. For modes 0 and 1, each step registers an intent resolver on the core and then
 * appends a processor to the core's processor stream list, so resolvers and processors are added
 * in matching pairs. Mode 1 builds a second instance with the two-argument constructor, whose mode
 * is 2, and hands it to the sequential processor. That instance's default branch casts its input
 * to SignOutAction.
 */
package unnamed;

import com.global.guacamole.mvi3.MviCore;
import com.global.user.UserAnalytics;
import com.global.user.models.SignInUserModel;
import com.global.user.ui.settings.AccountSettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$1;
import com.global.user.ui.settings.AccountSettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$2;
import com.global.user.ui.settings.AccountSettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$3;
import com.global.user.ui.settings.AccountSettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$4;
import com.global.user.ui.settings.ManageSubscriptionClickMapper;
import com.global.user.ui.settings.NavigationSideEffectHandler;
import com.global.user.ui.settings.SettingsStateMapper;
import com.global.user.ui.settings.SignOutAction;
import com.global.user.ui.settings.SignOutWidgetPresenter$_init_$lambda$0$$inlined$applyRxProcessor$1;
import com.global.user.ui.settings.SignOutWidgetPresenter$_init_$lambda$0$$inlined$applySequentialProcessor$1;
import com.global.user.ui.settings.SignOutWidgetReducer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountSettingsPresenterSetup implements Function1 {
    /**
     * Selects the branch in invoke: 0 and 1 configure a core, and every other value runs the
     * sign-out action.
     */
    public final byte mode;
    public final UserAnalytics analytics;
    public final SignInUserModel model;

    public AccountSettingsPresenterSetup(SignInUserModel model, UserAnalytics analytics, byte mode) {
        this.mode = mode;
        this.model = model;
        this.analytics = analytics;
    }

    /**
     * Fixes mode at 2, which falls to the default branch of invoke; mode 1 of invoke uses this
     * constructor to build the sign-out handler.
     */
    public AccountSettingsPresenterSetup(SignInUserModel model, UserAnalytics analytics) {
        this.mode = 2;
        this.analytics = analytics;
        this.model = model;
    }

    @Override
    public final Object invoke(Object value) {
        byte mode = this.mode;
        SignInUserModel model = this.model;
        UserAnalytics analytics = this.analytics;
        switch (mode) {
            case 0: {
                // Modes 0 and 1 expect an MviCore as the argument, and the getClass call throws
                // NullPointerException on null before anything is registered.
                MviCore core = (MviCore) value;
                core.getClass();
                core.registerIntentResolvers(new IntentResolverRegistrar2(core, (byte) 1));
                // The byte given to SettingsStateMapper differs between the two setups, 0 here and
                // 1 for the sign-out widget.
                SettingsStateMapper mapper = new SettingsStateMapper(model, (byte) 0);
                core.getProcessorStreamList().add(new AccountSettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$1(core, mapper));

                core.registerIntentResolvers(new IntentResolverRegistrar2(core, (byte) 2));
                // Two NavigationSideEffectHandler instances share the same core and analytics but
                // get bytes 0 and 1, and each is added right after its own resolver registration.
                NavigationSideEffectHandler sideEffectHandler = new NavigationSideEffectHandler(core, analytics, (byte) 0);
                core.getProcessorStreamList().add(new AccountSettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$2(core, sideEffectHandler));

                core.registerIntentResolvers(new IntentResolverRegistrar2(core, (byte) 3));
                NavigationSideEffectHandler sideEffectHandler2 = new NavigationSideEffectHandler(core, analytics, (byte) 1);
                core.getProcessorStreamList().add(new AccountSettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$3(core, sideEffectHandler2));

                core.registerIntentResolvers(new IntentResolverRegistrar2(core, (byte) 4));
                ManageSubscriptionClickMapper clickMapper = new ManageSubscriptionClickMapper();
                core.getProcessorStreamList().add(new AccountSettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$4(core, clickMapper));
                return Unit.INSTANCE;
            }
            case 1: {
                MviCore core = (MviCore) value;
                core.getClass();
                // Uses IntentResolverRegistrar rather than IntentResolverRegistrar2, with bytes 8
                // and 9.
                core.registerIntentResolvers(new IntentResolverRegistrar(core, (byte) 8));
                SettingsStateMapper mapper = new SettingsStateMapper(model, (byte) 1);
                core.getProcessorStreamList().add(new SignOutWidgetPresenter$_init_$lambda$0$$inlined$applyRxProcessor$1(core, mapper));

                core.registerIntentResolvers(new IntentResolverRegistrar(core, (byte) 9));
                AccountSettingsPresenterSetup setup = new AccountSettingsPresenterSetup(model, analytics);
                core.getProcessorStreamList().add(new SignOutWidgetPresenter$_init_$lambda$0$$inlined$applySequentialProcessor$1(setup));
                return Unit.INSTANCE;
            }
            default:
                ((SignOutAction) value).getClass();
                // Logs the tap before calling signout, then returns the state reducer from
                // SignOutWidgetReducer as the function's result instead of Unit.
                analytics.logSignOutTapped();
                model.signout();
                return SignOutWidgetReducer.INSTANCE.signOutStateReducer();
        }
    }
}
