/*
 * Rejects near-white and near-black colours, and those with hue 10 to 37 and saturation at most
 * 0.82.
 */
package unnamed;

import androidx.palette.graphics.Palette$Filter;

public final class SkinToneFilter implements Palette$Filter {
    @Override
    public final boolean a(float[] hsl) {
        if (hsl[2] >= 0.95f || hsl[2] <= 0.05f) {
            return false;
        }
        return !(hsl[0] >= 10.0f) || !(hsl[0] <= 37.0f) || !(hsl[1] <= 0.82f);
    }
}
