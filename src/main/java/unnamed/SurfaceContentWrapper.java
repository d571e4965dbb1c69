/*
 * Captures every argument of a SurfaceComposables.content call so that invoking it with a Composer
 * and an Integer repeats that call with the same values. Only the changed mask differs: it gets
 * bit 0 set and passes through ComposeUtils.updateChangedFlags first.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SurfaceContentWrapper implements Function2 {
    public final long $borderColor;
    public final ContentPadding $contentPadding;
    public final long $containerColor;
    public final long $contentColor;
    public final long $disabledColor;
    public final int $$changed;
    public final int $$default;
    public final Function2 $label;
    public final Function2 $leadingIcon;
    public final Function0 $onClick;
    public final Function2 $prefix;
    public final Modifier $modifier;
    public final Shape $shape;
    public final Function2 $suffix;
    public final Function2 $trailingIcon;

    /**
     * Stores each argument unchanged; the changed and defaults masks are reused on every
     * invocation.
     */
    public SurfaceContentWrapper(Function0 onClick, Function2 label, Modifier modifier, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Shape shape, long containerColor, long contentColor, long borderColor, long disabledColor, ContentPadding contentPadding, int changed, int defaults) {
        this.$onClick = onClick;
        this.$label = label;
        this.$modifier = modifier;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$prefix = prefix;
        this.$suffix = suffix;
        this.$shape = shape;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$borderColor = borderColor;
        this.$disabledColor = disabledColor;
        this.$contentPadding = contentPadding;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Example: a captured mask of 6 becomes 7 before updateChangedFlags sees it.
        int changed = ComposeUtils.updateChangedFlags(this.$$changed | 1);
        // The defaults mask has one bit per parameter and is passed on as captured.
        int defaults = this.$$default;
        SurfaceComposables.content(this.$onClick, this.$label, this.$modifier, this.$leadingIcon, this.$trailingIcon, this.$prefix, this.$suffix, this.$shape, this.$containerColor, this.$contentColor, this.$borderColor, this.$disabledColor, this.$contentPadding, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
