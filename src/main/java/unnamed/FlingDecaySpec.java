/*
 * Computes fling decay for one float value. A density-scaled friction and the start velocity set
 * the total travel and the duration, and a shared spline table shapes position and velocity over
 * that duration. decayOffset and g both take the log of the scaled velocity over the friction
 * product. f and i turn elapsed nanoseconds into spline progress before reading the spline.
 */
package unnamed;

import androidx.compose.animation.core.FloatDecayAnimationSpec;
import androidx.compose.ui.unit.Density;

public final class FlingDecaySpec implements FloatDecayAnimationSpec {
    public final float flingFriction;

    public FlingDecaySpec(Density density) {
        // Scales linearly with screen density: density 2.0 yields twice the value of density 1.0.
        this.flingFriction = density.getDensity() * 386.0878f * 160.0f * 0.84f;
    }

    public final float decayOffset(float velocity) {
        float[] splinePositions = FlingSpline.splinePositions;
        float friction = FlingConstants.friction;
        float coefficient = this.flingFriction;
        // The sign is dropped here and restored with Math.signum at the end, so equal and opposite
        // velocities give mirrored offsets.
        double log = Math.log((double) (Math.abs(velocity) * 0.35f) / (friction * coefficient));
        float distance = (float) (Math.exp(FlingConstants.decelerationRate / FlingConstants.decelMinusOne * log) * (friction * coefficient));
        return Math.signum(velocity) * distance;
    }

    @Override // androidx.compose.animation.core.FloatDecayAnimationSpec
    public final float a() {
        return 0.0f;
    }

    @Override // androidx.compose.animation.core.FloatDecayAnimationSpec
    public final float f(float initialValue, float initialVelocity, long playTimeNanos) {
        long duration = g(initialVelocity);
        // A non-positive duration sets progress straight to 1, the end of the spline, instead of
        // dividing by zero.
        float progress = duration > 0 ? ((float) playTimeNanos) / ((float) duration) : 1.0f;
        // splineAt packs two floats into one long. Here the high 32 bits scale the total offset,
        // which is then added to the start value.
        return (decayOffset(initialVelocity) * Float.intBitsToFloat((int) (FlingSpline.splineAt(progress) >> 32))) + initialValue;
    }

    @Override // androidx.compose.animation.core.FloatDecayAnimationSpec
    public final long g(float initialVelocity) {
        float[] splinePositions = FlingSpline.splinePositions;
        float scaledFriction = FlingConstants.friction * this.flingFriction;
        return (long) (Math.exp(Math.log((double) (Math.abs(initialVelocity) * 0.35f) / scaledFriction) / FlingConstants.decelMinusOne) * 1.0E9d);
    }

    @Override // androidx.compose.animation.core.FloatDecayAnimationSpec
    public final float h(float initialValue, float initialVelocity) {
        return decayOffset(initialVelocity) + initialValue;
    }

    @Override // androidx.compose.animation.core.FloatDecayAnimationSpec
    public final float i(long playTimeNanos, float initialVelocity) {
        long duration = g(initialVelocity);
        float progress = duration > 0 ? ((float) playTimeNanos) / ((float) duration) : 1.0f;
        // This reads the low 32 bits of the same spline value, scales them by the offset over the
        // duration, and multiplies by 1e9 to turn the per-nanosecond rate into a per-second rate.
        return ((Float.intBitsToFloat((int) (FlingSpline.splineAt(progress) & 4294967295L)) * decayOffset(initialVelocity)) / ((float) duration)) * 1.0E9f;
    }
}
