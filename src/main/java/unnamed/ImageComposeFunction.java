/*
 * Holds every argument of one call to wk5.c and replays that call each time Compose invokes it
 * with a Composer. The same painter, text, modifier, alignment, scale, alpha and colour filter are
 * passed on every call, and the result is always Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageComposeFunction implements Function2 {
    public final Painter painter;
    public final String contentDescription;
    public final Modifier modifier;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final ColorFilterParams colorFilter;
    public final int changed;
    public final byte defaults;

    public ImageComposeFunction(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilterParams colorFilter, int changed, int defaults) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.changed = changed;
        // Only the low eight bits of the passed int are kept, so an argument above 127 reads back
        // as a negative byte.
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The second argument is unboxed only to check its type. changed goes through
        // ComposeFlags.changedFlags with its lowest bit set, and defaults widens back to int.
        wk5.c(this.painter, this.contentDescription, this.modifier, this.alignment, this.contentScale, this.alpha, this.colorFilter, (Composer) obj, ComposeFlags.changedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
