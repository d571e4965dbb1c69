/*
 * Renders AccountAccessActivityKt.AccountAccessHost as a two-argument Kotlin function taking a
 * Composer and an int flag word. When the flag check passes, it reads the activity's current
 * origin and route. It then builds or reuses three callbacks bound to the activity, the first also
 * bound to the supplier, and passes them with the supplier to the host. Each callback is taken
 * from composer.x() and rebuilt only when its change check is true or that call returns
 * SelectorHolder.selector; when the flag check fails it calls composer.D() and renders nothing.
 */
package com.global.account_access;

import androidx.compose.runtime.Composer;

import com.global.account_access.api.AccountAccessRoute;
import com.global.core.SignInGateOrigin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AccountAccessSupplier;
import unnamed.EmptyComposerSlot;
import unnamed.SelectorHolder;
import unnamed.SwitchingFunction1;
import unnamed.ThunkRunner;

public final class AccountAccessContent implements Function2 {
    public final AccountAccessActivity activity;
    public final AccountAccessSupplier callbacks;

    public AccountAccessContent(AccountAccessActivity accountAccessActivity, AccountAccessSupplier accountAccessSupplier) {
        this.activity = accountAccessActivity;
        this.callbacks = accountAccessSupplier;
    }

    /**
     * obj must be a Composer and obj2 an Integer; another type throws ClassCastException, and a
     * null obj2 throws NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        // Runs the content unless Compose may skip this call
        if (composer.q(i & 1, (i & 3) != 2)) {
            AccountAccessActivity accountAccessActivity = this.activity;
            // Both values are read with getValue() on every pass, so the host gets the origin and
            // route current at that moment, not ones captured at construction.
            SignInGateOrigin signInGateOrigin = (SignInGateOrigin) accountAccessActivity.origin.getValue();
            AccountAccessRoute accountAccessRoute = (AccountAccessRoute) accountAccessActivity.route.getValue();
            // The non-short-circuit | makes both composer.y and composer.K run on every pass, even
            // when the first already returns true; with || the K call would be skipped.
            boolean changedInstance = composer.y(this.activity) | composer.K(this.callbacks);
            AccountAccessActivity accountAccessActivity2 = this.activity;
            AccountAccessSupplier accountAccessSupplier = this.callbacks;
            Object cThisThunk = composer.x();
            EmptyComposerSlot emptyComposerSlot = SelectorHolder.selector;
            // Example: on a first pass composer.x() returns the selector, so a new ThunkRunner is
            // built and handed to composer.r; on a later pass with an unchanged activity and
            // supplier, the stored object is cast and reused.
            if (changedInstance || cThisThunk == emptyComposerSlot) {
                cThisThunk = new ThunkRunner(accountAccessActivity2, accountAccessSupplier, (byte) 0);
                composer.r(cThisThunk);
            }
            Function0 function0 = (Function0) cThisThunk;
            boolean changedInstance2 = composer.y(this.activity);
            AccountAccessActivity accountAccessActivity3 = this.activity;
            Object cThisThunk2 = composer.x();
            // The second and third callbacks are checked only against the activity with
            // composer.y, since the supplier is not captured in them; SwitchingFunction1 receives
            // kind byte 3.
            if (changedInstance2 || cThisThunk2 == emptyComposerSlot) {
                cThisThunk2 = new SwitchingFunction1((byte) 3, accountAccessActivity3);
                composer.r(cThisThunk2);
            }
            Function1 function1 = (Function1) cThisThunk2;
            boolean changedInstance3 = composer.y(this.activity);
            AccountAccessActivity accountAccessActivity4 = this.activity;
            Object cThisThunk3 = composer.x();
            if (changedInstance3 || cThisThunk3 == emptyComposerSlot) {
                cThisThunk3 = new AccountAccessActivity$onCreate$1$3$1(accountAccessActivity4);
                composer.r(cThisThunk3);
            }
            // The supplier goes to the host directly as well as inside the first callback; the
            // trailing 0 is passed as a fixed argument.
            AccountAccessActivityKt.AccountAccessHost(signInGateOrigin, accountAccessRoute, function0, function1, this.callbacks, (Function0) cThisThunk3, composer, 0);
        } else {
            // Taken only when the flag check fails; neither the activity's state nor any callback
            // is touched on this path.
            composer.D();
        }
        return Unit.a;
    }
}
