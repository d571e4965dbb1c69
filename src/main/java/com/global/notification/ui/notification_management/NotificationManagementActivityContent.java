/*
 * Supplies the composable body for one NotificationManagementActivity. It casts its two arguments
 * to a Composer and an int of flags, then builds or reuses a back callback and a retry callback
 * bound to the activity, and passes both to NotificationManagementScreen. When the flag check
 * fails it calls composer.D instead, and nothing is passed on.
 */
package com.global.notification.ui.notification_management;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppBarLogoEnabledInitializer;
import unnamed.ComposerScope;
import unnamed.EmptyComposerSlot;
import unnamed.SelectorHolder;

public final class NotificationManagementActivityContent implements Function2 {
    public final NotificationManagementActivity activity;

    public NotificationManagementActivityContent(NotificationManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Only the low two bits of the flags reach q. For example, flags 2 give the arguments 0
        // and false, and flags 3 give 1 and true.
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            ComposerScope composerScope = androidx.compose.runtime.a_2.a;
            NotificationManagementActivity activity = this.activity;
            boolean changed = composer.y(activity);
            Object effect = composer.x();
            EmptyComposerSlot emptySlot = SelectorHolder.selector;
            // A new callback is built only when y flags the activity as changed or x returns the
            // SelectorHolder.selector marker. Otherwise the object from x is kept, so the same
            // callback stays in use while the activity is unchanged.
            if (changed || effect == emptySlot) {
                effect = new AppBarLogoEnabledInitializer((byte) 19, activity);
                composer.r(effect);
            }
            Function0 onBack = (Function0)effect;
            boolean changed1 = composer.y(activity);
            Object onRetry = composer.x();
            if (changed1 || onRetry == emptySlot) {
                onRetry = new NotificationManagementActivity$onCreate$1$1$2$1(activity);
                composer.r(onRetry);
            }
            // The retry object is cast through KFunction to Function0 for the call. The leading
            // null and the trailing 0 and 1 are passed unchanged.
            NotificationManagementScreenKt.NotificationManagementScreen(null, onBack, (Function0)((KFunction)onRetry),
                    composer, 0, 1);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
