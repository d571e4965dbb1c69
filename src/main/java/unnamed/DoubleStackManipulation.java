/*
 * Byte Buddy stack step that pushes a fixed double through the bytecode visitor and reports the
 * double-constant stack size.
 */
package unnamed;

import org.assertj.core.internal.bytebuddy.implementation.Implementation;
import org.assertj.core.internal.bytebuddy.implementation.bytecode.StackManipulation;
import org.assertj.core.internal.bytebuddy.implementation.bytecode.constant.DoubleConstant;

public final class DoubleStackManipulation implements StackManipulation {
    public final double value;

    public DoubleStackManipulation(double d) {
        this.value = d;
    }

    @Override // org.assertj.core.internal.bytebuddy.implementation.bytecode.StackManipulation
    public StackManipulation.Size apply(BytecodeVisitor mv, Implementation.Context implementationContext) {
        mv.pushDouble(this.value);
        return DoubleConstant.SIZE;
    }

    /**
     * Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching the
     * bit-based hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return Double.compare(this.value, ((DoubleStackManipulation) obj).value) == 0;
    }

    /**
     * Folds the 64 bits to an int and adds 527; for 1.0 the high word 0x3FF00000 xor a zero low
     * word gives 1072693248, so the hash is 1072693775.
     */
    public int hashCode() {
        long jDoubleToLongBits = Double.doubleToLongBits(this.value);
        return ((int) (jDoubleToLongBits ^ (jDoubleToLongBits >>> 32))) + 527;
    }

    @Override // org.assertj.core.internal.bytebuddy.implementation.bytecode.StackManipulation
    public boolean isValid() {
        return true;
    }
}
