/*
 * Stack manipulation that passes two int operands to the visitor's increment instruction.
 * Instances compare and hash by both operands.
 */
package unnamed;

import org.assertj.core.internal.bytebuddy.implementation.Implementation;
import org.assertj.core.internal.bytebuddy.implementation.bytecode.StackManipulation;

public final class IntOperandManipulation implements StackManipulation {
    public final int firstOperand;
    public final int secondOperand;

    public IntOperandManipulation(int firstOperand, int secondOperand) {
        this.firstOperand = firstOperand;
        this.secondOperand = secondOperand;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else {
            Class otherClass = o.getClass();
            if (IntOperandManipulation.class != otherClass) {
                return false;
            }
            IntOperandManipulation other = (IntOperandManipulation) o;
            // Both operands must match, and the first is checked first; order matters for equality
            // because (1, 2) and (2, 1) differ.
            if (this.firstOperand != other.firstOperand) {
                return false;
            } else {
                return this.secondOperand == other.secondOperand;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Worked example: operands (1, 2) give (527 + 1) * 31 + 2 = 16368 + 2 = 16370.
        return (527 + this.firstOperand) * 31 + this.secondOperand;
    }

    @Override
    public final StackManipulation.Size apply(BytecodeVisitor visitor, Implementation.Context context) {
        visitor.visitIincInsn(this.firstOperand, this.secondOperand);
        // Reports zero stack growth because the increment instruction changes a local variable in
        // place and neither pushes nor pops operand-stack values.
        return new StackManipulation.Size(0, 0);
    }

    @Override
    public final boolean isValid() {
        // No operand values are rejected here.
        return true;
    }
}
