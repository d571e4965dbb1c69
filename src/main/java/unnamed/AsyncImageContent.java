/*
 * Captures every argument of one image-drawing call so the call can be run again later with a
 * fresh Composer. When invoked, it takes the Composer from the first argument and recomputes the
 * two flag words from the stored values. It then passes all thirteen stored values, plus the
 * composer and the new flags, to coil.compose.a_2.a in their original order. The instance is
 * immutable, so repeated invocations replay the same call and vary only in the composer they
 * receive.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AsyncImageContent implements Function2 {

    public final ImageRequest2 model;

    public final String contentDescription;

    public final Modifier modifier;

    public final Function1 transform;

    public final Function1 onState;

    public final Alignment alignment;

    public final ContentScale contentScale;

    public final float alpha;

    public final ColorFilterParams colorFilter;

    public final int filterQuality;

    public final boolean clipToBounds;

    /**
     * Bit flags supplied by the original caller; they are not passed on as they stand but are
     * rewritten on every invocation.
     */
    public final int changedFlags;

    public final int defaultFlags;

    public AsyncImageContent(ImageRequest2 model, String contentDescription, Modifier modifier, Function1 transform, Function1 onState, Alignment alignment, ContentScale contentScale, float alpha, ColorFilterParams colorFilter, int filterQuality, boolean clipToBounds, int changedFlags, int defaultFlags) {
        this.model = model;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.transform = transform;
        this.onState = onState;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.filterQuality = filterQuality;
        this.clipToBounds = clipToBounds;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();

        // The lowest bit is forced on in the changed flags before ComposeUtils.updateChangedFlags
        // rewrites them, while the default flags are rewritten with no bit added.
        int k = ComposeUtils.updateChangedFlags(changedFlags | 1);
        int k2 = ComposeUtils.updateChangedFlags(defaultFlags);
        coil.compose.a_2.a(model, contentDescription, modifier, transform, onState, alignment, contentScale, alpha, colorFilter, filterQuality, clipToBounds, composer, k, k2);
        // Function2 must return an object, so Unit.a is returned; it carries no data.
        return Unit.a;
    }
}
