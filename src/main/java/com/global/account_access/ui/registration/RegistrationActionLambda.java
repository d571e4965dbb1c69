/*
 * Turns one of three static helper calls into a one-argument Kotlin function, chosen by the kind
 * byte. The two captured objects xv and yv are cast for that kind only when invoke runs, so a type
 * mismatch appears then as ClassCastException, not at construction.
 */
package com.global.account_access.ui.registration;

import com.global.guacamole.result.Result;
import com.global.user.domain.DateOfBirthValidationError;

import kotlin.jvm.functions.Function1;

import unnamed.NavigationHost;
import unnamed.PlaybarStateHolder;

public final class RegistrationActionLambda implements Function1 {
    /**
     * Values other than 0 and 1 all reach the default branch.
     */
    public final byte kind;
    public final Object xv;
    public final Object yv;

    public RegistrationActionLambda(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.xv = obj;
        this.yv = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0 and 1 both expect a String in xv and a PlaybarStateHolder argument,
            // differing only in whether yv is a Result or a DateOfBirthValidationError.
            case 0:
                return DateOfBirthViewModel$handleIntent$2.applyDateState((String) this.xv, (Result) this.yv, (PlaybarStateHolder) obj);
            case 1:
                return DateOfBirthViewModel$updateDate$1.applyDateValidation((String) this.xv, (DateOfBirthValidationError) this.yv, (PlaybarStateHolder) obj);
            // Here xv must be RegistrationSideEffects, yv a NavigationHost and the argument an
            // androidx.navigation.i.
            default:
                return RegistrationScreenKt$RegistrationScreen$6$2$1.clearBackStackOptions((RegistrationSideEffects) this.xv, (NavigationHost) this.yv, (androidx.navigation.i) obj);
        }
    }
}
