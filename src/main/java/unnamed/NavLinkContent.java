/*
 * Holds the arguments of one call to androidx.navigation.compose.l.c: the controller, label,
 * modifier, alignment and five slot functions. It replays that call when invoked with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavLinkContent implements Function2 {
    public final String $label;
    public final Modifier $modifier;
    public final Alignment $alignment;
    public final Function1 $itemContent;
    public final Function1 $leadingIcon;
    public final Function1 $trailingIcon;
    public final Function1 $prefix;
    public final Function1 $suffix;
    /**
     * Public narrowed copies of the flags; invoke uses the full-width fields instead.
     */
    public final byte $changed;
    public final short $changed1;
    /**
     * Full-width flag values; invoke reads only these.
     */
    private final int changedFull;
    private final int changed1Full;
    public final NavigationController state;

    /**
     * Parameters follow the order in which they are passed on in invoke, with the controller first
     * and the two flag words last.
     */
    public NavLinkContent(NavigationController navigationController, String str, Modifier modifier, Alignment alignment, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, int i, int i2) {
        this.state = navigationController;
        this.$label = str;
        this.$modifier = modifier;
        this.$alignment = alignment;
        this.$itemContent = function1;
        this.$leadingIcon = function12;
        this.$trailingIcon = function13;
        this.$prefix = function14;
        this.$suffix = function15;
        // The public flag fields are narrowed to byte and short; only values within 8 and 16 bits
        // survive intact there, so the full values are kept for the replayed call.
        this.$changed = (byte) i;
        this.$changed1 = (short) i2;
        this.changedFull = i;
        this.changed1Full = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the first flag word goes through updateChangedFlags, with bit 1 set; the second is
        // passed unchanged.
        androidx.navigation.compose.l.c(this.state, this.$label, this.$modifier, this.$alignment, this.$itemContent, this.$leadingIcon, this.$trailingIcon, this.$prefix, this.$suffix, composer, ComposeUtils.updateChangedFlags(this.changedFull | 1), this.changed1Full);
        return Unit.a;
    }
}
