/*
 * Handles a sign-in click by validating the email and password locally and, only if they pass,
 * running the email sign-in use case. Invalid input yields a single reducer and no use-case call.
 * Valid input yields a stream that first emits the loading reducer and then maps the sign-in
 * outcome. The mapper is given the analytics, core, location-permission use case and toast
 * converter.
 */
package com.global.account_access.ui.signin;

import com.global.account_access.analytics.AccountAccessAnalytics;
import com.global.account_access.domain.EmailSignInUseCase;
import com.global.account_access.domain.ShouldShowLocationPermissionUseCase;
import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.guacamole.mvi3.MviCore;
import com.global.user.gigya.error.GigyaToastMessageConverter;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.DispatchingAdapter;
import unnamed.MessageFormatter;

public final class SignInActionHandler implements Function2 {
    public final AccountAccessAnalytics analytics;
    public final MviCore core;
    public final ShouldShowLocationPermissionUseCase locationPermission;
    public final SchedulerProvider schedulers;
    public final EmailSignInUseCase signInUseCase;
    public final GigyaToastMessageConverter toastConverter;

    public SignInActionHandler(SchedulerProvider schedulerProvider, EmailSignInUseCase emailSignInUseCase, AccountAccessAnalytics accountAccessAnalytics, MviCore mviCore, ShouldShowLocationPermissionUseCase shouldShowLocationPermissionUseCase, GigyaToastMessageConverter gigyaToastMessageConverter) {
        this.schedulers = schedulerProvider;
        this.signInUseCase = emailSignInUseCase;
        this.analytics = accountAccessAnalytics;
        this.core = mviCore;
        this.locationPermission = shouldShowLocationPermissionUseCase;
        this.toastConverter = gigyaToastMessageConverter;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException for other action or state types. The state is only
        // null-checked and otherwise unused.
        SignInAction.OnSignInClickAction action = (SignInAction.OnSignInClickAction) obj;
        ((SignInState) obj2).getClass();
        // A non-null result is the reducer for invalid input
        Function1 function1IsEmailAndPasswordValid = SignInViewModelKt._access$isEmailAndPasswordValid(action.getEmail(), action.getPassword());
        if (function1IsEmailAndPasswordValid != null) {
            Observable observableJust = Observable.just(function1IsEmailAndPasswordValid);
            return observableJust;
        }
        // Maybe.create runs its source at subscription, so the sign-in does not start until the
        // returned Observable is subscribed.
        Maybe maybeInvoke = Maybe.create(new DispatchingAdapter(signInUseCase, action.getEmail(), action.getPassword(), (byte) 14));
        Observable observableOnAssembly = maybeInvoke.toObservable();
        // subscribeOn moves the sign-in to the background scheduler, and startWithItem puts
        // loading(true) ahead of any result. applySchedulers then wraps the whole chain with the
        // same scheduler provider.
        return MessageFormatter.applySchedulers(this.schedulers, observableOnAssembly.subscribeOn(this.schedulers.getBackground()).map(new SignInViewModel$1$3$2<>(this.analytics, action, this.core, this.locationPermission, this.toastConverter)).startWithItem(SignInReducers.INSTANCE.loading(true)));
    }
}
