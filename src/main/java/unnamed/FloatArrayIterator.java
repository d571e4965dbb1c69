/*
 * Walks a float array by index, returning each element once in order. hasNext compares the index
 * with the array length.
 */
package unnamed;

public final class FloatArrayIterator extends FloatValueIterator {

   public final float[] values;
   public int index = 0;

   public FloatArrayIterator(float[] values) {
      // getClass forces a NullPointerException for a null array.
      values.getClass();
      this.values = values;
   }

   @Override
   public final float nextValue() {
      int current = this.index;

      float value;
      // Reading past the end reports the exception message through ParameterValidator.reportError
      // and returns 0, leaving index unchanged.
      try {
         value = this.values[current];
      } catch (ArrayIndexOutOfBoundsException e) {
         this.index = current;
         ParameterValidator.reportError(e.getMessage());
         return 0.0F;
      }

      this.index = current + 1;
      return value;
   }

   @Override
   public final boolean hasNext() {
      return this.index < this.values.length;
   }
}
