/*
 * Iterates a boolean array with a cursor that only moves forward. hasNext is true while the cursor
 * is below the array length.
 */
package unnamed;

public final class BooleanArrayIterator extends AbstractBooleanIterator {
   public final boolean[] values;
   public int position;

   public BooleanArrayIterator(boolean[] values) {
      values.getClass();
      this.values = values;
   }

   @Override
   public final boolean nextBoolean() {
      try {
         return this.values[this.position++];
      } catch (ArrayIndexOutOfBoundsException e) {
         // Reading past the end undoes the post-increment so the cursor stays at the length, then
         // passes the exception message to NPParseException.fail.
         this.position--;
         NPParseException.fail(e.getMessage());
         return false;
      }
   }

   @Override
   public final boolean hasNext() {
      int current = this.position;
      boolean[] array = this.values;
      boolean result;
      if (current < array.length) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
