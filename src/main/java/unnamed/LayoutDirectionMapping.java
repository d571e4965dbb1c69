/*
 * Builds a lookup table from LayoutDirection ordinals to the case numbers 1 and 2, for use by
 * switch statements over that enum.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionMapping {
  // Maps each LayoutDirection ordinal to its switch case number.
  public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;

  static {
    int[] cases = new int[LayoutDirection.values().length];
    // Each store is guarded by NoSuchFieldError, so a constant missing at runtime leaves its slot
    // at 0 instead of failing class initialization.
    try {
      cases[LayoutDirection.Ltr.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      cases[LayoutDirection.Rtl.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$androidx$compose$ui$unit$LayoutDirection = cases;
  }
}
