/*
 * Zero-argument Kotlin function whose byte type picks one of many composable-singleton holders to
 * touch, then returns Unit. Every branch only reads a static field, either a stored composable
 * lambda or a Kotlin object INSTANCE, and keeps it in a local it never uses. The only effect is
 * that the first access loads and initializes the holder class, which runs its static
 * initializers. The result is always Unit.INSTANCE, so callers cannot tell branches apart by the
 * return value.
 */
package unnamed;

import com.global.design_system.button.ComposableSingletons$PrimaryButtonKt;
import com.global.design_system.chips.ComposableSingletons$CompoundChipKt;
import com.global.design_system.dialog.ComposableSingletons$DialogKt;
import com.global.error_block.ui.ComposableSingletons$ErrorViewKt;
import com.global.info_banner_block.impl.ui.ComposableSingletons$InfoBannerBlockContentKt;
import com.global.monetization.impl.ui.components.ComposableSingletons$RestorePurchasesLinkKt;
import com.global.monetization.impl.ui.debug_menu.root.ui.ComposableSingletons$DebugMenuMonetizationRootContentKt;
import com.global.monetization.impl.ui.manage_subscription.ui.ComposableSingletons$DrawManageSubscriptionContentKt;
import com.global.monetization.impl.ui.paywall.ui.dialogs.ComposableSingletons$RestoreDialogsKt;
import com.global.monetization.impl.ui.paywall.ui.dialogs.ComposableSingletons$ResultDialogKt;
import com.global.monetization.impl.ui.user_subscriptions.ui.ComposableSingletons$EmptyUserSubscriptionListContentKt;
import com.global.notification.ui.notification_management.ComposableSingletons$NotificationManagementScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Instances carry no state besides the type, so two objects with the same type behave the same.
 */
public final class ChipActionLambda implements Function0 {
    /**
     * Branch selector; only 0 to 28 have their own cases, and anything else, negative values
     * included, uses the default branch.
     */
    public final byte type;

    /**
     * Stores the selector unchecked; an out-of-range byte is not rejected and simply reaches the
     * default case.
     */
    public ChipActionLambda(byte b) {
        this.type = b;
    }

