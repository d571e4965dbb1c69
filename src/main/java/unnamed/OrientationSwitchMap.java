/*
 * Maps Orientation ordinals to switch case numbers, with Vertical as 1 and Horizontal as 2. A
 * constant missing at runtime leaves its slot at 0 instead of failing initialization.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public abstract class OrientationSwitchMap {
   public static final int[] $SwitchMap$androidx$compose$foundation$gestures$Orientation;

   static {
      int[] orientations = new int[Orientation.values().length];
      try {
         orientations[Orientation.Vertical.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         orientations[Orientation.Horizontal.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$androidx$compose$foundation$gestures$Orientation = orientations;
   }
}
