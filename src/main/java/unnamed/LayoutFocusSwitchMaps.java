/*
 * Builds lookup tables that map the ordinals of LayoutDirection and FocusStateImpl to case numbers
 * starting at 1, for switch statements over those enums. Any entry left unset stays 0, which
 * matches no case.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutFocusSwitchMaps {
   public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;
   public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

   static {
      int[] layoutDirections = new int[LayoutDirection.values().length];
      // Each assignment sits in its own try block. A constant that is absent from the runtime enum
      // throws NoSuchFieldError, which is swallowed, so only that slot stays 0 while the others
      // still fill.
      try {
         layoutDirections[LayoutDirection.Ltr.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         layoutDirections[LayoutDirection.Rtl.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$androidx$compose$ui$unit$LayoutDirection = layoutDirections;
      int[] focusStates = new int[FocusStateImpl.values().length];
      try {
         focusStates[FocusStateImpl.Active.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         focusStates[FocusStateImpl.ActiveParent.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         focusStates[FocusStateImpl.Captured.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         focusStates[FocusStateImpl.Inactive.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$androidx$compose$ui$focus$FocusStateImpl = focusStates;
   }
}
