/*
 * Adapts a platform ViewConfiguration to Compose's ViewConfiguration: a and b return the static
 * double-tap and long-press timeouts, c, f and g return the instance's scaled minimum and maximum
 * fling velocities and touch slop, and d and h return handwriting values.
 */
package unnamed;

import android.os.Build;

import androidx.compose.ui.platform.ViewConfiguration;

public final class ViewConfigurationAdapter implements ViewConfiguration {
   public final android.view.ViewConfiguration platformConfig;

   public ViewConfigurationAdapter(android.view.ViewConfiguration platformConfig) {
      super();
      this.platformConfig = platformConfig;

   }

   @Override
   public final long a() {
      return android.view.ViewConfiguration.getDoubleTapTimeout();
   }

   @Override
   public final long b() {
      return android.view.ViewConfiguration.getLongPressTimeout();
   }

   @Override
   public final float d() {
      // Before API 34 the platform has no handwriting getters, so here and in h the fixed
      // fallbacks 2 and 16 are returned.
      return Build.VERSION.SDK_INT >= 34 ? this.platformConfig.getScaledHandwritingSlop() : 2.0F;
   }

   @Override
   public final float c() {
      return this.platformConfig.getScaledMinimumFlingVelocity();
   }

   @Override
   public final float f() {
      return this.platformConfig.getScaledMaximumFlingVelocity();
   }

   @Override
   public final float g() {
      return this.platformConfig.getScaledTouchSlop();
   }

   @Override
   public final float h() {
      return Build.VERSION.SDK_INT >= 34 ? this.platformConfig.getScaledHandwritingGestureLineMargin() : 16.0F;
   }
}
