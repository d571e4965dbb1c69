/*
 * Compose restart lambda that calls one of two layouts again with the arguments it captured.
 * Variant 0 calls BarLayout.bar with PaddingValues and WindowInsets. Variant 1 calls
 * SurfaceLayout.surface with a Function2 and a Shape. Two Object fields are shared between the
 * variants, and invoke casts them back to the types the matching constructor stored.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaddingInsetsLambda implements Function2 {
    /**
     * 0 or 1, set by the constructor. invoke sends any value other than 0 down the surface path.
     */
    public final byte variant;
    public final long color;
    public final long contentColor;
    public final float elevation;
    /**
     * Holds PaddingValues for variant 0 and a Function2 for variant 1. Each constructor pairs the
     * variant with the matching type, so the casts in invoke hold.
     */
    public final Object paddingOrContent;
    /**
     * Holds WindowInsets for variant 0 and a Shape for variant 1, on the same pairing rule as
     * paddingOrContent.
     */
    public final Object insetsOrShape;
    public final Modifier modifier;
    public final androidx.compose.runtime.internal.a_2 content;
    /**
     * Changed-flag bitmask from the original call. invoke passes updateChangedFlags(changed | 1),
     * so changed = 4 becomes updateChangedFlags(5).
     */
    public final int changed;

    /**
     * Sets variant 0, the bar path.
     */
    public PaddingInsetsLambda(long j, long j2, float f, PaddingValues paddingValues, WindowInsets windowInsets, Modifier modifier, androidx.compose.runtime.internal.a_2 composableLambda, int i) {
        this.variant = 0;
        this.color = j;
        this.contentColor = j2;
        this.elevation = f;
        this.paddingOrContent = paddingValues;
        this.insetsOrShape = windowInsets;
        this.modifier = modifier;
        this.content = composableLambda;
        this.changed = i;
    }

    /**
     * Sets variant 1, the surface path. The parameter order differs from the bar constructor.
     */
    public PaddingInsetsLambda(Modifier modifier, Function2 function2, Shape shape, long j, long j2, float f, androidx.compose.runtime.internal.a_2 composableLambda, int i) {
        this.variant = 1;
        this.modifier = modifier;
        this.paddingOrContent = function2;
        this.insetsOrShape = shape;
        this.color = j;
        this.contentColor = j2;
        this.elevation = f;
        this.content = composableLambda;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                PaddingValues paddingValues = (PaddingValues) this.paddingOrContent;
                WindowInsets windowInsets = (WindowInsets) this.insetsOrShape;
                ((Integer) obj2).getClass();
                // The Composer is the first invoke argument. The flags are recomputed on every
                // call from the stored value.
                BarLayout.bar(this.color, this.contentColor, this.elevation, paddingValues, windowInsets, this.modifier, this.content, (Composer) obj, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Function2 function2 = (Function2) this.paddingOrContent;
                Shape shape = (Shape) this.insetsOrShape;
                ((Integer) obj2).getClass();
                // Same flag handling as the bar branch, with the surface's own argument order.
                SurfaceLayout.surface(this.modifier, function2, shape, this.color, this.contentColor, this.elevation, this.content, (Composer) obj, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
