/*
 * Creates magnifiers for a view and wraps each android.widget.Magnifier in
 * AndroidPlatformMagnifier. The default path uses the platform's own settings. Otherwise a
 * Magnifier.Builder receives only the values that are specified, so anything left unspecified
 * keeps the builder's default.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

import androidx.compose.foundation.PlatformMagnifier;
import androidx.compose.foundation.PlatformMagnifierFactory;
import androidx.compose.ui.unit.Density;

public final class AndroidMagnifierFactory implements PlatformMagnifierFactory {
    public static final AndroidMagnifierFactory INSTANCE = new AndroidMagnifierFactory();

    /**
     * Returns true unconditionally.
     */
    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final PlatformMagnifier a(View view, boolean useDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled, Density density, float initialZoom) {
        // With useDefault set, size, corner radius, elevation, zoom and clipping are all ignored.
        if (useDefault) {
            return new AndroidPlatformMagnifier(new Magnifier(view));
        }
        long sizePx = density.a2(size);
        float cornerRadiusPx = density.E1(cornerRadius);
        float elevationPx = density.E1(elevation);
        Magnifier.Builder builder = new Magnifier.Builder(view);
        // the packed value marks an unspecified size
        if (sizePx != 9205357640488583168L) {
            // The high 32 bits hold the width and the low 32 bits the height, as float bits; each
            // is rounded to whole pixels.
            builder.setSize(Rounding.roundToInt(Float.intBitsToFloat((int) (sizePx >> 32))), Rounding.roundToInt(Float.intBitsToFloat((int) (sizePx & 4294967295L))));
        }
        // A NaN radius, elevation or zoom leaves the builder's default in place; clipping has no
        // such marker and is always set.
        if (!Float.isNaN(cornerRadiusPx)) {
            builder.setCornerRadius(cornerRadiusPx);
        }
        if (!Float.isNaN(elevationPx)) {
            builder.setElevation(elevationPx);
        }
        if (!Float.isNaN(initialZoom)) {
            builder.setInitialZoom(initialZoom);
        }
        builder.setClippingEnabled(clippingEnabled);
        Magnifier build = builder.build();
        return new AndroidPlatformMagnifier(build);
    }
}
