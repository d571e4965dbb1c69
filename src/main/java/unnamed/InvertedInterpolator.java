/*
 * Wraps a TimeInterpolator and mirrors its output as 1 minus the wrapped value, so a wrapped 0.25
 * becomes 0.75. maybeInvert returns the interpolator unchanged when the flag is true and wraps it
 * otherwise.
 */
package unnamed;

import android.animation.TimeInterpolator;

public class InvertedInterpolator implements TimeInterpolator {
    public final TimeInterpolator interpolator;

    public InvertedInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    public static TimeInterpolator maybeInvert(boolean z, TimeInterpolator interpolator) {
        return z ? interpolator : new InvertedInterpolator(interpolator);
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        return 1.0F - this.interpolator.getInterpolation(input);
    }
}
