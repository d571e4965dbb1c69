/*
 * Acts as a single no-argument function whose index byte selects one of thirty branches. Indexes 0
 * to 18 mostly return Unit after touching a static member, 15 builds a fresh LayoutNode and 26 a
 * fresh ComposeDefaults2. Some indexes return null, and the rest end by reporting a missing value
 * and throwing. Nothing is cached, so each call repeats its branch.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.global.account_access.ui.utils.CompositionLocalKt;
import com.global.design_system.button.ComposableSingletons$SecondaryButtonKt;
import com.global.design_system.button.ComposableSingletons$TextButtonKt;
import com.global.monetization.impl.ui.user_subscriptions.ui.ComposableSingletons$UserSubscriptionsListContentKt;
import com.global.ui_components.appbar.ComposableSingletons$TopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreviewLambdaProvider implements Function0 {
    /**
     * Chooses the branch; 0 to 28 have their own case, and any other byte, such as 29 or a
     * negative value, takes the default LocalAutofillManager branch.
     */
    public final byte index;

    public PreviewLambdaProvider(byte index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                // Reading INSTANCE makes the JVM initialize the singleton class if it has not been
                // initialized yet; the value is then discarded and Unit returned. Cases 0 to 9 all
                // follow this pattern.
                ComposableSingletons$SecondaryButtonKt instance = ComposableSingletons$SecondaryButtonKt.INSTANCE;
                return Unit.a;
            }
            case 1: {
                ComposableSingletons$SecondaryButtonKt instance = ComposableSingletons$SecondaryButtonKt.INSTANCE;
                return Unit.a;
            }
            case 2: {
                ComposableSingletons$SecondaryButtonKt instance = ComposableSingletons$SecondaryButtonKt.INSTANCE;
                return Unit.a;
            }
            case 3: {
                ComposableSingletons$SecondaryButtonKt instance = ComposableSingletons$SecondaryButtonKt.INSTANCE;
                return Unit.a;
            }
            case 4: {
                ComposableSingletons$TextButtonKt instance = ComposableSingletons$TextButtonKt.INSTANCE;
                return Unit.a;
            }
            case 5: {
                ComposableSingletons$TextButtonKt instance = ComposableSingletons$TextButtonKt.INSTANCE;
                return Unit.a;
            }
            case 6: {
                ComposableSingletons$TopAppBarKt instance = ComposableSingletons$TopAppBarKt.INSTANCE;
                return Unit.a;
            }
            case 7: {
                ComposableSingletons$UserSubscriptionsListContentKt instance = ComposableSingletons$UserSubscriptionsListContentKt.INSTANCE;
                return Unit.a;
            }
            case 8: {
                ComposableSingletons$UserSubscriptionsListContentKt instance = ComposableSingletons$UserSubscriptionsListContentKt.INSTANCE;
                return Unit.a;
            }
            case 9: {
                ComposableSingletons$UserSubscriptionsListContentKt instance = ComposableSingletons$UserSubscriptionsListContentKt.INSTANCE;
                return Unit.a;
            }
            // Indexes 10 to 14 return Unit without touching anything.
            case 10:
                return Unit.a;
            case 11:
                return Unit.a;
            case 12:
                return Unit.a;
            case 13:
                return Unit.a;
            case 14:
                return Unit.a;
            case 15:
                // A new node is built on every call, so callers never share one instance.
                return new LayoutNode(true, 0, 2, null);
            case 16: {
                // Like cases 0 to 9, reading this static field loads its class before Unit is
                // returned; cases 17 and 18 do the same.
                int value = androidx.compose.ui.tooling.a_2.q;
                return Unit.a;
            }
            case 17: {
                int value = androidx.compose.ui.tooling.a_2.q;
                return Unit.a;
            }
            case 18: {
                int value = androidx.compose.ui.tooling.a_2.q;
                return Unit.a;
            }
            case 19:
                return null;
            case 20: {
                // The static is read first, which initializes its holder class, and then this
                // branch always throws, so index 20 never returns.
                ConfigStore configStore = CompositionLocalKt.navController;
                throw new IllegalStateException("No NavController found!");
            }
            case 21:
                return null;
            case 22:
                // The throw null is reached only if noLocalProvidedFor returns, and then raises a
                // NullPointerException; the same pattern ends cases 24, 25, 28 and the default.
                CompositionLocalFailures.noLocalProvidedFor("LocalUriHandler");
                throw null;
            case 23:
                return null;
            case 24:
                CompositionLocalFailures.noLocalProvidedFor("LocalViewConfiguration");
                throw null;
            case 25:
                CompositionLocalFailures.noLocalProvidedFor("LocalWindowInfo");
                throw null;
            case 26:
                return new ComposeDefaults2();
            case 27:
                return null;
            case 28:
                CompositionLocalFailures.noLocalProvidedFor("LocalAutofillTree");
                throw null;
            default:
                CompositionLocalFailures.noLocalProvidedFor("LocalAutofillManager");
                throw null;
        }
    }
}
