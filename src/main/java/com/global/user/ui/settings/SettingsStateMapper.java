/*
 * Maps an incoming action to a stream taken from the signed-in user model, picked by the mode
 * byte. Mode 0 serves account settings and emits one mapped value for each account emission. Any
 * other mode serves the sign-out widget and maps sign-in state emissions. In both branches the
 * state argument is checked for null and then ignored, so the output depends only on the model's
 * streams.
 */
package com.global.user.ui.settings;

import com.global.user.models.SignInUserModel;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function2;

public final class SettingsStateMapper implements Function2 {
    /**
     * 0 pairs GetAccountDetailsAction with AccountSettingsState, and any other value pairs
     * SignInStatusAction with SignOutWidgetState.
     */
    public final byte mode;
    public final SignInUserModel userModel;

    public SettingsStateMapper(SignInUserModel signInUserModel, byte b) {
        this.mode = b;
        this.userModel = signInUserModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        SignInUserModel signInUserModel = this.userModel;
        switch (b) {
            case 0:
                GetAccountDetailsAction getAccountDetailsAction = (GetAccountDetailsAction) obj;
                AccountSettingsState accountSettingsState = (AccountSettingsState) obj2;
                getAccountDetailsAction.getClass();
                accountSettingsState.getClass();
                // The result keeps emitting for as long as the model's account observable does,
                // not just once per action.
                Observable map = signInUserModel.getSignedInAccountObservable().map(new AccountSettingsPresenter$1$2$1());
                map.getClass();
                return map;
            default:
                SignInStatusAction signInStatusAction = (SignInStatusAction) obj;
                SignOutWidgetState signOutWidgetState = (SignOutWidgetState) obj2;
                signInStatusAction.getClass();
                signOutWidgetState.getClass();
                // The mapper is created fresh for each invoke, so no state is carried between
                // calls.
                Observable map2 = signInUserModel.getSignInStateObservable().map(new SignOutWidgetPresenter$1$2$1());
                map2.getClass();
                return map2;
        }
    }
}
