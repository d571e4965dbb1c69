/*
 * Holds one animation step: a type code, a base duration, an optional interpolator and a mutable
 * progress value. Subclasses may override the scale and duration, and getInterpolatedProgress maps
 * the stored progress through the interpolator.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class AnimationStep {
    public final int type;
    public final long baseDuration;
    public final Interpolator baseInterpolator;
    public float progress;

    public AnimationStep(int type, Interpolator interpolator, long duration) {
        this.type = type;
        baseInterpolator = interpolator;
        baseDuration = duration;
    }

    public float getScale() {
        return 1.0f;
    }

    public long getDuration() {
        return baseDuration;
    }

    public float getInterpolatedProgress() {
        float f = progress;
        Interpolator interpolatorBase = baseInterpolator;
        // With no interpolator the raw progress comes back unchanged, so a null interpolator
        // behaves as linear.
        return interpolatorBase != null ? interpolatorBase.getInterpolation(f) : f;
    }

    public int getType() {
        return type;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
