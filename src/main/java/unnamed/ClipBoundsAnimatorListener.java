/*
 * Animator listener that changes the corner radius of the container's clippable layout while its
 * clip rectangle stays fixed. On each frame the radius comes from AnimationUtils2.lerp between the
 * start and end radii at the animated fraction, and it is passed together with the four edges of
 * clipBounds.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class ClipBoundsAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final float endCornerRadius;
    public final com.google.android.material.search.g container;
    /**
     * Held by reference, so changes made to this Rect after construction show up in later frames.
     */
    public final Rect clipBounds;
    public final float startCornerRadius;


    public ClipBoundsAnimatorListener(com.google.android.material.search.g container,
                                      float startCornerRadius,
                                      float endCornerRadius,
                                      Rect clipBounds) {
        this.container = container;
        this.startCornerRadius = startCornerRadius;
        this.endCornerRadius = endCornerRadius;
        this.clipBounds = clipBounds;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float fraction = valueAnimator.getAnimatedFraction();
        float cornerRadius = AnimationUtils2.lerp(startCornerRadius, endCornerRadius, fraction);
        ClippableRoundedCornerLayout cornerLayout = container.c;
        Rect clipBounds = this.clipBounds;
        cornerLayout.a(clipBounds.left, clipBounds.top,
                clipBounds.right, clipBounds.bottom, cornerRadius);
    }
}
