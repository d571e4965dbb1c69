/*
 * Holds three composable bodies for a MonetizationActivity behind one Function2 taking a Composer
 * and changed flags. Kind 0 calls activity.Content when composer.q allows it. Kind 1 builds a nav
 * controller, a one-entry type map for PaywallScreenArgument, the paywall route and a cached
 * builder lambda, and passes them to androidx.navigation.compose.l.b. Any other kind calls Content
 * with updated flags; that includes every instance made through the int constructor.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.Navigator;

import com.global.monetization.impl.data.MonetizationRoute;
import com.global.monetization.impl.ui.MonetizationActivity;
import com.global.monetization.impl.ui.paywall.data.PaywallScreenArgument;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KType;

public final class MonetizationContentLambda implements Function2 {
    public final byte kind;
    public final MonetizationActivity activity;

    /**
     * This constructor always sets kind 2, which selects the default branch of invoke.
     */
    public MonetizationContentLambda(MonetizationActivity activity, int flags) {
        this.kind = (byte)2;
        this.activity = activity;
    }

    public MonetizationContentLambda(MonetizationActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        MonetizationActivity activity = this.activity;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                MonetizationActivity.Companion companion = MonetizationActivity.Companion;
                // The second argument is false only when changed & 3 equals 2; for example,
                // changed 2 makes it false, and then the else branch calls composer.D().
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                    activity.Content(composer, 0);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                MonetizationActivity.Companion companion = MonetizationActivity.Companion;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                    NavControllerRef navController = TypeRenderUtils.rememberNavController(new Navigator[0], composer);
                    // Binds the PaywallScreenArgument KType to activity.paywallArgumentNavType in
                    // a one-entry map.
                    KType type = KTypeFactory.typeOf(PaywallScreenArgument.class);
                    androidx.navigation.j navType = activity.paywallArgumentNavType;
                    Map typeMap = MapUtils.mapOf(new Pair<>(type, navType));
                    // The route comes from activity.paywallArgument.getValue() on each pass.
                    MonetizationRoute route = (MonetizationRoute) activity.paywallArgument.getValue();
                    // The non-short-circuit OR evaluates all three checks. The builder is
                    // recreated when any check reports a change or the slot holds the selector, so
                    // it closes over the current map, activity and controller.
                    boolean inputsChanged = composer.y(activity) | composer.y(navController) | composer.y(typeMap);
                    Object builder = composer.x();
                    if (inputsChanged || builder == SelectorHolder.selector) {
                        builder = new ActionRouter2(typeMap, activity, navController, (byte) 2);
                        composer.r(builder);
                    }
                    androidx.navigation.compose.l.b(navController, route, null, typeMap, null, null, null, null, (Function1) builder,
                            composer, 384);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                MonetizationActivity.Companion companion = MonetizationActivity.Companion;
                // This branch ignores changedArg beyond unboxing it and calls Content with
                // updateChangedFlags(1).
                activity.Content(composer, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
