/*
 * Builds the reactive streams that expose a user model's sign-in information, picked by the mode
 * byte given at construction. Mode 0 maps the repository's sign-in state stream and shares it
 * between subscribers. Any other mode reads the current sign-in state once, chains it through the
 * account helpers into an Observable, and puts a deferred stream ahead of those items.
 */
package com.global.user.models;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function0;

import unnamed.SignInUserModelSupplier;

public final class SignedInStateObservableFactory implements Function0 {
    /**
     * 0 selects the shared sign-in state stream, and any other value selects the signed-in account
     * stream.
     */
    public final byte mode;
    public final SignInUserModelImpl userModel;

    public SignedInStateObservableFactory(SignInUserModelImpl signInUserModelImpl, byte b) {
        this.mode = b;
        this.userModel = signInUserModelImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.mode;
        SignInUserModelImpl signInUserModelImpl = this.userModel;
        switch (b) {
            case 0:
                Observable map = signInUserModelImpl.signInStateRepository.getSignInState().getObservable().map(SignInUserModelImpl$createSignInStateObserver$1.INSTANCE);
                // Calling getClass() on null throws NullPointerException, so this line fails fast
                // if map returned null.
                map.getClass();
                // replay(1).refCount() runs one upstream subscription while anyone is subscribed
                // and hands the latest state to late subscribers.
                return map.replay(1).refCount();
            default:
                // get() reads the state at invoke time, not at subscribe time, while defer creates
                // the starting stream only when someone subscribes.
                Observable map2 = Maybe.just(signInUserModelImpl.signInStateRepository.getSignInState().get()).flatMap(new SignInUserModelImpl$createSignedInAccountObserver$1(signInUserModelImpl)).flatMapObservable(new SignInUserModelImpl$createSignedInAccountObserver$2<>(signInUserModelImpl)).startWith(Observable.defer(new SignInUserModelSupplier((byte) 1, signInUserModelImpl))).map(SignInUserModelImpl$createSignedInAccountObserver$4.INSTANCE);
                map2.getClass();
                return map2;
        }
    }
}
