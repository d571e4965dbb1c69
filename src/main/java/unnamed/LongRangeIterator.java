/*
 * Iterates a long progression from first to last by step, and last must be the exact final
 * element, because the equality check in nextLong is what stops the iteration.
 */
package unnamed;

public final class LongRangeIterator extends AbstractLongIterator {
   public final long step;
   public final long finalElement;
   public boolean hasNextFlag;
   public long nextValue;

   public LongRangeIterator(long first, long last, long step) {
      this.step = step;
      this.finalElement = last;
      boolean hasNext;
      if (step > 0L) {
         hasNext = first <= last;
      } else {
         hasNext = first >= last;
      }

      this.hasNextFlag = hasNext;
      // An empty range starts at last, so the first nextLong call hits the equality branch with
      // the flag already false and throws; for example first 5, last 1, step 1.
      this.nextValue = !hasNext ? last : first;
   }

   @Override
   public final boolean hasNext() {
      return this.hasNextFlag;
   }

   @Override
   public final long nextLong() {
      long value = this.nextValue;
      if (value == this.finalElement) {
         if (this.hasNextFlag) {
            this.hasNextFlag = false;
         } else {
            MultiModeAdapter.throwNoSuchElement();
            return 0L;
         }
      } else {
         // For example first 1, last 5, step 2 yields 1, 3 and 5; on 5 the flag clears, and the
         // next call throws.
         this.nextValue = this.step + value;
      }

      return value;
   }
}
