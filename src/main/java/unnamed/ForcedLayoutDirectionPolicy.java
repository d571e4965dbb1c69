/*
 * Measure policy that first sets parentLayout's direction to the fixed layoutDirection each time
 * it measures. It then returns MeasureScope.D1 called with 0, 0 and a SwitchingLambda2 of kind 9.
 * The measurables and constraints are not consulted.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class ForcedLayoutDirectionPolicy implements MeasurePolicy {
   public final LayoutDirection layoutDirection;
   public final BackDispatcherOwner parentLayout;

   public ForcedLayoutDirectionPolicy(BackDispatcherOwner parentLayout, LayoutDirection layoutDirection) {
      this.parentLayout = parentLayout;
      this.layoutDirection = layoutDirection;
   }

   @Override
   public final MeasureResult measure_3p2s80s(MeasureScope scope, List measurables, long constraints) {
      this.parentLayout.setParentLayoutDirection(this.layoutDirection);
      return MeasureScope.D1(scope, 0, 0, new SwitchingLambda2((byte)9));
   }
}
