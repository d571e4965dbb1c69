/*
 * Builds the notification management screen body from one view model and one back callback. It
 * reads the current NotificationManagementState from the view model through the orbit compose
 * helper and hands the helper an effect handler that wraps onBack. It then passes the state, with
 * a retry callback bound to the view model, to NotificationManagementContent. Each callback is
 * rebuilt only when its key changes or no value is held yet.
 */
package com.global.notification.ui.notification_management;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.AppBarLogoEnabledInitializer;
import unnamed.ComposerScope;
import unnamed.EmptyComposerSlot;
import unnamed.SelectorHolder;

public final class NotificationManagementScreenContent implements Function2 {
    public final NotificationManagementViewModel viewModel;
    public final Function0 onBack;

    public NotificationManagementScreenContent(NotificationManagementViewModel viewModel, Function0 onBack) {
        this.viewModel = viewModel;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Integer) obj2).intValue();
        if (composer.q(i & 1, (i & 3) != 2)) {
            ComposerScope composerScope = androidx.compose.runtime.a_2.a;
            NotificationManagementViewModel nmViewModel = this.viewModel;
            // The helper's result is unwrapped with getValue and cast, so a value of any other
            // type throws ClassCastException here.
            NotificationManagementState state = (NotificationManagementState) org.orbitmvi.orbit.compose.a_2.a(nmViewModel, composer, 8).getValue();
            Function0 onBack = this.onBack;
            // The effect handler is keyed on onBack through K, while the retry callback below is
            // keyed on the view model through y.
            boolean changed = composer.K(onBack);
            Object effect = composer.x();
            EmptyComposerSlot emptySlot = SelectorHolder.selector;
            if (changed || effect == emptySlot) {
                effect = new NotificationManagementScreenKt$NotificationManagementScreen$1$1$1(onBack, null);
                composer.r(effect);
            }
            // The handler is given to the orbit helper together with the same view model whose
            // state was read above, and the constants 8 and 1 pass through unchanged.
            org.orbitmvi.orbit.compose.a_2.b(nmViewModel, null, (Function2)effect, composer, 8, 1);
            boolean changed1 = composer.y(nmViewModel);
            Object onRetry = composer.x();
            if (changed1 || onRetry == emptySlot) {
                onRetry = new AppBarLogoEnabledInitializer((byte) 20, nmViewModel);
                composer.r(onRetry);
            }
            // The trailing 0 is passed as it stands; state and onRetry come from the steps above.
            NotificationManagementScreenKt.NotificationManagementContent(state, (Function0)onRetry, composer, 0);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
