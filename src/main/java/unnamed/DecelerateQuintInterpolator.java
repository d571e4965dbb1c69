/*
 * Maps animation progress t to 1 + (t - 1)^5, which rises fast at first and eases to exactly 1 at
 * t = 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class DecelerateQuintInterpolator implements Interpolator {
    public final byte mode;

    public DecelerateQuintInterpolator(byte mode) {
        this.mode = mode;
    }

    @Override
    public final float getInterpolation(float t) {
        switch (mode) {
            default:
                // For t = 0.5 the shift gives -0.5, and 1 + (-0.5)^5 = 0.96875, so the value is
                // near its end well before halfway.
                t -= 1.0f;
                return (t * t * t * t * t) + 1.0f;
        }
    }
}
