/*
 * Immutable holder of four integer edge insets. Instances are equal when all four fields match,
 * and the hash code is built from the same fields, so equal instances always hash alike.
 */
package unnamed;

public final class InsetsValues {
   public final int left;
   public final int bottom;
   public final int top;
   public final int right;

   /**
    * Arguments arrive as left, top, right, bottom, which is not the field declaration order, so
    * callers must follow the parameter order.
    */
   public InsetsValues(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InsetsValues)) {
         return false;
      } else {
          InsetsValues values = (InsetsValues) other;
         if (this.left != values.left) {
            return false;
         } else if (this.top != values.top) {
            return false;
         } else if (this.right != values.right) {
            return false;
         } else {
            return this.bottom == values.bottom;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields with multiplier 31 in left, top, right, bottom order, for example
      // (1,2,3,4) gives ((1*31+2)*31+3)*31+4 = 31810, and large values wrap silently on overflow.
      return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
   }

   @Override
   public final String toString() {
      return "InsetsValues(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
   }
}
