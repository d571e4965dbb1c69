/*
 * Pairs a list of pointer data with a MotionEvent; the event field can be reassigned, but the list
 * reference cannot.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.List;

public final class MotionEventBatch {
   private final List<PointerData> pointers;
   public MotionEvent motionEvent;

   public MotionEventBatch(long timestamp, List<PointerData> pointers, MotionEvent motionEvent) {
      this.pointers = pointers;
      this.motionEvent = motionEvent;
   }

   public final List getPointers() {
      return this.pointers;
   }
}
