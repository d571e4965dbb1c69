/*
 * Handles the two registration steps that go through a use case: variant 0 checks an entered email
 * and variant 1 creates the account. The constructor that was called decides the variant. The
 * shared fields useCase and extra are typed Object and cast back in invoke to match the variant,
 * so each constructor fixes which types they hold. Both paths return an Observable, and invalid
 * input is answered without calling the use case.
 */
package com.global.account_access.ui.registration;

import com.global.account_access.domain.CreateAccountUseCase;
import com.global.core.SignInGateOrigin;
import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.guacamole.mvi3.MviCore;
import com.global.guacamole.result.Result;
import com.global.user.domain.AccountRequest;
import com.global.user.domain.Email;
import com.global.user.gigya.domain.GigyaIsEmailAlreadyRegisteredUseCase;
import com.global.user.gigya.error.GigyaToastMessageConverter;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function2;

import unnamed.ChainedFunction;
import unnamed.ErrorLogger2;
import unnamed.LazyStateHolder;

public final class RegistrationSubmitHandler implements Function2 {
    /**
     * Holds the GigyaToastMessageConverter for variant 0 or the SignInGateOrigin for variant 1.
     */
    public final Object extra;
    // 0: email step check, 1: account creation
    public final byte variant;
    public final Object useCase;
    public final SchedulerProvider schedulers;
    public final MviCore core;
    public final RegistrationSteps steps;

    public RegistrationSubmitHandler(GigyaIsEmailAlreadyRegisteredUseCase gigyaIsEmailAlreadyRegisteredUseCase, SchedulerProvider schedulerProvider, MviCore mviCore, RegistrationSteps registrationSteps, GigyaToastMessageConverter gigyaToastMessageConverter) {
        this.variant = (byte) 0;
        this.useCase = gigyaIsEmailAlreadyRegisteredUseCase;
        this.schedulers = schedulerProvider;
        this.core = mviCore;
        this.steps = registrationSteps;
        this.extra = gigyaToastMessageConverter;
    }

    public RegistrationSubmitHandler(CreateAccountUseCase createAccountUseCase, SignInGateOrigin signInGateOrigin, SchedulerProvider schedulerProvider, MviCore mviCore, RegistrationSteps registrationSteps) {
        this.variant = (byte) 1;
        this.useCase = createAccountUseCase;
        this.extra = signInGateOrigin;
        this.schedulers = schedulerProvider;
        this.core = mviCore;
        this.steps = registrationSteps;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                final GigyaIsEmailAlreadyRegisteredUseCase emailRegisteredUseCase = (GigyaIsEmailAlreadyRegisteredUseCase) useCase;
                final GigyaToastMessageConverter converter = (GigyaToastMessageConverter) extra;
                RegistrationAction.EmailNextClicked clicked = (RegistrationAction.EmailNextClicked) obj;
                RegistrationState state = (RegistrationState) obj2;
                Observable just;
                clicked.getClass();
                state.getClass();
                // The email is parsed locally first, so the registration lookup runs only on input
                // that parses successfully.
                final Result parse = Email.Companion.parse(clicked.getEmail());
                if (parse.isSuccess()) {
                    // The lookup is subscribed on the background scheduler, and its result is
                    // mapped together with the clicked action and the parse result. Any error is
                    // turned into a value through the converter instead of ending the stream.
                    just = emailRegisteredUseCase.invoke(clicked.getEmail())
                            .subscribeOn(schedulers.getBackground())
                            .map(new RegistrationViewModel$3$7$1<>(clicked, parse, core, steps))
                            .onErrorReturn(new ChainedFunction(converter, core, (byte) 4))
                            .toObservable();
                    return just;
                }
                // For an invalid email, this emits a single LazyStateHolder for the EMAIL route
                // carrying the failed parse, without calling the use case.
                String email = clicked.getEmail();
                final RegistrationRoute route = RegistrationRoute.EMAIL;
                just = Observable.just(new LazyStateHolder(new RegistrationViewModel$3$7$openNextScreen$1(Reducers.INSTANCE), email, parse, core, steps, route, (byte) 6));
                return just;
            default:
                final CreateAccountUseCase createAccountUseCase = (CreateAccountUseCase) useCase;
                final SignInGateOrigin origin = (SignInGateOrigin) extra;
                RegistrationAction.CreateAccountClicked clicked2 = (RegistrationAction.CreateAccountClicked) obj;
                RegistrationState state2 = (RegistrationState) obj2;
                Observable observableStartWithItem;
                clicked2.getClass();
                state2.getClass();
                // Builds the request from fields gathered in earlier steps plus the opt-in flag.
                // Per the message below, a null result is treated as some required field still
                // missing.
                AccountRequest accountRequestFromState = RegistrationViewModelKt._access$fromState(AccountRequest.Companion, state2, clicked2.getEmailOptIn());
                if (accountRequestFromState != null) {
                    // Work is subscribed on the background scheduler and observed on the main one.
                    // startWithItem emits the registering reducer first, ahead of any use-case
                    // result.
                    observableStartWithItem = createAccountUseCase.invoke(accountRequestFromState, origin)
                            .toObservable()
                            .subscribeOn(schedulers.getBackground())
                            .observeOn(schedulers.getMain())
                            .map(new RegistrationViewModel$3$15$1<>(core, steps))
                            .startWithItem(Reducers.INSTANCE.registering(clicked2.getEmailOptIn()));
                } else {
                    // The whole state is appended to the message so the absent fields can be seen.
                    ErrorLogger2.throwIllegalStateWithMessage(state2, "Not all required fields have been entered before submission, have we changed the form order? State is: ");
                    observableStartWithItem = null;
                }
                return observableStartWithItem;
        }
    }
}
