/*
 * Byte Buddy stack manipulation that loads one local variable. apply emits the access type's load
 * opcode for the given slot offset and reports the stack growth by that type's size. isValid
 * always returns true, and both equality and hashing use the access type and the offset.
 */
package unnamed;

import org.assertj.core.internal.bytebuddy.implementation.Implementation;
import org.assertj.core.internal.bytebuddy.implementation.bytecode.StackManipulation;
import org.assertj.core.internal.bytebuddy.implementation.bytecode.member.MethodVariableAccess;

public final class VariableLoad implements StackManipulation {

    public final MethodVariableAccess variableAccess;

    public final int offset;

    public VariableLoad(
        MethodVariableAccess variableAccess,
        int offset) {
        this.variableAccess = variableAccess;
        this.offset = offset;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final StackManipulation.Size apply(
        BytecodeVisitor methodVisitor,
        Implementation.Context implementationContext) {
        methodVisitor.visitVarInsn(this.variableAccess.loadOpcode, this.offset);
        // The growth is the access type's size, so a long or double load adds two stack slots and
        // other types add one.
        return this.variableAccess.size.toIncreasingSize();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null && VariableLoad.class == other.getClass()) {
                VariableLoad load = (VariableLoad) other;
                if (this.offset == load.offset && this.variableAccess.equals(load.variableAccess)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal loads share offset and access, so they hash alike. For example, offset 1
        // contributes (527 + 1) * 31 = 16368 plus the access hash.
        return this.variableAccess.hashCode() + (527 + this.offset) * 31;
    }

}
