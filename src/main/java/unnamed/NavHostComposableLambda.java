/*
 * Repeats one androidx.navigation.compose.l.a call with the arguments captured at construction,
 * passing the Composer it is invoked with. The three id branches make the same call, so the id
 * only tells instances apart. Before each call, the stored changed bits get bit 0 set and pass
 * through ComposeFlags.updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavHostComposableLambda implements Function2 {

    /**
     * Branch selector; 0, 1 and any other value all reach the same l.a call.
     */
    public final byte id;
    /**
     * The caller's changed bitmask, stored as given; bit 0 is forced on at each invocation, not
     * here.
     */
    public final int changedBits;
    public final androidx.navigation.e destination;
    public final HostController entry;
    public final Function1 enterTransition;
    public final Function1 exitTransition;
    public final Modifier modifier;
    public final Alignment contentAlignment;
    public final Function1 popEnterTransition;
    public final Function1 popExitTransition;

    /**
     * Parameters arrive in a different order from the fields. l.a receives entry, destination,
     * modifier, alignment, then the enter, exit, pop-enter and pop-exit functions, followed by the
     * composer and the changed value.
     */
    public NavHostComposableLambda(HostController controller, androidx.navigation.e graph, Modifier modifier, Alignment alignment, Function1 enter, Function1 exit, Function1 popEnter, Function1 popExit, int changed, byte b) {
        this.id = b;
        this.entry = controller;
        this.destination = graph;
        this.modifier = modifier;
        this.contentAlignment = alignment;
        this.enterTransition = enter;
        this.exitTransition = exit;
        this.popEnterTransition = popEnter;
        this.popExitTransition = popExit;
        this.changedBits = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing with 1 sets the lowest bit: for example, changedBits 6 becomes 7 before
                // updateChangedFlags, and 7 stays 7.
                int changed = ComposeFlags.updateChangedFlags(this.changedBits | 1);
                androidx.navigation.compose.l.a(this.entry, this.destination, this.modifier, this.contentAlignment, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, composer, changed);
                return Unit.a;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = ComposeFlags.updateChangedFlags(this.changedBits | 1);
                androidx.navigation.compose.l.a(this.entry, this.destination, this.modifier, this.contentAlignment, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, composer2, changed2);
                return Unit.a;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed3 = ComposeFlags.updateChangedFlags(this.changedBits | 1);
                androidx.navigation.compose.l.a(this.entry, this.destination, this.modifier, this.contentAlignment, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, composer3, changed3);
                return Unit.a;
        }
    }
}
