/*
 * Wraps a finite float animation spec given at construction; the spec is the only value kept in a
 * field.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

public final class AnimationSpecHolder {
   public final FiniteAnimationSpec spec;

   public AnimationSpecHolder(Pose sourcePose, FiniteAnimationSpec<Float> spec) {
      super();
      this.spec = spec;
      new Vector2(0.0F, 0.0F);
   }
}
