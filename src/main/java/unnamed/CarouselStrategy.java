/*
 * Base for carousel keyline strategies; subclasses build keyline state per child view.
 */
package unnamed;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public abstract class CarouselStrategy {
   public float maxSize;
   public float minSize;

   /**
    * Example: size 60, fullSize 100, margin 20 gives 1 - 40/80 = 0.5; size equal to fullSize gives
    * 0.
    */
   public static float computeFraction(float size, float fullSize, float margin) {
      return 1.0F - (size - margin) / (fullSize - margin);
   }

   public abstract CarouselState createKeylineState(CarouselLayoutManager layoutManager, View child);

   public boolean shouldRefreshKeylines(CarouselLayoutManager layoutManager, int oldItemCount) {
      return false;
   }
}
