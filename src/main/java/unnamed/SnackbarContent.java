/*
 * Keeps every argument of one Snackbar call so that the call can be repeated. invoke casts the
 * first argument to Composer and passes the stored values, flags and default mask to
 * SnackbarViews.Snackbar.
 */
package unnamed;

import androidx.compose.material.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarContent implements Function2 {
    public final SnackbarData $snackbarData;
    public final Modifier $modifier;
    public final Shape $shape;
    public final long $backgroundColor;
    public final long $contentColor;
    public final long $actionColor;
    public final float $elevation;
    public final int $$changed;
    public final short $$default;

    public SnackbarContent(SnackbarData snackbarData, Modifier modifier, Shape shape, long j, long j2, long j3, float f, int i, int i2) {
        this.$snackbarData = snackbarData;
        this.$modifier = modifier;
        this.$shape = shape;
        this.$backgroundColor = j;
        this.$contentColor = j2;
        this.$actionColor = j3;
        this.$elevation = f;
        this.$$changed = i;
        this.$$default = (short) i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is cast to Integer only so that a null throws NullPointerException; its value is
        // unused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the stored flags before they go through updateChangedFlags, so every
        // repeated call carries that bit.
        int changedFlags = ComposeUtils.updateChangedFlags(this.$$changed | 1);
        SnackbarViews.Snackbar(this.$snackbarData, this.$modifier, this.$shape, this.$backgroundColor, this.$contentColor, this.$actionColor, this.$elevation, composer, changedFlags, this.$$default);
        return Unit.a;
    }
}
