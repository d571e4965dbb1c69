/*
 * Byte Buddy stack step that loads one fixed int constant. Two instances are equal only when they
 * are of this exact class and hold the same value, and hashCode combines the class hash with the
 * value to match. apply asks the writer to load the constant and reports IntegerConstant.SIZE.
 */
package unnamed;

import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.constant.IntegerConstant;

public final class IntegerPush extends StackManipulation.AbstractBase {
   public final int value;

   public IntegerPush(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (IntegerPush.class != other.getClass()) {
         return false;
      } else {
         int otherValue = ((IntegerPush)other).value;
         return this.value == otherValue;
      }
   }

   @Override
   public final int hashCode() {
      return IntegerPush.class.hashCode() * 31 + this.value;
   }

   @Override
   public final StackManipulation.Size apply(BaseWriter writer, Implementation.Context context) {
      writer.loadConstant(this.value);
      return IntegerConstant.SIZE;
   }
}
