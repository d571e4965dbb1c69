/*
 * Maps each LayoutDirection ordinal to a small case number, 1 for Ltr and 2 for Rtl, so a switch
 * can branch on stable ints; any unmapped entry stays 0.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionSwitchMap {

   public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;
   
   static {
      int[] mapping = new int[LayoutDirection.values().length];
      try {
         mapping[LayoutDirection.Ltr.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
         // constant absent at runtime
      }
      try {
         mapping[LayoutDirection.Rtl.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
         // constant absent at runtime
      }
      $SwitchMap$androidx$compose$ui$unit$LayoutDirection = mapping;
   }
}
