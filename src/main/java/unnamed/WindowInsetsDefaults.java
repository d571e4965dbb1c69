/*
 * Provides inset helpers: a shared all-zero inset constant and factories for zero padding,
 * density-aware insets padding and insets limited to given sides.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;

public abstract class WindowInsetsDefaults {
    public static final IntInsetValues ZERO_PADDING = new IntInsetValues(0, 0, 0, 0);

    public static PaddingInsets defaultPadding() {
        // Builds a new instance on each call, unlike the shared ZERO_PADDING.
        return new PaddingInsets(0.0F, 0.0F, 0.0F, 0.0F, null);
    }

    public static final DensityInsetsPadding insetsPadding(WindowInsets windowInsets, Composer composer) {
        // Passes CompositionLocals.LOCAL_DENSITY to composer.l and casts the result to Density.
        return new DensityInsetsPadding(windowInsets, (Density) composer.l(CompositionLocals.LOCAL_DENSITY));
    }

    public static final SideLimitedInsets limitToSides(WindowInsets windowInsets, int sides) {
        return new SideLimitedInsets(windowInsets, sides, null);
    }
}
