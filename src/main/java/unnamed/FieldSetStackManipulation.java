/*
 * Bytecode step that writes a field. The opcode and stack bookkeeping come from
 * fieldDescription.b, and equality depends on the exact class and the field description.
 */
package unnamed;

import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.StackSize;

public final class FieldSetStackManipulation extends FieldInstruction {
    public final net.bytebuddy.implementation.bytecode.member.a_2 fieldDescription;

    public FieldSetStackManipulation(final net.bytebuddy.implementation.bytecode.member.a_2 fieldDescription) {
        super(fieldDescription);
        this.fieldDescription = fieldDescription;
    }

    @Override
    public int getOpcode() {
        return this.fieldDescription.b.putterOpcode;
    }

    @Override
    public StackManipulation.c getSizeImpact(final StackSize stackSize) {
        // The value's stack size is added to targetSizeChange and negated; with getSize() 2 and
        // targetSizeChange 1, n is 3 and the result is c(-3, 0).
        final int n = stackSize.getSize() + this.fieldDescription.b.targetSizeChange;
        return new StackManipulation.c(-1 * n, 0);
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o != null) {
                // Requires the exact class, so a subclass instance with the same field description
                // is not equal.
                return FieldSetStackManipulation.class == o.getClass() && this.fieldDescription.equals(((FieldSetStackManipulation)o).fieldDescription);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.fieldDescription.hashCode() + FieldSetStackManipulation.class.hashCode() * 31;
    }
}
