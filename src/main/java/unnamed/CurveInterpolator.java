/*
 * Adapts an EasingCurve to Android's Interpolator: getInterpolation passes the input to
 * curve.transform and narrows the double result to float.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class CurveInterpolator implements Interpolator {
    public final byte kind;
    public final EasingCurve curve;

    public CurveInterpolator(EasingCurve curve, byte kind) {
        this.kind = kind;
        this.curve = curve;
    }

    @Override
    public final float getInterpolation(float input) {
        double value;
        // All three kind branches make the same call, so kind does not change the result.
        switch (this.kind) {
            case 0:
                value = this.curve.transform(input);
                break;
            case 1:
                value = this.curve.transform(input);
                break;
            default:
                value = this.curve.transform(input);
        }

        return (float)value;
    }
}
