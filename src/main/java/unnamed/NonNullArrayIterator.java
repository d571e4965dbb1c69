/*
 * Walks the source's slot array in index order, yielding each non-null slot. It ends once the
 * index passes the last slot.
 */
package unnamed;

public final class NonNullArrayIterator extends ComputingIterator {
   public final GrowableTrackList source;
   public int index = -1;

   public NonNullArrayIterator(GrowableTrackList source) {
      this.source = source;
   }

   @Override
   public final void computeNext() {
      Object[] slots;
      int next;
      // skip empty slots
      do {
         next = this.index + 1;
         this.index = next;
         // slots is read again on each step, so if the source replaces its array, the new one is
         // used from the next step.
         slots = this.source.slots;
         if (next >= slots.length) {
            this.state = 2;
            return;
         }
      } while(slots[next] == null);

      Object value = slots[next];
      value.getClass();
      this.nextValue = value;
      this.state = 1;
   }
}
