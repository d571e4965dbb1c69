/*
 * Captures every argument of a ContainerKt.Container call, including the Compose changed flags. On
 * invoke it calls Container again with the same values and the Composer it is given. The Integer
 * second argument is unboxed but otherwise unused.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final long $borderColor;
    public final long $borderWidth;
    public final long $containerColor;
    public final long $contentColor;
    public final androidx.compose.runtime.internal.a_2 $contentStyle;
    public final Function2 $firstContent;
    public final Modifier $modifier;
    public final Function2 $secondContent;
    public final Shape $shape;
    /**
     * Changed flags from the original call. invoke sets their low bit and passes them through
     * ComposeUtils.updateChangedFlags instead of reusing them as they are.
     */
    public final int $$changed;

    public ComposableWrapper(Modifier modifier, Function2 firstContent, Function2 secondContent, Shape shape, long containerColor, long contentColor, long borderColor, long borderWidth, androidx.compose.runtime.internal.a_2 contentStyle, int changed) {
        this.$modifier = modifier;
        this.$firstContent = firstContent;
        this.$secondContent = secondContent;
        this.$shape = shape;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$borderColor = borderColor;
        this.$borderWidth = borderWidth;
        this.$contentStyle = contentStyle;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Modifier modifier = this.$modifier;
        Function2 firstContent = this.$firstContent;
        Function2 secondContent = this.$secondContent;
        Shape shape = this.$shape;
        long containerColor = this.$containerColor;
        long contentColor = this.$contentColor;
        long borderColor = this.$borderColor;
        long borderWidth = this.$borderWidth;
        androidx.compose.runtime.internal.a_2 contentStyle = this.$contentStyle;
        // Arguments reach Container in the constructor's order, with the composer and the
        // recomputed flags last.
        ContainerKt.Container(modifier, firstContent, secondContent, shape, containerColor, contentColor, borderColor, borderWidth, contentStyle, composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