    /**
     * Reads one static member chosen by type and returns Unit; no argument is taken and nothing
     * changes beyond the selected class's first-time initialization.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases are grouped by the holder they touch, so several type values lead to identical
        // work; for example, 0 to 5 all read the compound chip lambda.
        switch (this.type) {
            // Types 0 through 5 all read the same compoundChipLambda field and only assign it to a
            // local.
            case 0:
                androidx.compose.runtime.internal.a_2 composableLambda = ComposableSingletons$CompoundChipKt.compoundChipLambda;
                // Returning Unit.INSTANCE is how a Function0 with a Kotlin Unit result reports
                // completion.
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.internal.a_2 composableLambda2 = ComposableSingletons$CompoundChipKt.compoundChipLambda;
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.internal.a_2 composableLambda3 = ComposableSingletons$CompoundChipKt.compoundChipLambda;
                return Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.internal.a_2 composableLambda4 = ComposableSingletons$CompoundChipKt.compoundChipLambda;
                return Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.internal.a_2 composableLambda5 = ComposableSingletons$CompoundChipKt.compoundChipLambda;
                return Unit.INSTANCE;
            case 5:
                androidx.compose.runtime.internal.a_2 composableLambda6 = ComposableSingletons$CompoundChipKt.compoundChipLambda;
                return Unit.INSTANCE;
            // Type 6 is the only branch that reads the debug menu monetization lambda.
            case 6:
                androidx.compose.runtime.internal.a_2 composableLambda7 = ComposableSingletons$DebugMenuMonetizationRootContentKt.lambda;
                return Unit.INSTANCE;
            // Types 7 to 10 touch the dialog holder's INSTANCE; whichever of them runs first
            // triggers that object's initialization.
            case 7:
                ComposableSingletons$DialogKt composableSingletons$DialogKt = ComposableSingletons$DialogKt.INSTANCE;
                return Unit.INSTANCE;
            case 8:
                ComposableSingletons$DialogKt composableSingletons$DialogKt2 = ComposableSingletons$DialogKt.INSTANCE;
                return Unit.INSTANCE;
            case 9:
                ComposableSingletons$DialogKt composableSingletons$DialogKt3 = ComposableSingletons$DialogKt.INSTANCE;
                return Unit.INSTANCE;
            case 10:
                ComposableSingletons$DialogKt composableSingletons$DialogKt4 = ComposableSingletons$DialogKt.INSTANCE;
                return Unit.INSTANCE;
            // Types 11, 12, 14 and 15 each touch a different screen-level holder object rather
            // than a single lambda field.
            case 11:
                ComposableSingletons$DrawManageSubscriptionContentKt composableSingletons$DrawManageSubscriptionContentKt = ComposableSingletons$DrawManageSubscriptionContentKt.INSTANCE;
                return Unit.INSTANCE;
            case 12:
                ComposableSingletons$EmptyUserSubscriptionListContentKt composableSingletons$EmptyUserSubscriptionListContentKt = ComposableSingletons$EmptyUserSubscriptionListContentKt.instance;
                return Unit.INSTANCE;
            // Type 13 is the only branch that reads the error view lambda.
            case 13:
                androidx.compose.runtime.internal.a_2 composableLambda8 = ComposableSingletons$ErrorViewKt.errorViewLambda;
                return Unit.INSTANCE;
            case 14:
                ComposableSingletons$InfoBannerBlockContentKt composableSingletons$InfoBannerBlockContentKt = ComposableSingletons$InfoBannerBlockContentKt.instance;
                return Unit.INSTANCE;
            case 15:
                ComposableSingletons$NotificationManagementScreenKt composableSingletons$NotificationManagementScreenKt = ComposableSingletons$NotificationManagementScreenKt.INSTANCE;
                return Unit.INSTANCE;
            // Types 16 to 23 all resolve to the primary button holder INSTANCE, so these eight
            // values have identical effects.
            case 16:
                ComposableSingletons$PrimaryButtonKt composableSingletons$PrimaryButtonKt = ComposableSingletons$PrimaryButtonKt.INSTANCE;
                return Unit.INSTANCE;
            case 17:
                ComposableSingletons$PrimaryButtonKt composableSingletons$PrimaryButtonKt2 = ComposableSingletons$PrimaryButtonKt.INSTANCE;
                return Unit.INSTANCE;
            case 18:
                ComposableSingletons$PrimaryButtonKt composableSingletons$PrimaryButtonKt3 = ComposableSingletons$PrimaryButtonKt.INSTANCE;
                return Unit.INSTANCE;
            case 19:
                ComposableSingletons$PrimaryButtonKt composableSingletons$PrimaryButtonKt4 = ComposableSingletons$PrimaryButtonKt.INSTANCE;
                return Unit.INSTANCE;
            case 20:
                ComposableSingletons$PrimaryButtonKt composableSingletons$PrimaryButtonKt5 = ComposableSingletons$PrimaryButtonKt.INSTANCE;
                return Unit.INSTANCE;
            case 21:
                ComposableSingletons$PrimaryButtonKt composableSingletons$PrimaryButtonKt6 = ComposableSingletons$PrimaryButtonKt.INSTANCE;
                return Unit.INSTANCE;
            case 22:
                ComposableSingletons$PrimaryButtonKt composableSingletons$PrimaryButtonKt7 = ComposableSingletons$PrimaryButtonKt.INSTANCE;
                return Unit.INSTANCE;
            case 23:
                ComposableSingletons$PrimaryButtonKt composableSingletons$PrimaryButtonKt8 = ComposableSingletons$PrimaryButtonKt.INSTANCE;
                return Unit.INSTANCE;
            // Types 24 to 26 read the first restore dialog lambda, and type 27 reads the restore
            // purchases link lambda.
            case 24:
                androidx.compose.runtime.internal.a_2 composableLambda9 = ComposableSingletons$RestoreDialogsKt.firstRestoreDialogLambda;
                return Unit.INSTANCE;
            case 25:
                androidx.compose.runtime.internal.a_2 composableLambda10 = ComposableSingletons$RestoreDialogsKt.firstRestoreDialogLambda;
                return Unit.INSTANCE;
            case 26:
                androidx.compose.runtime.internal.a_2 composableLambda11 = ComposableSingletons$RestoreDialogsKt.firstRestoreDialogLambda;
                return Unit.INSTANCE;
            case 27:
                androidx.compose.runtime.internal.a_2 composableLambda12 = ComposableSingletons$RestorePurchasesLinkKt.restorePurchasesLinkLambda;
                return Unit.INSTANCE;
            // Type 28 and the default branch do the same work on the result dialog holder, so a
            // byte such as 29 or -1 behaves exactly like 28.
            case 28:
                ComposableSingletons$ResultDialogKt composableSingletons$ResultDialogKt = ComposableSingletons$ResultDialogKt.instance;
                return Unit.INSTANCE;
            default:
                ComposableSingletons$ResultDialogKt composableSingletons$ResultDialogKt2 = ComposableSingletons$ResultDialogKt.instance;
                return Unit.INSTANCE;
        }
    }
}
