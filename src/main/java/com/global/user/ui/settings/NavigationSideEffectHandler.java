/*
 * Handles two account-settings navigation actions, picked by the mode byte. Each branch wraps the
 * action in a one-item stream and reports it to analytics in doOnNext. It then routes the stream
 * through a published side-effect selector and maps it to the output. The state argument is
 * checked for null but not read.
 */
package com.global.user.ui.settings;

import com.global.guacamole.mvi3.MviCore;
import com.global.user.UserAnalytics;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function2;

public final class NavigationSideEffectHandler implements Function2 {
    public final UserAnalytics analytics;
    /**
     * 0 expects a SignInNavigationAction and any other value expects a
     * ViewProfileNavigationAction. If the argument does not match the mode, the cast throws
     * ClassCastException.
     */
    public final byte mode;

    public NavigationSideEffectHandler(MviCore mviCore, UserAnalytics userAnalytics, byte b) {
        this.mode = b;
        this.analytics = userAnalytics;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        UserAnalytics userAnalytics = this.analytics;
        switch (b) {
            case 0:
                SignInNavigationAction signInNavigationAction = (SignInNavigationAction) obj;
                AccountSettingsState accountSettingsState = (AccountSettingsState) obj2;
                signInNavigationAction.getClass();
                accountSettingsState.getClass();
                // doOnNext sits upstream of publish, so the analytics callback fires once for each
                // subscription to the returned stream, not once for each inner subscription made
                // by the selector.
                Observable doOnNext = Observable.just(signInNavigationAction).doOnNext(new AccountSettingsPresenter$1$4$1<>(userAnalytics));
                doOnNext.getClass();
                Observable publish = doOnNext.publish(new AccountSettingsPresenter$_init_$lambda$0$3$$inlined$addSideEffect$1());
                publish.getClass();
                Observable map = publish.map(AccountSettingsPresenter$1$4$3.INSTANCE);
                map.getClass();
                return map;
            default:
                ViewProfileNavigationAction viewProfileNavigationAction = (ViewProfileNavigationAction) obj;
                AccountSettingsState accountSettingsState2 = (AccountSettingsState) obj2;
                viewProfileNavigationAction.getClass();
                accountSettingsState2.getClass();
                // This branch has the same shape as the sign-in branch, with the view-profile
                // analytics, side-effect and mapping helpers in their place.
                Observable doOnNext2 = Observable.just(viewProfileNavigationAction).doOnNext(new AccountSettingsPresenter$1$6$1<>(userAnalytics));
                doOnNext2.getClass();
                Observable publish2 = doOnNext2.publish(new AccountSettingsPresenter$_init_$lambda$0$5$$inlined$addSideEffect$1());
                publish2.getClass();
                Observable map2 = publish2.map(AccountSettingsPresenter$1$6$3.INSTANCE);
                map2.getClass();
                return map2;
        }
    }
}
