/*
 * Stores the arguments of a composable call so it can be run again: each invoke passes the
 * fourteen stored values, the given Composer and two recomputed flag masks to
 * androidx.compose.material3.w.b, then returns Unit. No field changes after construction, so every
 * re-run sees the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableContentWrapper implements Function2<Composer, Integer, Unit> {
    public final Function2 topContent;
    public final Function3 bodyContent;
    public final Function2 navigationIcon;
    public final Function2 floatingAction;
    public final Function2 subtitle;
    public final Function2 footer;
    public final Function2 header;
    public final boolean enabled;
    public final androidx.compose.material3.l0.b colors;
    public final ContentShape shape;
    public final Function1 onValueChange;
    public final androidx.compose.runtime.internal.a_2 interactionSource;
    public final Function2 trailingContent;
    public final PaddingValues contentPadding;
    /**
     * Change mask captured with the call; invoke sets bit 0 on it before
     * ComposeUtils.updateChangedFlags.
     */
    public final int changedBits;
    /**
     * Second mask, passed back through ComposeUtils.updateChangedFlags without adding bits.
     */
    public final int defaultBits;

    /**
     * Parameters are stored in the same order invoke later passes them, so reordering either list
     * changes which argument w.b receives.
     */
    public ComposableContentWrapper(
            Function2 function2, Function3 function3, Function2 function22, Function2 function23,
            Function2 function24, Function2 function25, Function2 function26, boolean z,
            androidx.compose.material3.l0.b colors, ContentShape shape, Function1 function1,
            androidx.compose.runtime.internal.a_2 composableLambda,
            Function2 function27, PaddingValues paddingValues, int i, int i2) {
        this.topContent = function2;
        this.bodyContent = function3;
        this.navigationIcon = function22;
        this.floatingAction = function23;
        this.subtitle = function24;
        this.footer = function25;
        this.header = function26;
        this.enabled = z;
        this.colors = colors;
        this.shape = shape;
        this.onValueChange = function1;
        this.interactionSource = composableLambda;
        this.trailingContent = function27;
        this.contentPadding = paddingValues;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override
    public final Unit invoke(Composer it, Integer i) {
        // Bit 0 is always set on the change mask for a re-run, whatever the captured value held.
        int $dirty = ComposeUtils.updateChangedFlags(this.changedBits | 1);
        int i2 = ComposeUtils.updateChangedFlags(this.defaultBits);
        androidx.compose.material3.w.b(this.topContent, this.bodyContent, this.navigationIcon, this.floatingAction,
                this.subtitle, this.footer, this.header, this.enabled, this.colors, this.shape,
                this.onValueChange, this.interactionSource, this.trailingContent,
                this.contentPadding, it, $dirty, i2);
        return Unit.INSTANCE;
    }
}
