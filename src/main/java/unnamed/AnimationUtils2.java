/*
 * Holds shared interpolator instances and small interpolation helpers for animations.
 * mapRangeClamped is built on lerp, and lerpInt is the rounding integer form.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class AnimationUtils2 {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final BackEasingInterpolator backInterpolator = new BackEasingInterpolator();
    public static final BounceEasingInterpolator bounceInterpolator = new BounceEasingInterpolator();
    public static final CubicEasingInterpolator cubicInterpolator = new CubicEasingInterpolator();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    public static float lerp(float start, float end, float fraction) {
        return ConcatHelpers.scaleAndOffset(end, start, fraction, start);
    }

    /**
     * Values at or beyond either end of the input range return start or end directly, before any
     * division. Example: start 0, end 100, range 10..20 and value 15 give fraction 0.5, so the
     * result is 50.
     */
    public static float mapRangeClamped(float start, float end, float inMin, float inMax, float value) {
        if (value <= inMin) {
            return start;
        }
        if (value >= inMax) {
            return end;
        }
        return lerp(start, end, (value - inMin) / (inMax - inMin));
    }

    public static int lerpInt(float fraction, int start, int end) {
        // The scaled difference is rounded before start is added. Example: fraction 0.25, start 10
        // and end 13 give round(0.75) = 1, so the result is 11.
        return Math.round(fraction * (end - start)) + start;
    }
}
