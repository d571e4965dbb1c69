/*
 * Immutable value pair of an int and a float, with equality and hashing that agree on both fields.
 */
package unnamed;

public final class IntFloatPair {
   public final int count;
   public final float scale;

   public IntFloatPair(int count, float scale) {
      this.count = count;
      this.scale = scale;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other != null) {
         Class otherClass = other.getClass();
         // An exact class match is required, so subclasses or other pair types never compare
         // equal.
         if (IntFloatPair.class == otherClass) {
            IntFloatPair pair = (IntFloatPair) other;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, consistent
            // with floatToIntBits in hashCode.
            if (this.count == pair.count && Float.compare(pair.scale, this.scale) == 0) {
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // For count 1 and scale 0.0: (527 + 1) * 31 = 16368, plus 0 bits, gives 16368.
      int result = (527 + this.count) * 31;
      return Float.floatToIntBits(this.scale) + result;
   }
}
