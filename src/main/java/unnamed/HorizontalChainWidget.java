/*
 * Lays out the referenced ids as a horizontal chain in a ConstraintLayout State. A first pass
 * visits every id's reference. A second pass anchors the head at the start side, links each
 * consecutive pair in both directions and applies per-id margins. The tail is then anchored at the
 * end side, and the head gets the default bias and chain style. All settings come from fields
 * inherited from ConstraintHelperState. With an empty id list nothing is constrained and no chain
 * style is set.
 */
package unnamed;

import androidx.constraintlayout.core.state.ConstraintReference;
import androidx.constraintlayout.core.state.State;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class HorizontalChainWidget extends ConstraintHelperState {
   public HorizontalChainWidget(State state) {
      super(state, State.Helper.HORIZONTAL_CHAIN);
   }

   @Override
   public final void apply() {
      // Id 0 is the fallback anchor for both ends when no explicit start or end target is set.
      Integer parent = 0;
      ArrayList ids = this.referencedIds;
      Iterator iterator = ids.iterator();
      State state = this.state;
      // This pass finishes for every id before any linking begins below.
      while (iterator.hasNext()) {
         state.c(iterator.next()).g();
      }

      ConstraintReference previous = null;
      ConstraintReference first = null;
      for (Object id : ids) {
         ConstraintReference current = state.c(id);
         // the first element anchors the start of the chain
         if (first == null) {
            // Only the first non-null of startLeftId, startRightId, startTopId and startBottomId
            // is used, in that order. Left and right targets take leftOffset and leftMargin; top
            // and bottom targets take topOffset and topMargin.
            Object startLeft = this.startLeftId;
            if (startLeft != null) {
               current.o(startLeft);
               current.k(this.leftOffset).m(this.leftMargin);
            } else {
               Object startRight = this.startRightId;
               if (startRight != null) {
                  current.d0 = State.Constraint.START_TO_END;
                  current.O = startRight;
                  current.k(this.leftOffset).m(this.leftMargin);
               } else {
                  Object startTop = this.startTopId;
                  if (startTop != null) {
                     current.o(startTop);
                     current.k(this.topOffset).m(this.topMargin);
                  } else {
                     Object startBottom = this.startBottomId;
                     if (startBottom != null) {
                        current.d0 = State.Constraint.START_TO_END;
                        current.O = startBottom;
                        current.k(this.topOffset).m(this.topMargin);
                     } else {
                        // With no start target, the head is anchored to the parent and takes its
                        // own horizontal bias and weight, looked up by its id string.
                        String key = current.a.toString();
                        current.o(parent);
                        current.l(this.getHorizontalBias(key)).n(this.getHorizontalWeight(key));
                     }
                  }
               }
            }
            first = current;
         }

         // links each element to the one before it
         if (previous != null) {
            String previousKey = previous.a.toString();
            String currentKey = current.a.toString();
            Object currentId = current.a;
            // For ids [A, B, C] this runs for (A,B) and then (B,C). Each time, previous gets
            // END_TO_START with current's id, and current gets START_TO_END with previous's id.
            previous.d0 = State.Constraint.END_TO_START;
            previous.P = currentId;
            previous.l(this.getVerticalBias(previousKey)).n(this.getVerticalWeight(previousKey));
            Object previousId = previous.a;
            current.d0 = State.Constraint.START_TO_END;
            current.O = previousId;
            current.l(this.getHorizontalBias(currentKey)).n(this.getHorizontalWeight(currentKey));
         }

         // horizontalMargins is read with -1.0 as the sentinel for absent, so a stored -1.0 is
         // ignored too. For example, {"b": 8.0} sets b's f to 8.0 and leaves the others untouched.
         String idKey = id.toString();
         HashMap weights = this.horizontalMargins;
         float weight;
         if (weights.containsKey(idKey)) {
            weight = (Float) weights.get(idKey);
         } else {
            weight = -1.0F;
         }
         if (weight != -1.0F) {
            current.f = weight;
         }
         previous = current;
      }

      // the last element anchors the end of the chain
      if (previous != null) {
         // Targets are tried in the order endRightId, endLeftId, endTopId, endBottomId; right and
         // left take rightOffset and rightMargin, top and bottom take bottomOffset and
         // bottomMargin. With a single id, this same reference is also the head, so it receives
         // both a start and an end anchor.
         Object endRight = this.endRightId;
         if (endRight != null) {
            previous.d0 = State.Constraint.END_TO_START;
            previous.P = endRight;
            previous.k(this.rightOffset).m(this.rightMargin);
         } else {
            Object endLeft = this.endLeftId;
            if (endLeft != null) {
               previous.i(endLeft);
               previous.k(this.rightOffset).m(this.rightMargin);
            } else {
               Object endTop = this.endTopId;
               if (endTop != null) {
                  previous.d0 = State.Constraint.END_TO_START;
                  previous.P = endTop;
                  previous.k(this.bottomOffset).m(this.bottomMargin);
               } else {
                  Object endBottom = this.endBottomId;
                  if (endBottom != null) {
                     previous.i(endBottom);
                     previous.k(this.bottomOffset).m(this.bottomMargin);
                  } else {
                     String key = previous.a.toString();
                     previous.i(parent);
                     previous.l(this.getVerticalBias(key)).n(this.getVerticalWeight(key));
                  }
               }
            }
         }
      }

      if (first != null) {
         // The bias is written only when it differs from 0.5; otherwise the head's existing value
         // is left as it is.
         float bias = this.defaultBias;
         if (bias != 0.5F) {
            first.h = bias;
         }
         // SPREAD, SPREAD_INSIDE and PACKED store 0, 1 and 2 on the head; any other style leaves
         // it unchanged.
         switch (this.chainStyle) {
            case SPREAD:
               first.d = 0;
               return;
            case SPREAD_INSIDE:
               first.d = 1;
               return;
            case PACKED:
               first.d = 2;
               return;
            default:
               break;
         }
      }
   }
}
