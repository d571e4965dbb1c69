/*
 * Function2 that replays one call of LabelComposable.render with the arguments captured at
 * construction. It ignores the changed value Compose passes in and sends its own stored flags
 * instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentInvoker implements Function2 {
    public final AppContainer style;
    public final String label;
    public final Modifier modifier;
    public final long flags;
    public final short changed;
    public final byte mask;

    public ComposeContentInvoker(AppContainer style, String label, Modifier modifier, long flags, int changed, int mask) {
        this.style = style;
        this.label = label;
        this.modifier = modifier;
        this.flags = flags;
        // changed is narrowed to short and mask to byte, so only the low 16 and 8 bits survive; a
        // mask of 0x1FF is read back in invoke as -1.
        this.changed = (short)changed;
        this.mask = (byte)mask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer)composer;
        AppContainer style = this.style;
        int changedFlags = this.changed;
        int defaultMask = this.mask;
        String label = this.label;
        Modifier modifier = this.modifier;
        long flags = this.flags;
        int updatedChanged = ComposeFlags.updateChangedFlags(changedFlags | 1);
        LabelComposable.render(style, label, modifier, flags, composer2, updatedChanged, defaultMask);
        return Unit.a;
    }
}
