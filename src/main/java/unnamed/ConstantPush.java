/*
 * Stack manipulation that loads one constant onto the operand stack with an LDC instruction; two
 * instances are equal when their constants are equal.
 */
package unnamed;

import org.assertj.core.internal.bytebuddy.implementation.Implementation;
import org.assertj.core.internal.bytebuddy.implementation.bytecode.StackManipulation;
import org.assertj.core.internal.bytebuddy.implementation.bytecode.StackSize;
import org.assertj.core.internal.bytebuddy.utility.JavaConstant;

public class ConstantPush implements StackManipulation {

    public final JavaConstant constant;

    public ConstantPush(JavaConstant constant) {
        this.constant = constant;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    /**
     * Emits LDC with the value from constant.a() and always reports a growth of one single-size
     * stack slot.
     */
    @Override
    public final StackManipulation.Size apply(BytecodeVisitor bytecodeVisitor, Implementation.Context implementationContext) {
        bytecodeVisitor.visitLdcInsn(constant.a());
        return StackSize.SINGLE.toIncreasingSize();
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || !(other == null || getClass() != other.getClass()) && this.constant.equals(((ConstantPush) other).constant);
    }

    /**
     * Matches equals by hashing only the constant: 17 * 31 = 527, plus the constant's hash.
     */
    @Override
    public final int hashCode() {
        return 17 * 31 + this.constant.hashCode();
    }
}
