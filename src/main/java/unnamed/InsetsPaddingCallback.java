/*
 * Window insets animation callback that measures the space around a dialog's first child. Both
 * hooks compute the gap between the wrapper view's edges and that child on each side, each clamped
 * at zero. The gap is applied only when the wrapper does not fill the screen and at least one side
 * is nonzero. onProgress then shrinks the running insets by the gap, and onStart builds new bounds
 * from the old ones and the same gap. In every other case the input is returned unchanged.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public final class InsetsPaddingCallback extends WindowInsetsAnimationCompat.Callback {
   public final DialogWrapperView dialogView;

   public InsetsPaddingCallback(DialogWrapperView dialogView) {
      super(1);
      this.dialogView = dialogView;
   }

   // Shrinks the insets by the space left around the dialog's content
   @Override
   public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations) {
      DialogWrapperView view = this.dialogView;
      // A full-screen dialog has no surrounding space, so the insets pass through unchanged.
      if(!view.fillScreen) {
         View child = view.getChildAt(0);
         // Example: in a 400-wide wrapper, a child with left 16 and right 384 gives a left gap of
         // 16 and a right gap of 400 - 384 = 16. A child that extends past an edge gives a
         // negative gap, which is clamped to 0.
         int left = Math.max(0, child.getLeft());
         int top = Math.max(0, child.getTop());
         int right = Math.max(0, view.getWidth() - child.getRight());
         int bottom = Math.max(0, view.getHeight() - child.getBottom());
         // When every side is zero, the original insets object is returned untouched.
         if(left != 0 || top != 0 || right != 0 || bottom != 0) {
            return insets.a.r(left, top, right, bottom);
         }
      }

      return insets;
   }

   @Override
   public WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
      DialogWrapperView view = this.dialogView;
      if(!view.fillScreen) {
         View child = view.getChildAt(0);
         int left = Math.max(0, child.getLeft());
         int top = Math.max(0, child.getTop());
         int right = Math.max(0, view.getWidth() - child.getRight());
         int bottom = Math.max(0, view.getHeight() - child.getBottom());
         // Uses the same gap computation as onProgress, so both hooks apply the same amounts.
         if(left != 0 || top != 0 || right != 0 || bottom != 0) {
            Insets2 gap = Insets2.of(left, top, right, bottom);
            return new WindowInsetsAnimationCompat.BoundsCompat(WindowInsetsCompat.e(bounds.a, gap.left, gap.top, gap.right, gap.bottom), WindowInsetsCompat.e(bounds.b, gap.left, gap.top, gap.right, gap.bottom));
         }
      }

      return bounds;
   }
}
